// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
