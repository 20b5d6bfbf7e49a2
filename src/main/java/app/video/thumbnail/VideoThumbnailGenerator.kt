/*
 * Captures a requested number of still frames from a video at random moments, writes each one as a
 * PNG file and records its path on the video item. generateScreenshots checks the count and starts
 * a new thread that runs ScreenshotTask, so frame extraction and file writes happen off the
 * caller's thread. Results reach the optional callback only through the optional handler: one
 * message per saved file, then a final success message.
 */
package app.video.thumbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import app.analytics.PictureFileManager
import app.editor.model.video.VideoItem
import app.video.metadata.VideoMetadataReader
import app.video.thumbnail.callback.ScreenshotCallback
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class VideoThumbnailGenerator(
    private val videoMetaDataUtil: VideoMetadataReader,
    private val videoScreenshotFileManager: PictureFileManager
): ScreenshotCreator {

    override fun generateScreenshots(
        videoItem: VideoItem,
        count: Int,
        handler: Handler?,
        callback: ScreenshotCallback?
    ) {
        // Zero or negative counts fail at once on the caller's thread instead of inside the
        // worker.
        if (count < 1) {
            throw IllegalArgumentException("The quantity cannot be less than one")
        }

        val screenshotRunnable = ScreenshotTask(
                videoItem,
                count,
                handler,
                callback
        )

        // A new thread is started on every call, and the method returns before any frame is taken.
        val screenshotThread = Thread(screenshotRunnable)
        screenshotThread.start()
    }

    // Random timestamps in [0, duration], sorted ascending
    private fun generateTimestamps(duration: Long, count: Int): Array<Long> {
        // The LongArray only supplies count slots and its zeros are ignored; each slot draws an
        // independent random value, so duplicate timestamps can occur.
        return LongArray(count).map {
            (0..duration).random()
        }.sorted().toTypedArray()
    }

    private inner class ScreenshotTask(
        private val videoItem: VideoItem,
        private val count: Int,
        private val handler: Handler?,
        private val callback: ScreenshotCallback?
    ): Runnable {

        override fun run() {
            val mediaDuration = videoMetaDataUtil.getDuration(videoItem.path)
            // Rounds the duration down to whole thousands, then up to a multiple of count. For
            // example, 12345 with count 7 gives 12000, remainder 2, so 12005. The result can
            // exceed the real duration: 12001 also gives 12005.
            val remainder = mediaDuration - mediaDuration % 1000
            val divaiderReminder = remainder % count.toLong()
            val mediaDuration2 = if (divaiderReminder != 0L) {
                remainder + (count.toLong() - divaiderReminder)
            } else {
                remainder
            }

            // Resets the item's list on the worker thread before capture, so paths from earlier
            // runs are dropped.
            videoItem.screenshotPathList = ArrayList()
            var bitmap: Bitmap?
            val screenshots = generateTimestamps(mediaDuration2, count)

            for (timestamp in screenshots) {
                // Cleared on each pass so that a failed retrieval does not reuse the previous
                // frame.
                bitmap = null

                // A new retriever is created for each timestamp and released right after use; when
                // createRetriever returns null, that timestamp produces no file.
                videoMetaDataUtil.createRetriever(videoItem.path)?.let {
                    // getFrameAtTime expects microseconds, so the millisecond timestamp is
                    // multiplied by 1000; CLOSEST_SYNC takes the nearest sync frame, so nearby
                    // timestamps can yield identical images.
                    bitmap = it.getFrameAtTime(timestamp * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    it.release()
                }

                // Copied to a val so the compiler can smart-cast the var that the lambda assigns.
                val bitmapCopy = bitmap
                if (bitmapCopy != null) {
                    // A random UUID gives each file a distinct name even when timestamps repeat.
                    val pictureName = UUID.randomUUID().toString()
                    val createPictureFile = videoScreenshotFileManager.getPictureFile(videoItem, pictureName)
                    val fileOutputStream = FileOutputStream(createPictureFile)
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmapCopy.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.close()
                    videoItem.screenshotPathList.add(createPictureFile.absolutePath)
                    handler?.post(ScreenshotPathCallback(createPictureFile))
                }
            }

            // Posted after the loop even if no frame was saved; on the same handler it arrives
            // after every path message.
            handler?.post(ScreenshotSuccessCallback())
        }

        private inner class ScreenshotPathCallback(
            private val file: File
        ): Runnable {
            override fun run() {
                callback?.onScreenshotCreated(file.absolutePath)
            }
        }

        private inner class ScreenshotSuccessCallback: Runnable {
            override fun run() {
                callback?.onSuccess()
            }
        }
    }

}
