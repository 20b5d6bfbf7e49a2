// Stand-in for com.google.android.exoplayer2.upstream.DataSpec (ExoPlayer 2, not served).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    /**
     * Drops absoluteStreamPosition, key and flags, unlike ExoPlayer.
     */
    public DataSpec(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
