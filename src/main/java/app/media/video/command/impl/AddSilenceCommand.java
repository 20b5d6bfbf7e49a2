/*
 * Describes an FFmpeg run that gives a clip a silent stereo audio track, so the clip can join a
 * concat that maps audio from every input. The output path is derived from the clip's path once,
 * in the constructor. getCommandArgs and setCallback both use that path. setCallback does no
 * preparation and reports the path at once.
 */
package app.media.video.command.impl;

import app.analytics.VideoFileManager;
import app.common.EditAction;
import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.api.VideoItemCommand;
import app.editor.model.video.VideoItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import l.u.c.h_2;

public final class AddSilenceCommand implements VideoItemCommand {

    public final VideoItem videoItem;
    public final String outputPath;
    public final EditAction commandType;

    public AddSilenceCommand(
            VideoItem videoItem,
            VideoFileManager videoFileManager
    ) {

        if (videoItem == null) {
            h_2.a("videoItem");
            throw null;
        }

        if (videoFileManager == null) {
            h_2.a("videoFileManager");
            throw null;
        }

        this.videoItem = videoItem;
        outputPath = videoFileManager.buildOutputPath(videoItem.path);
        commandType = EditAction.ADD_SILENCE;
    }

    @Override
    public ArrayList<String> getCommandArgs() {
        final ArrayList<String> commands = new ArrayList<>();
        // Input 0 is endless 44100 Hz stereo silence from lavfi's anullsrc and input 1 is the
        // clip. -shortest ends the output when the clip ends, and -y overwrites an existing file.
        // The video stream is copied unchanged, and only the audio is encoded to AAC.
        CollectionsKt.addAll(commands, new String[]{"-y", "-f", "lavfi", "-i", "anullsrc=channel_layout=stereo:sample_rate=44100", "-i", videoItem.path, "-shortest", "-c:v", "copy", "-c:a", "aac",
                outputPath});
        return commands;
    }

    @Override
    public EditAction getCommandType() {
        return commandType;
    }

    @Override
    public String getOutputPath() {
        return outputPath;
    }

    @Override
    public void setCallback(FfmpegCallback ffmpegCallback) {
        CommandHelper.notifyOutputPath(this, ffmpegCallback);
    }

    @Override
    public VideoItem getVideoItem() {
        return videoItem;
    }
}
