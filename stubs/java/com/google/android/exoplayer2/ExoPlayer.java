// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2, not served): the real name of j.g.b.a.k_2.
package com.google.android.exoplayer2;

public interface ExoPlayer extends j.g.b.a.k_2 {
}
