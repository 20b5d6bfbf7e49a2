// Stand-in for com.arellomobile.mvp.MvpView (Moxy), under its obfuscated name: the marker of views.
package j.b.a;

public interface g_2 {
}
