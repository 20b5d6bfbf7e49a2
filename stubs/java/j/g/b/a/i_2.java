// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }
}
