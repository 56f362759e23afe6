/*
 * Writes messages at INFO level to the java.util.logging logger named ApiKey; the private
 * constructor keeps it static-only.
 */
package app.apikey;

import java.util.logging.Logger;

/**
 * Logger for the API key checks.
 */
public final class PrefsManager {
    private static final Logger LOG = Logger.getLogger("ApiKey");

    private PrefsManager() {
    }

    public static void i(String message) {
        LOG.info(message);
    }
}
