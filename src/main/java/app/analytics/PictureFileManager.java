/*
 * Maps each video item to its own pictures folder under the app's external files directory and to
 * PNG files inside that folder, and removes those folders for a list of items.
 * getPicturesDirectory is the one place the per-item path is built; getPictureFile and
 * deletePictures both go through it, so each creates the folder as a side effect when it is
 * missing, even just before deleting it.
 */
package app.analytics;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.editor.model.video.VideoItem;
import l.u.c.h_2;

public final class PictureFileManager {
    public final Context context;

    /**
     * Resolves Pictures/<id> through getExternalFilesDir; the result is null when there is no
     * context or external storage is unavailable.
     */
    public final File getPicturesDirectory(VideoItem videoItem) {
        File file = null;
        if (videoItem == null) {
            h_2.a("videoItem");
            throw null;
        }

        Context context = this.context;
        if (context != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.DIRECTORY_PICTURES);
            sb.append("/");
            sb.append(videoItem.id);
            file = context.getExternalFilesDir(sb.toString());
        }
        if (file != null && !file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public final File getPictureFile(VideoItem videoItem, String name) {
        if (videoItem == null) {
            h_2.a("videoItem");
            throw null;
        }
        if (name == null) {
            h_2.a("name");
            throw null;
        }

        // For item id 7 and name "cover" this yields <external files>/Pictures/7/cover.png; the
        // ".png" suffix is always appended, so name must not carry it.
        return new File(getPicturesDirectory(videoItem), name + ".png");
    }

    /**
     * Items whose folder resolves to null are skipped, and one FileDeleter serves the whole list.
     */
    public final void deletePictures(List<VideoItem> videoItems) {
        if (videoItems == null) {
            h_2.a("videoItemList");
            throw null;
        }

        FileDeleter deleter = new FileDeleter();
        Iterator<VideoItem> it = videoItems.iterator();
        while (it.hasNext()) {
            File file = getPicturesDirectory(it.next());
            if (file != null) {
                deleter.deleteRecursively(file);
            }
        }
    }

    public PictureFileManager(Context context) {
        this.context = context;
    }
}
