/*
 * Forwards MediaPlayer playback completion to the SplashActivity given at construction by calling
 * its handleMediaStart with the finished player.
 */
package com.alletec.player.activities;

import android.media.MediaPlayer;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public SplashCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.handleMediaStart(mediaPlayer);
    }
}
