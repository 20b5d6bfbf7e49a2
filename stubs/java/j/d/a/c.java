// Stand-in for com.bumptech.glide.Glide under its obfuscated name: hands on to the real Glide.
package j.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class c {
    private c() { }

    /** with(Context). */
    public static k_2 c(Context context) { return new k_2(Glide.with(context)); }
}
