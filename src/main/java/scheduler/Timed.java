/*
 * Pairs a value with a timestamp and the TimeUnit of that timestamp, in an immutable holder with
 * value-based equality.
 */
package scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    /**
     * The unit must not be null and fails with a NullPointerException that names it; the value is
     * not checked here.
     */
    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        super();
        this.value = value;
        this.time = time;
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long time() {
        return this.time;
    }

    /**
     * TimeUnit.convert truncates toward zero, so 1500 ms read in seconds gives 1.
     */
    public long time(@NonNull TimeUnit unit) {
        return unit.convert(this.time, this.unit);
    }

    @NonNull
    public TimeUnit unit() {
        return this.unit;
    }

    @NonNull
    public T value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Timed)) {
            return false;
        }
        return ObjectHelper.equals(this.value, ((Timed<?>) other).value) && this.time == ((Timed<?>) other).time && ObjectHelper.equals(this.unit, ((Timed<?>) other).unit);
    }

    @Override
    public int hashCode() {
        int h = this.value != null ? this.value.hashCode() : 0;
        // Folds the 64-bit time into an int by xoring it with itself shifted right 31 bits, then
        // combines value, time and unit with multiplier 31.
        h = h * 31 + (int) ((this.time >>> 31) ^ this.time);
        h = h * 31 + this.unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
