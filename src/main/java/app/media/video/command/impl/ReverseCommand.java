/*
 * Builds the ffmpeg arguments that play a whole video backwards, reversing both picture and sound.
 * The constructor checks its inputs and fixes the output path once from the input path.
 * getCommandArgs places that path last, and getOutputPath returns the same path so the caller can
 * find the result.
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

public final class ReverseCommand implements VideoItemCommand {

  public final EditAction type;
  public final String outputPath;
  public final VideoItem videoItem;

  public ReverseCommand(VideoItem videoItem, VideoFileManager videoFileManager) {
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
    this.type = EditAction.REVERSE;
  }

  @Override
  public ArrayList<String> getCommandArgs() {
    ArrayList<String> arrayList = new ArrayList();
    // The reverse and areverse filters act on decoded frames, so both video and audio are
    // re-encoded here rather than copied. -y lets an existing output file be overwritten.
    CollectionsKt.addAll(
        arrayList,
        new String[] {
          "-y",
          "-i",
          this.videoItem.path,
          "-c:v",
          "libx264",
          "-crf",
          "15",
          "-vf",
          "reverse",
          "-af",
          "areverse",
          "-r",
          "30",
          "-b:v",
          "96k",
          "-b:a",
          "96k",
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
