/*
 * Builds the ffmpeg arguments that change a video's playback speed. The constructor checks its
 * inputs and fixes the output path once. getCommandArgs asks the metadata reader whether the file
 * has audio and then picks one of three filter layouts: video only, video with retimed audio, or,
 * at high speeds, video with the audio dropped. Every layout ends with the frame rate, the preset
 * and the output path.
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
import l.u.c.h_2;

import java.util.ArrayList;

public final class SetSpeedCommand implements VideoItemCommand {

  public final EditAction type;
  public final String outputPath;
  public final VideoItem videoItem;
  public final float speed;
  public final VideoMetadataReader metadataUtil;

  public SetSpeedCommand(
      VideoItem videoItem,
      float speed,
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
    this.speed = speed;
    this.metadataUtil = videoMetaDataUtil;
    String path = videoItem.path;
    this.outputPath = videoFileManager.buildOutputPath(path);
    this.type = EditAction.SET_SPEED;
  }

  @Override
  public ArrayList<String> getCommandArgs() {
    // PTS multiplier: the exact inverse of the speed, so the picture keeps pace with atempo's
    // sound. Speed 0.75 gives "setpts=1.3333333333333333*PTS".
    double res = 1.0 / speed;

    // As in rotation, the reader must be a VideoMetadataRetriever for this cast. A null answer,
    // given when no retriever could be opened, counts as no audio.
    Boolean audio = ((VideoMetadataRetriever) metadataUtil).hasAudio(videoItem.path);
    boolean hasAudio = audio != null ? audio : false;
    ArrayList<String> arrayList = new ArrayList<>();
    CollectionsKt.addAll(
        arrayList,
        new String[] {
          "-y",
          "-i",
          videoItem.path,
          "-c:v",
          "libx264",
          "-crf",
          "15",
          "-b:v",
          "96k",
          "-b:a",
          "96k"
        });

    float currentSpeed = speed;
    // At speed 3 or more the sound is dropped instead of retimed. Speed 4 gives "-vf
    // setpts=0.25*PTS", plus -an when the file has audio.
    if (currentSpeed >= 3) {
      CollectionsKt.addAll(arrayList, new String[] {"-vf", "setpts=" + res + "*PTS"});
      if (hasAudio) {
        arrayList.add("-an");
      }
    } else {
      if (hasAudio) {
        // atempo gets the speed and setpts its inverse, so sound and picture keep together.
        CollectionsKt.addAll(
            arrayList,
            new String[] {
              "-filter_complex",
              "[0:v]setpts=" + res + "*PTS[v];[0:a]atempo=" + currentSpeed + "[a]",
              "-map",
              "[v]",
              "-map",
              "[a]"
            });
      } else {
        // Without audio only the video timestamps change, so no stream mapping is added.
        CollectionsKt.addAll(arrayList, new String[] {"-filter:v", "setpts=" + res + "*PTS"});
      }
    }

    // Frame rate, preset and output path are appended after whichever branch ran, so the output
    // path always ends the list.
    CollectionsKt.addAll(arrayList, new String[] {"-r", "30", "-preset", "ultrafast", outputPath});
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
