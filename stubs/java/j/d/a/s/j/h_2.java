// Stand-in for com.bumptech.glide.request.target.Target under its obfuscated name: the target that a
// request listener is told about (the listeners do not look at it).
package j.d.a.s.j;

public final class h_2<R> {
}
