// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its obfuscated name.
package j.d.a.o.m;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    private k_2() { }

    /** NONE. */
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.NONE;
}
