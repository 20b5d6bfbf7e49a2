/*
 * Asks the Android media store for a video's MINI_KIND thumbnail by the id in its VideoInfo, and
 * returns null when there is no content resolver.
 */
package app.video.content;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import app.editor.model.video.VideoInfo;
import app.video.thumbnail.VideoThumbnailCreator;

/**
 * Takes video thumbnails from the media store by the video's id.
 */
public final class MediaResolver implements VideoThumbnailCreator {
    public final ContentResolver contentResolver;

    public MediaResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public Bitmap createThumbnail(VideoInfo info) {
        if (contentResolver == null) {
            return null;
        }
        // The null options mean default decoding; the call may block while the store reads or
        // builds the thumbnail.
        return MediaStore.Video.Thumbnails.getThumbnail(contentResolver, info.id,
                MediaStore.Video.Thumbnails.MINI_KIND, null);
    }
}
