// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

public class g_2 {
}
