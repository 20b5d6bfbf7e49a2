// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.n0;

public class e_2 {
}
