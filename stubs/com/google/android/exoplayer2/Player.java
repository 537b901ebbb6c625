// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served: a media renderer, not rebuilt here.
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        default void onPlayerError(PlaybackException error) {
        }
    }
}
