/*
 * Builds the ffmpeg arguments that mute a video while keeping its picture. The constructor checks
 * its inputs and fixes the output path once. getCommandArgs ends the list with that path, and
 * getOutputPath returns it for the caller.
 */
package app.media.video.command.impl;

import app.analytics.VideoFileManager;
import app.common.EditAction;
import app.editor.model.video.VideoItem;
import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.api.VideoItemCommand;
import kotlin.collections.CollectionsKt;
import l.u.c.h_2;

import java.util.ArrayList;

public final class SilenceCommand implements VideoItemCommand {

  public final EditAction type;
  public final String outputPath;
  public final VideoItem videoItem;

  public SilenceCommand(VideoItem videoItem, VideoFileManager videoFileManager) {
    // A null argument ends construction with a throw before any field is assigned.
    if (videoItem == null) {
      h_2.a("videoItem");
      throw null;
    }
    if (videoFileManager == null) {
      h_2.a("videoFileManager");
      throw null;
    }
    this.videoItem = videoItem;
    String path = videoItem.path;
    this.outputPath = videoFileManager.buildOutputPath(path);
    this.type = EditAction.SILENCE;
  }

  @Override
  public ArrayList<String> getCommandArgs() {
    ArrayList<String> arrayList = new ArrayList();
    // volume=0.0 keeps the audio track but scales every sample to silence, so the output still has
    // an audio stream. The video is stream-copied rather than re-encoded.
    CollectionsKt.addAll(
        arrayList,
        new String[] {
          "-y",
          "-i",
          this.videoItem.path,
          "-filter:a",
          "volume=0.0",
          "-c:v",
          "copy",
          "-crf",
          "0",
          "-r",
          "30",
          "-preset",
          "ultrafast",
          this.outputPath
        });
    return arrayList;
  }

  @Override
  public String getOutputPath() {
    return this.outputPath;
  }

  @Override
  public void setCallback(FfmpegCallback ffmpegCallback) {
    VideoItemCommand.CommandHelper.notifyOutputPath(this, ffmpegCallback);
  }

  @Override
  public VideoItem getVideoItem() {
    return this.videoItem;
  }

  @Override
  public EditAction getCommandType() {
    return this.type;
  }
}
