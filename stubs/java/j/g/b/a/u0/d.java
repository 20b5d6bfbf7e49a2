// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.u0;

public class d {
}
