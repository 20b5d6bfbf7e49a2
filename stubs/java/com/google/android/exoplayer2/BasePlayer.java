// Stand-in for com.google.android.exoplayer2.BasePlayer (ExoPlayer 2, not served).
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
}
