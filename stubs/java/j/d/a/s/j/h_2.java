// Stand-in for com.bumptech.glide.request.target.Target under its obfuscated name: holds the real
// target that a request listener is told about.
package j.d.a.s.j;

import com.bumptech.glide.request.target.Target;

public final class h_2<R> {
    public final Target<R> target;

    public h_2(Target<R> target) { this.target = target; }
}
