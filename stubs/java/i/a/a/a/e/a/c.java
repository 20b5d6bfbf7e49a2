// Stand-in for an unidentified obfuscated singleton (root i). Its one caller (EditorPresenter.e) logs the
// "entered from push" event only while b() is false; the plainest behaviour is a() = the instance and b() = false.
package i.a.a.a.e.a;

public final class c {
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public boolean b() {
        return false;
    }
}
