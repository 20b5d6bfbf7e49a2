// Stand-in for androidx.loader.content.CursorLoader under its obfuscated name: extends the real
// CursorLoader and maps the obfuscated Loader members (h.o.b.c) onto it.
package h.o.b;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class b extends CursorLoader implements c {
    public b(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
             String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void a(int id, c.b listener) {
        final c self = this;
        registerListener(id, new Loader.OnLoadCompleteListener<Cursor>() {
            @Override public void onLoadComplete(Loader<Cursor> loader, Cursor data) {
                listener.a(self, data);
            }
        });
    }

    @Override public void g() { reset(); }
    @Override public void h() { startLoading(); }
}
