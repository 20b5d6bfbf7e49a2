/*
 * Marks commands that work on a single VideoItem. It also provides a shared way to report such a
 * command's output path.
 */
package app.media.video.command.api;

import app.media.video.command.executor.FfMpegCommandExecutor.OutputPathListener;
import app.editor.model.video.VideoItem;

/**
 * A video-item related command
 */
public interface VideoItemCommand extends FfmpegCommand {

    VideoItem getVideoItem();

    final class CommandHelper {

        /**
         * Notifies the provided callback with the given commands output-path
         */
        public static void notifyOutputPath(VideoItemCommand command, FfmpegCallback callback) {
            // A null callback is skipped silently; any other must be an OutputPathListener or the
            // cast fails.
            if (callback != null) {
                OutputPathListener listener = (OutputPathListener) callback;
                listener.onOutputPath(command.getOutputPath());
            }
        }
    }
}
