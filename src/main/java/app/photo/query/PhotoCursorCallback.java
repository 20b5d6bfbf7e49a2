/*
 * Copies the _data column of each row of a finished loader's cursor into the paths list. It then
 * closes the cursor, passes the list to the callback when one is set, and resets the loader. Rows
 * are appended, so a list reused across loads keeps earlier paths.
 */
package app.photo.query;

import android.database.Cursor;

import androidx.loader.content.Loader;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import l.u.c.h_2;

public final class PhotoCursorCallback<D> implements Loader.OnLoadCompleteListener<D> {
    public final ArrayList<String> paths;
    public final Function1 callback;

    @Override
    public void onLoadComplete(Loader<D> loader, D data) {
        if (loader != null) {
            if (data != null) {
                Cursor cursor = (Cursor) data;
                while (cursor.moveToNext()) {
                    this.paths.add(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                }
                cursor.close();
            }
            Function1 listener = this.callback;
            if (listener != null) {
                listener.invoke(this.paths);
            }
            // The reset comes after the callback, so the listener gets the list before the loader
            // is cleared.
            loader.reset();
            return;
        } else {
            h_2.a("loader");
            throw null;
        }
    }

    public PhotoCursorCallback(ArrayList<String> arrayList, Function1 listener) {
        this.paths = arrayList;
        this.callback = listener;
    }
}
