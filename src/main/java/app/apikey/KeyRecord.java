package app.apikey;

import java.io.File;

/**
 * Immutable record of a name, a value and a file
 */
public class KeyRecord {
    public final String name;
    public final String value;
    public final File file;

    /**
     * Fields are final but unchecked, so a null name, value or file is stored as given.
     */
    public KeyRecord(String name, String value, File file) {
        this.name = name;
        this.value = value;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
