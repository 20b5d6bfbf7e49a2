// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.u0;

public interface g_2 {
    /** DataSource.Factory */
    interface a {
    }
}
