package io.nn.neunative;

import android.content.Context;

/**
 * Plain stand-in for the Neupop SDK (io.nn.neunative.Neupop), a third-party monetisation SDK the
 * build cannot get. The splash screen builds it with a publisher id (on TV with a foreground-service
 * notification) and starts it; this stand-in does nothing.
 */
public class Neupop {
    private Neupop() {
    }

    public void start() {
    }

    public static class Builder {
        public Builder withPublisher(String publisher) {
            return this;
        }

        public Builder withForegroundService(boolean foregroundService) {
            return this;
        }

        public Neupop build(Context context) {
            return new Neupop();
        }

        public Neupop build(Context context, String title, String text, int icon, String activityName) {
            return new Neupop();
        }
    }
}
