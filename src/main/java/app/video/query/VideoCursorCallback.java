/*
 * Turns each row of a finished loader's cursor into a VideoInfo built from its _id and _data
 * columns, and appends it to the shared list. It then closes the cursor, passes the list to the
 * callback when one is set, and resets the loader. Rows whose duration is zero or missing are
 * dropped. Because rows are appended, a list reused across loads keeps earlier entries.
 */
package app.video.query;

import android.database.Cursor;

import androidx.loader.content.Loader;

import app.editor.model.video.VideoInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import l.u.c.h_2;

public final class VideoCursorCallback<D> implements Loader.OnLoadCompleteListener<D> {

    public final ArrayList<VideoInfo> paths;
    public final Function1 callback;

    @Override
    public void onLoadComplete(Loader<D> loader, D data) {
        if (loader != null) {
            if (data != null) {
                Cursor cursor = (Cursor) data;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
                    // A null duration becomes "0", so the row is dropped below. Non-numeric
                    // duration text makes parseLong throw NumberFormatException, which ends the
                    // whole load before the cursor is closed.
                    if (duration == null) {
                        duration = "0";
                    }
                    // Skip entries without a playable duration
                    if (Long.parseLong(duration) != 0) {
                        ArrayList<VideoInfo> arrayList = this.paths;
                        h_2.a(path, "path");
                        arrayList.add(new VideoInfo(id, path));
                    }
                }
                cursor.close();
            }
            Function1 listener = this.callback;
            if (listener != null) {
                listener.invoke(this.paths);
            }
            // The reset follows the callback, so the listener sees the list before the loader is
            // cleared.
            loader.reset();
            return;
        }
        h_2.a("loader");
        throw null;
    }

    public VideoCursorCallback(ArrayList<VideoInfo> arrayList, Function1 listener) {
        this.paths = arrayList;
        this.callback = listener;
    }
}
