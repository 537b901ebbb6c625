// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which is not served: it keeps the media
// item, the position and the play state it is given, and decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private long position;
    private boolean prepared;
    private boolean released;

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    /**
     * Fixed at the last seekTo here, unlike ExoPlayer, where it advances during playback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Only sets a flag, unlike ExoPlayer, which starts loading media.
     */
    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    public boolean isReleased() {
        return released;
    }
}
