// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer 2, not served).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
