// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2, not served).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
