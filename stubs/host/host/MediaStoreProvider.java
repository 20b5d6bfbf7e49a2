// Stand-in for the device's media store (the MediaStore provider, authority "media") under
// Robolectric: lists the image and video files a run put in the device's shared storage (Movies,
// DCIM, Pictures...; not Android/) as MediaStore.Images / MediaStore.Video rows, and a video's
// thumbnail (a frame of its file) for its id. A test registers it:
// Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaStoreProvider extends ContentProvider {
    private static final Pattern ORDER = Pattern.compile(
            "(\\w+)(?:\\s+(ASC|DESC))?(?:\\s+LIMIT\\s+(\\d+))?(?:\\s+OFFSET\\s+(\\d+))?", Pattern.CASE_INSENSITIVE);
    private static final List<String> VIDEO = List.of("mp4", "3gp", "mkv", "webm", "mov");
    private static final List<String> IMAGE = List.of("jpg", "jpeg", "png", "gif", "webp", "bmp");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // selection and selectionArgs are ignored, so every matching image or video file is
        // listed, whereas the platform media store filters rows by the WHERE clause.
        boolean video = uri.getPathSegments().contains("video");
        List<File> files = files(video);
        List<File> rows = new ArrayList<>(files);
        int offset = 0, limit = Integer.MAX_VALUE;
        if (sortOrder != null) {
            Matcher m = ORDER.matcher(sortOrder.trim());
            // Only date_added is accepted as an order, with an optional direction, LIMIT and
            // OFFSET; any other order throws, whereas the platform store sorts by any column.
            if (!m.matches() || !m.group(1).equals("date_added")) throw new IllegalArgumentException("Unsupported order: " + sortOrder);
            rows.sort(Comparator.comparingLong(File::lastModified));
            if ("DESC".equalsIgnoreCase(m.group(2))) java.util.Collections.reverse(rows);
            if (m.group(3) != null) limit = Integer.parseInt(m.group(3));
            if (m.group(4) != null) offset = Integer.parseInt(m.group(4));
        }
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "bucket_display_name", "date_added", video ? "duration" : "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = offset; i < rows.size() && i - offset < limit; i++) {
            File file = rows.get(i);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                switch (column) {
                    // The _id is the file's position in the path-sorted list plus one, so adding a
                    // file can shift other ids, whereas platform media store ids stay fixed per
                    // row.
                    case "_id": row.add(files.indexOf(file) + 1L); break;
                    case "_data": row.add(file.getPath()); break;
                    case "bucket_display_name": row.add(file.getParentFile().getName()); break;
                    case "date_added": row.add(file.lastModified() / 1000); break;
                    case "duration": row.add(video ? duration(file) : null); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    /** The image or video files in shared storage, by path; a row's _id is its index here plus 1. */
    private static List<File> files(boolean video) {
        List<File> files = new ArrayList<>();
        // The shared storage root, as the public folders name it (under Robolectric it differs from
        // getExternalStorageDirectory()).
        File[] top = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().listFiles();
        for (File dir : top == null ? new File[0] : top) {
            if (!dir.getName().equals("Android")) collect(dir, video ? VIDEO : IMAGE, files);
        }
        files.sort(Comparator.comparing(File::getPath));
        return files;
    }

    private static void collect(File file, List<String> extensions, List<File> out) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) collect(child, extensions, out);
        } else if (extensions.contains(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
            out.add(file);
        }
    }

    /** Milliseconds, read by MediaMetadataRetriever (the ffprobe shadow under Robolectric). */
    private static Long duration(File file) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(file.getPath());
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? 0L : Long.parseLong(millis);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * A video's thumbnail: ContentResolver.loadThumbnail opens the video's uri as image/*. Serves its
     * first frame, taken by MediaMetadataRetriever (the ffmpeg shadow under Robolectric), as a PNG.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        // opts is ignored, so the thumbnail is the full-size first frame rather than one scaled to
        // the size ContentResolver.loadThumbnail asks for.
        List<File> files = files(true);
        long id = ContentUris.parseId(uri);
        if (!uri.getPathSegments().contains("video") || !mimeTypeFilter.startsWith("image/") || id < 1 || id > files.size()) throw new FileNotFoundException(uri.toString());
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(files.get((int) id - 1).getPath());
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) throw new FileNotFoundException("No frame: " + uri);
            File png = File.createTempFile("thumb", ".png", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY);
            png.delete();
            return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        } catch (IOException e) {
            throw new FileNotFoundException(uri + ": " + e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
