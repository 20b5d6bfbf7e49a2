/*
 * Handles the completion of one AddSilenceCommand started by ConcatCommand.setCallback. It records
 * the run in the shared completed array and points the matching clip in concatCommand.videoItems
 * at the silenced output. Once every slot is set, it reports an output path to the callback.
 * Callbacks can arrive in any order, because each run writes only its own index.
 */
package app.media.video.command.impl;

import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.executor.FfMpegCommandExecutor.OutputPathListener;
import app.editor.model.video.VideoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.u.c.h_2;
import kotlin.jvm.internal.Lambda;

public final class ConcatOutputLambda extends Lambda implements Function1 {

    public final int index;

    public final AddSilenceCommand command;

    public final ConcatCommand concatCommand;

    public final Boolean[] completed;

    public final FfmpegCallback callback;

    public ConcatOutputLambda(int index, AddSilenceCommand command, ConcatCommand concatCommand, Boolean[] completed, FfmpegCallback callback) {
        super(1);
        this.index = index;
        this.command = command;
        this.concatCommand = concatCommand;
        this.completed = completed;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        String outputPath = (String) value;
        if (outputPath == null) {
            h_2.a("outputPath");
            throw null;
        }

        // Setting a slot twice changes nothing, so a repeated callback for the same run is not
        // counted twice.
        completed[index] = true;

        // The loop stops at the first item for which the condition with command.videoItem holds,
        // giving it outputPath; later duplicates keep their path.
        for (Object item : concatCommand.videoItems) {
            if (h_2.a((VideoItem) item, command.videoItem)) {
                VideoItem match = (VideoItem) item;
                if (match != null) {
                    match.path = outputPath;
                    break;
                }

                break;
            }
        }

        Collection destList = (new ArrayList());
        Boolean[] flags = completed;
        int length = completed.length;

        // Counts slots already set. Unset slots stay null from the array's creation and are
        // skipped.
        for (int i = 0; i < length; ++i) {
            Boolean result = flags[i];
            if (result != null) {
                destList.add(result);
            }
        }

        List result = (List) destList;
        // With three silence runs, the first two completions see 1 and then 2 of 3 set and report
        // nothing; only the third reports the path it was given.
        if (result.size() == completed.length) {
            if (callback != null) {
                OutputPathListener outputPathListener = (OutputPathListener) callback;
                outputPathListener.onOutputPath(outputPath);
            }
        }

        return Unit.INSTANCE;
    }
}
