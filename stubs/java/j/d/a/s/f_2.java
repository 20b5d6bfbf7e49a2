// Stand-in for com.bumptech.glide.request.RequestOptions under its obfuscated name.
package j.d.a.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class f_2 {
    private f_2() { }

    /** diskCacheStrategyOf(strategy). */
    public static RequestOptions b(DiskCacheStrategy strategy) { return RequestOptions.diskCacheStrategyOf(strategy); }
}
