/*
 * Builds the ffmpeg arguments that turn a video by a whole multiple of 90 degrees, using transpose
 * filters followed by a scale to the turned size. The constructor checks its inputs and fixes the
 * output path once. getCommandArgs maps the angle to a filter, reads the source size through the
 * metadata reader only when the angle is supported, and returns null otherwise.
 */
package app.media.video.command.impl;

import app.analytics.VideoFileManager;
import app.common.EditAction;
import app.editor.model.video.VideoItem;
import app.media.video.command.api.FfmpegCallback;
import app.video.metadata.VideoMetadataReader;
import app.media.video.command.api.VideoItemCommand;
import app.video.metadata.VideoMetadataRetriever;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import l.u.c.h_2;

import java.util.ArrayList;

public final class RotateCommand implements VideoItemCommand {

  public final EditAction type;
  public final String outputPath;
  public final VideoItem videoItem;
  public final int rotation;
  public final VideoMetadataReader metadataUtil;

  public RotateCommand(
      VideoItem videoItem,
      int rotation,
      VideoMetadataReader videoMetaDataUtil,
      VideoFileManager videoFileManager) {
    // A null argument ends construction with a throw before any field is assigned.
    if (videoItem == null) {
      h_2.a("videoItem");
      throw null;
    }
    if (videoMetaDataUtil == null) {
      h_2.a("videoMetaDataUtil");
      throw null;
    }
    if (videoFileManager == null) {
      h_2.a("videoFileManager");
      throw null;
    }
    this.videoItem = videoItem;
    this.rotation = rotation;
    this.metadataUtil = videoMetaDataUtil;
    String path = videoItem.path;
    this.outputPath = videoFileManager.buildOutputPath(path);
    this.type = EditAction.ROTATE;
  }

  @Override
  public ArrayList<String> getCommandArgs() {
    Pair<Long, Long> videoSize;
    String transposeFilter;
    int angle = rotation;
    ArrayList<String> result = null;
    // Maps the rotation angle to an ffmpeg transpose filter; unsupported angles yield no command.
    if (angle != -180) {
      if (angle != -90) {
        if (angle != 90) {
          if (angle != 180) {
            // 270 shares transpose=2 with -90 because both are the same quarter turn. Any angle
            // outside -180, -90, 90, 180 and 270, including 0, leaves the filter null.
            transposeFilter = angle != 270 ? null : "transpose=2";
          } else {
            transposeFilter = "transpose=1,transpose=1";
          }
        } else {
          transposeFilter = "transpose=1";
        }
      } else {
        transposeFilter = "transpose=2";
      }
    } else {
      transposeFilter = "transpose=1,transpose=1";
    }
    // A null filter skips the metadata read and makes the method return null, so callers must
    // handle a missing command.
    if (transposeFilter != null) {
      // getVideoSize is reached through the cast, so the reader given to the constructor must be a
      // VideoMetadataRetriever. The size it returns already has width and height swapped for files
      // stored with a quarter-turn rotation.
      videoSize = ((VideoMetadataRetriever) metadataUtil).getVideoSize(videoItem.path);

      ArrayList arrayList = new ArrayList();
      // For quarter turns the scale target swaps width and height. A 1920x1080 size with rotation
      // 90 gives "transpose=1,scale=1080:1920", while 180 keeps "scale=1920:1080".
      CollectionsKt.addAll(
          arrayList,
          new String[] {
            "-y",
            "-i",
            this.videoItem.path,
            "-c:v",
            "libx264",
            "-c:a",
            "copy",
            "-crf",
            "15",
            "-b:v",
            "96k",
            "-b:a",
            "96k",
            "-vf",
            transposeFilter + ',' + "scale=" + (rotation == -90 || rotation == 90 || rotation == 270
                    ? videoSize.getSecond()
                    : videoSize.getFirst()) + ":"
                + (rotation == -90 || rotation == 90 || rotation == 270
                    ? videoSize.getFirst()
                    : videoSize.getSecond()),
            "-r",
            "30",
            "-preset",
            "ultrafast",
            this.outputPath
          });
      result = arrayList;
    }
    return result;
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
