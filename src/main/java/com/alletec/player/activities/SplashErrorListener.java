/*
 * Forwards MediaPlayer errors, with the player and both error codes, to the SplashActivity's
 * onVideoError and returns its answer; under the MediaPlayer contract, false also triggers the
 * completion listener.
 */
package com.alletec.player.activities;

import android.media.MediaPlayer;

public final class SplashErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return this.activity.onVideoError(mediaPlayer, i, i2);
    }
}
