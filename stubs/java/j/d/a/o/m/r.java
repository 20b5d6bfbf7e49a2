// Stand-in for com.bumptech.glide.load.engine.GlideException under its obfuscated name (the real
// one is final): carries the real exception as its cause.
package j.d.a.o.m;

import com.bumptech.glide.load.engine.GlideException;

public final class r extends Exception {
    public r(GlideException cause) { super(cause.getMessage(), cause); }
}
