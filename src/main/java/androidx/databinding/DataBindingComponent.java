package androidx.databinding;

/**
 * The component the data-binding compiler normally generates. The app's layouts use no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
