package app.media.video.command.executor;

import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.api.FfmpegCommand;
import app.media.video.command.api.VideoItemCommand;
import app.ui.callback.EditorCallback;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs editor commands through FFmpeg and reports each run to the editor's callback: start, progress
 * lines, failure, the applied effect with its output file, then finish.
 */
public final class FfMpegCommandExecutor {
    public final FFmpeg ffmpeg;
    public final EditorCallback callback;

    public FfMpegCommandExecutor(FFmpeg ffmpeg, EditorCallback callback) {
        this.ffmpeg = ffmpeg;
        this.callback = callback;
    }

    public void execute(FfmpegCommand command) {
        execute(command, null);
    }

    /**
     * The command first prepares itself (e.g. concat adds silent tracks) and reports its output path;
     * only then are its arguments run. onOutput, if any, gets the output path after a successful run.
     */
    public void execute(final FfmpegCommand command, final Function1<? super String, Unit> onOutput) {
        command.setCallback(new OutputPathListener() {
            @Override
            public void onOutputPath(String path) {
                run(command, onOutput);
            }
        });
    }

    private void run(final FfmpegCommand command, final Function1<? super String, Unit> onOutput) {
        ArrayList<String> args = command.getCommandArgs();
        if (args == null) {
            callback.onError("Nothing to process");
            return;
        }
        ffmpeg.execute(args.toArray(new String[0]), new FFmpegExecuteResponseHandler() {
            @Override
            public void onStart() {
                callback.onLoadingStarted();
            }

            @Override
            public void onProgress(String message) {
                callback.onProgress(message);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(String message) {
                callback.onEffectApplied(command.getCommandType(),
                        command instanceof VideoItemCommand ? ((VideoItemCommand) command).getVideoItem() : null,
                        command.getOutputPath());
                if (onOutput != null) {
                    onOutput.invoke(command.getOutputPath());
                }
            }

            @Override
            public void onFinish() {
                callback.onSuccess();
            }
        });
    }

    /** Told by a command once it is ready to run, with the path it will write. */
    public interface OutputPathListener extends FfmpegCallback {
        void onOutputPath(String path);
    }
}
