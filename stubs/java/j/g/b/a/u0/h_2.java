// Stand-in for com.google.android.exoplayer2.upstream.DataSpec (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.u0;

import android.net.Uri;

public final class h_2 {
    public final Uri uri;
    public final long position;
    public final long length;

    public h_2(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
