// Stand-in for androidx.loader.content.Loader under its obfuscated name: the loader calls the
// project makes, implemented by h.o.b.b over the real CursorLoader.
package h.o.b;

public interface c {
    /** registerListener(id, listener). */
    void a(int id, b listener);

    /** reset(). */
    void g();

    /** startLoading(). */
    void h();

    /** Stand-in for Loader.OnLoadCompleteListener: onLoadComplete(loader, data). */
    interface b {
        void a(c loader, Object data);
    }
}
