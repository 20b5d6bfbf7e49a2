// Stand-in for com.bumptech.glide.RequestManager under its obfuscated name: wraps the real one.
package j.d.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestManager;

public final class k_2 {
    public final RequestManager manager;

    public k_2(RequestManager manager) { this.manager = manager; }

    /** asBitmap(). */
    public j_2<Bitmap> c() { return new j_2<>(manager.asBitmap()); }

    /** load(String). */
    public j_2<Drawable> a(String path) { return new j_2<>(manager.load(path)); }

    /** clear(View). */
    public void a(View view) { manager.clear(view); }
}
