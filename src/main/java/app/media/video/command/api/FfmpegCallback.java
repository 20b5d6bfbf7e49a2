/*
 * Empty interface; command classes cast it to FfMpegCommandExecutor.OutputPathListener before
 * reporting an output path.
 */
package app.media.video.command.api;

public interface FfmpegCallback {
}
