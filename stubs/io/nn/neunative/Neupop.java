package io.nn.neunative;

import android.content.Context;

/**
 * Stand-in for the Neupop SDK (io.nn.neunative.Neupop), outside code the build cannot get: the
 * splash screen builds and starts it with a publisher id, and on TV with a foreground-service
 * notification. This plain stand-in keeps what it is built with and runs no service.
 */
public class Neupop {
    private final Context context;
    private final String publisher;
    private final boolean foregroundService;
    private boolean started;

    private Neupop(Context context, String publisher, boolean foregroundService) {
        this.context = context;
        this.publisher = publisher;
        this.foregroundService = foregroundService;
    }

    public void start() {
        started = true;
    }

    public static class Builder {
        private String publisher;
        private boolean foregroundService;

        public Builder withPublisher(String publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder withForegroundService(boolean foregroundService) {
            this.foregroundService = foregroundService;
            return this;
        }

        public Neupop build(Context context) {
            return new Neupop(context, publisher, foregroundService);
        }

        /** The notification's title, text, icon and target activity name are shown by no stand-in. */
        public Neupop build(Context context, String title, String text, int icon, String activityName) {
            return build(context);
        }
    }
}
