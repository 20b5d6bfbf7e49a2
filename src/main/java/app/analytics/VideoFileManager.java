/*
 * Manages video files on disk: per-item folders under the app's external Movies directory, output
 * paths named by the current second, deletion of single files or item folders, and a background
 * move of each video into its item folder. getItemDirectory is shared by deleteFiles and
 * moveVideos, so both resolve the same Movies/<id> folder. moveVideos works on a new thread and
 * rewrites each item's path before calling the callback, so the paths are not yet updated when the
 * method returns.
 */
package app.analytics;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import app.editor.model.video.VideoItem;
import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.functions.Function1;

public final class VideoFileManager {
    public final Context context;

    public VideoFileManager(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        this.context = context;
    }

    /**
     * Only regular files are removed; a missing path or a directory is left alone, and the result
     * of delete is not reported.
     */
    public final void deleteFile(String path) {
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }

        File file = new File(path);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Puts a new name in the same folder as path, keeping only the old extension: with the clock
     * at 1000500 ms, "/a/clip.mp4" gives "/a/1000.mp4", "/a/x.tar.gz" gives "/a/1000.gz" and
     * "/a/clip" gives "/a/1000".
     */
    public final String buildOutputPath(String path) {
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }

        // path must have a directory part; a bare name such as "clip.mp4" has no parent and fails
        // the check below.
        File parent = new File(path).getParentFile();
        Intrinsics.checkNotNullExpressionValue(parent, "File(path).parentFile");
        String parentPath = parent.getAbsolutePath();
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "missingDelimiterValue");
            throw null;
        }
        // Keep only the file name's extension, from its last dot; a name without a dot has none
        String name = new File(path).getName();
        int dotIndex = name.lastIndexOf(".");
        path = "";
        if (dotIndex != -1) {
            String substring = name.substring(dotIndex, name.length());
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            path = substring;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(parentPath);
        sb.append("/");
        // Whole seconds since the epoch, so two calls within the same second return the same path.
        sb.append((int) (System.currentTimeMillis() / 1000));
        sb.append(path);
        return sb.toString();
    }

    /**
     * Returns <external files>/Movies/<id>, or null when external storage is unavailable; mkdir
     * creates only the last level.
     */
    public final File getItemDirectory(VideoItem videoItem) {
        if (videoItem == null) {
            Intrinsics.checkNotNullParameter(videoItem, "videoItem");
            throw null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Environment.DIRECTORY_MOVIES);
        sb.append("/");
        sb.append(videoItem.id);
        File file = this.context.getExternalFilesDir(sb.toString());
        if (file != null && !file.exists()) {
            file.mkdir();
        }

        return file;
    }

    /**
     * Items whose folder resolves to null are skipped, and one FileDeleter serves the whole list.
     */
    public final void deleteFiles(List<VideoItem> videoItems) {
        if (videoItems == null) {
            Intrinsics.checkNotNullParameter(videoItems, "videoItemList");
            throw null;
        }

        FileDeleter deleter = new FileDeleter();
        Iterator<VideoItem> it = videoItems.iterator();
        while (it.hasNext()) {
            File file = getItemDirectory(it.next());
            if (file != null) {
                deleter.deleteRecursively(file);
            }
        }
    }

    /**
     * Targets the shared public Movies directory rather than the app's own folder, naming the file
     * <seconds>.mp4.
     */
    public final String createOutputPath() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (file != null && !file.exists()) {
            file.mkdirs();
        }

        File file2 = new File(file, ((int) (System.currentTimeMillis() / 1000)) + ".mp4");
        String absolutePath = file2.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    /**
     * A null list does nothing; onComplete may be null, in which case the move still runs.
     */
    public final void moveVideos(final List<VideoItem> videos, final Function1<? super List<VideoItem>, ?> onComplete) {
        if (videos != null) {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        for (VideoItem videoItem : videos) {
                            File file = new File(videoItem.path);
                            // The destination is named by the current second inside the item's own
                            // folder, so an existing file of that name is replaced by the check
                            // below.
                            File file2 = new File(getItemDirectory(videoItem), ((int) (System.currentTimeMillis() / 1000)) + ".mp4");
                            // A missing source stops the whole run; items already handled keep
                            // their new paths.
                            if (!file.exists()) {
                                throw new NoSuchFileException(file, null, "The source file doesn't exist.");
                            }
                            if (file2.exists() && !file2.delete()) {
                                throw new FileAlreadyExistsException(file, file2, "The destination file already exists.");
                            }
                            // A source directory is not copied; only an empty target directory is
                            // created in its place.
                            if (!file.isDirectory()) {
                                File parent = file2.getParentFile();
                                if (parent != null) {
                                    parent.mkdirs();
                                }

                                InputStream input = new FileInputStream(file);
                                Throwable inputError = null;
                                try {
                                    OutputStream output = new FileOutputStream(file2);
                                    Throwable outputError = null;
                                    try {
                                        // Copies in 8192-byte chunks until read returns -1 at end
                                        // of stream.
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (Throwable th) {
                                        outputError = th;
                                        throw th;
                                    } finally {
                                        // Closes the output before the input; if the copy already
                                        // failed, a close failure is attached to that error
                                        // instead of hiding it.
                                        CloseableKt.closeFinally(output, outputError);
                                    }
                                } catch (Throwable th) {
                                    inputError = th;
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(input, inputError);
                                }
                            } else if (!file2.mkdirs()) {
                                throw new FileSystemException(file, file2, "Failed to create target directory.");
                            }
                            // Remove the source only when it lives in the app's own movies folder
                            File moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                            if (moviesDir != null) {
                                String filePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(filePath, "file.absolutePath");
                                String moviesPath = moviesDir.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(moviesPath, "moviesFile.absolutePath");
                                // Only a source inside the app's own Movies folder is deleted, so
                                // any other source stays in place and the move acts as a copy.
                                if (filePath.contains(moviesPath)) {
                                    file.delete();
                                }
                            }
                            String newPath = file2.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(newPath, "newFile.absolutePath");
                            // Mutates the caller's item in place, so the callback and any other
                            // holder of the list see the new path.
                            videoItem.path = newPath;
                        }

                        // Runs on the background thread, not the thread that called moveVideos.
                        Function1<? super List<VideoItem>, ?> callback = onComplete;
                        if (callback != null) {
                            callback.invoke(videos);
                        }
                    } catch (Throwable thrown) {
                        // Any failure ends the loop, skips the callback and escapes run(),
                        // reaching the thread's uncaught-exception handler.
                        throw rethrow(thrown);
                    }
                }

                // Rethrows checked exceptions from run() without wrapping them
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // T is erased at runtime, so the cast does nothing and checked exceptions pass
                    // through unchanged; the return type only lets the caller write throw.
                    throw (T) thrown;
                }
            }).start();
        }
    }
}
