/*
 * Checks API key strings against format rules using static regex helpers. isValidKey accepts
 * either of two fixed literal keys or a string of exactly 40 lowercase hex characters, and
 * isSha256Hex accepts exactly 64 lowercase hex characters.
 */
package app.apikey;

import java.util.regex.Pattern;

/**
 * Validates API key strings
 */
public class ApiKeyValidator {

    /**
     * Matches a string made only of one or more '0' characters, with nothing else before or after.
     */
    public static final String ZERO_KEY_PATTERN = "^0[0]*$";
    
    public static final java.util.regex.Pattern HEX_PATTERN = 
            java.util.regex.Pattern.compile("[0-9a-f]+");

    public static boolean isZeroKey(String key) {
        return key != null && key.matches(ZERO_KEY_PATTERN);
    }

    public static boolean isValidKey(String key) {
        if (key == null) {
            return false;
        }

        // Either fixed literal key is accepted at once, without the length and hex checks.
        if (key.equals(PLACEHOLDER_KEY) || key.equals(RESOURCE_KEY_REF)) {
            PrefsManager.i("ApiKey is " + key);
            return true;
        }

        // Otherwise the key must be exactly 40 lowercase hex characters.
        return key.length() == 40 && HEX_PATTERN.matcher(key).matches();
    }

    public static boolean isSha256Hex(String key) {
        return key != null && key.length() == 64 && HEX_PATTERN.matcher(key).matches();
    }

    public static final String PLACEHOLDER_KEY = "testkey";
    public static final String RESOURCE_KEY_REF = "@string/api_key";
}
