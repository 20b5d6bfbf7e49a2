// Stand-in for com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy (ExoPlayer 2, not served).
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy {
}
