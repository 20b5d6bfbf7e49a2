/*
 * Builds the ffmpeg argument list that extracts one stretch of a video, with the stretch given as
 * fractions of the item's duration. The constructor checks its inputs, fixes the output path once
 * from the input path and tags the command as CUT. getCommandArgs turns the fractions into ffmpeg
 * times through the formatter and ends the list with that same output path, which getOutputPath
 * also returns.
 */
package app.media.video.command.impl;

import app.analytics.VideoFileManager;
import app.common.EditAction;
import app.editor.model.video.VideoItem;
import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.api.VideoItemCommand;
import app.time.TimeFormatter;
import kotlin.collections.CollectionsKt;
import l.u.c.h_2;

import java.util.ArrayList;

public final class CutCommand implements VideoItemCommand {

  public final EditAction type;
  public final String outputPath;
  public final VideoItem videoItem;

  public final double startTime;
  public final double endTime;
  public final TimeFormatter timeHelper;

  public CutCommand(
      VideoItem videoItem,
      double startTime,
      double endTime,
      TimeFormatter ffMpegTimeHelper,
      VideoFileManager videoFileManager) {
    // A null argument ends construction with a throw before any field is assigned.
    if (videoItem == null) {
      h_2.a("videoItem");
      throw null;
    }
    if (ffMpegTimeHelper == null) {
      h_2.a("ffMpegTimeHelper");
      throw null;
    }
    if (videoFileManager == null) {
      h_2.a("videoFileManager");
      throw null;
    }

    this.videoItem = videoItem;
    this.startTime = startTime;
    this.endTime = endTime;
    this.timeHelper = ffMpegTimeHelper;
    String path = videoItem.path;
    // The output path is computed once here, so every call to getCommandArgs and getOutputPath
    // names the same file.
    this.outputPath = videoFileManager.buildOutputPath(path);
    this.type = EditAction.CUT;
  }

  @Override
  public ArrayList<String> getCommandArgs() {
    ArrayList<String> arrayList = new ArrayList();
    // startTime and endTime are scaled by durationMillis: with 60000 ms, start 0.25 and end 0.5,
    // -ss gets 15000 ms and -t gets 30000 − 15000 = 15000 ms, each truncated to a long before
    // formatting. Placing -ss after -i makes ffmpeg seek in the output, and the video is
    // re-encoded with libx264 while the audio is copied.
    CollectionsKt.addAll(
        arrayList,
        new String[] {
          "-y",
          "-i",
          this.videoItem.path,
          "-ss",
          this.timeHelper.formatTime((long) (this.startTime * this.videoItem.durationMillis)),
          "-t",
          this.timeHelper.formatTime(
              (long)
                  ((this.endTime * this.videoItem.durationMillis)
                      - (this.startTime * this.videoItem.durationMillis))),
          "-c:v",
          "libx264",
          "-crf",
          "15",
          "-c:a",
          "copy",
          "-b:v",
          "96k",
          "-b:a",
          "96k",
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
