/*
 * Room calls the four methods taking an enum when writing a column and the four taking a String
 * when reading it back, so each pair must stay inverse. For example, PSStreamType goes out through
 * name() and comes back through valueOf.
 */
package app.database2;

import androidx.room.TypeConverter;

import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

/**
 * The type converters of PSDatabase. Every enum column holds the constant's name() as TEXT; a null
 * value is stored as SQL NULL and read back as null.
 */
public final class PSConverters {
    @TypeConverter
    public String converterPsConnectionType(PSConnectionType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public String converterPsLoginType(PSLoginType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public String converterPsPlaylistType(PSPlaylistType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public String converterPsStreamType(PSStreamType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public PSConnectionType toConnectionType(String value) {
        // valueOf throws IllegalArgumentException when the stored text names no constant, so
        // renaming or removing a constant makes older rows holding that name fail to load; the
        // same holds for the three readers below.
        return value == null ? null : PSConnectionType.valueOf(value);
    }

    @TypeConverter
    public PSLoginType toLoginType(String value) {
        return value == null ? null : PSLoginType.valueOf(value);
    }

    @TypeConverter
    public PSPlaylistType toPlaylistType(String value) {
        return value == null ? null : PSPlaylistType.valueOf(value);
    }

    @TypeConverter
    public PSStreamType convertToPSStreamType(String value) {
        return value == null ? null : PSStreamType.valueOf(value);
    }
}
