// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer 2, not served).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
