/*
 * Checks the static ApiKeyValidator rules. A key passes when it is exactly forty lowercase hex
 * characters or one of two fixed values. A zero key has only zero digits. A SHA-256 digest must be
 * sixty-four lowercase hex characters.
 */
package app.apikey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiKeyValidatorTest {
    @Test
    public void validKeysAreFortyLowercaseHexOrTheKnownPlaceholders() {
        assertTrue(ApiKeyValidator.isValidKey("0123456789abcdef0123456789abcdef01234567"));
        assertTrue(ApiKeyValidator.isValidKey("testkey"));
        assertTrue(ApiKeyValidator.isValidKey("@string/api_key"));
        assertFalse(ApiKeyValidator.isValidKey(null));
        assertFalse(ApiKeyValidator.isValidKey("0123456789ABCDEF0123456789abcdef01234567"));
        // Thirty-nine characters, one short of the required length, so the length is checked and
        // not only the alphabet.
        assertFalse(ApiKeyValidator.isValidKey("0123456789abcdef0123456789abcdef0123456"));
    }

    @Test
    public void zeroKeyAndSha256() {
        assertTrue(ApiKeyValidator.isZeroKey("0000"));
        assertFalse(ApiKeyValidator.isZeroKey(""));
        assertFalse(ApiKeyValidator.isZeroKey("0001"));
        String sha = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855";
        assertTrue(ApiKeyValidator.isSha256Hex(sha));
        assertFalse(ApiKeyValidator.isSha256Hex(sha.toUpperCase()));
        assertFalse(ApiKeyValidator.isSha256Hex(sha.substring(1)));
    }
}
