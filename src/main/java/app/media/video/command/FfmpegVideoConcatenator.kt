/*
 * Concatenates a list of video items by spreading them into a single command from the factory and
 * handing that command to the FFmpeg executor.
 */
package app.media.video.command

import app.editor.model.video.VideoItem
import app.media.video.VideoProcessor
import app.media.video.command.executor.FfMpegCommandExecutor

class FfmpegVideoConcatenator(
    @JvmField val ffmpegExecutor: FfMpegCommandExecutor,
    @JvmField val commandFactory: VideoCommandFactory
) : VideoProcessor {

    override fun concatVideos(videoItemList: List<VideoItem>) {
        ffmpegExecutor.execute(commandFactory.createCommand(*videoItemList.toTypedArray()))
    }
}
