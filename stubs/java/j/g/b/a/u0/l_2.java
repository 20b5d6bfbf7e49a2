// Stand-in for com.google.android.exoplayer2.upstream.FileDataSource (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.u0;

import android.net.Uri;
import java.io.File;

public class l_2 implements g_2 {
    private Uri uri;

    /** open: bytes readable from the spec's position, or -1 when the file is missing */
    public long a(h_2 spec) {
        uri = spec.uri;
        File f = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
        if (!f.isFile()) return -1;
        return spec.length >= 0 ? spec.length : f.length() - spec.position;
    }

    /** getUri */
    public Uri t() {
        return uri;
    }
}
