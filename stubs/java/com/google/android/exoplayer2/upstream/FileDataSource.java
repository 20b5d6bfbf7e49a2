// Stand-in for com.google.android.exoplayer2.upstream.FileDataSource (ExoPlayer 2, not served).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.File;

public class FileDataSource implements DataSource {
    private Uri uri;

    /** Bytes readable from the spec's position, or -1 when the file is missing */
    public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        File f = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
        if (!f.isFile()) return -1;
        return dataSpec.length >= 0 ? dataSpec.length : f.length() - dataSpec.position;
    }

    public Uri getUri() {
        return uri;
    }
}
