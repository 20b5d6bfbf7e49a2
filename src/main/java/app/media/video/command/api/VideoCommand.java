/*
 * FfmpegCommand with no added members; ConcatCommand implements it to join several clips.
 */
package app.media.video.command.api;

public interface VideoCommand extends FfmpegCommand {
}
