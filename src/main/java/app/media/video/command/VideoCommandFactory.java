/*
 * Builds ConcatCommand instances from VideoItems with dependencies fixed at construction. The
 * constructor rejects a null for any of its four dependencies. createCommand copies the varargs
 * items, in order, into a new mutable list. It passes that list with the metadata reader, command
 * executor and file manager to ConcatCommand, which creates its own output path.
 */
package app.media.video.command;

import app.analytics.VideoFileManager;
import app.video.metadata.VideoMetadataReader;
import app.media.video.command.impl.ConcatCommand;
import app.media.video.command.executor.FfMpegCommandExecutor;
import app.editor.model.video.VideoItem;
import app.time.TimeFormatter;

import kotlin.collections.ArraysKt;

import l.u.c.h_2;

public final class VideoCommandFactory {

  public final VideoMetadataReader videoMetaDataUtil;
  public final VideoFileManager videoFileManager;
  public final TimeFormatter ffMpegTimeHelper;
  public final FfMpegCommandExecutor ffMpegCommandExecutor;

  public VideoCommandFactory(
      VideoMetadataReader videoMetaDataUtil,
      VideoFileManager videoFileManager,
      TimeFormatter ffMpegTimeHelper,
      FfMpegCommandExecutor ffMpegCommandExecutor
  ) {

    if (videoMetaDataUtil == null) {
      h_2.a("videoMetaDataUtil");
      throw null;
    }

    if (videoFileManager == null) {
      h_2.a("videoFileManager");
      throw null;
    }

    if (ffMpegTimeHelper == null) {
      h_2.a("ffMpegTimeHelper");
      throw null;
    }

    if (ffMpegCommandExecutor == null) {
      h_2.a("ffMpegCommandExecutor");
      throw null;
    }

    this.videoMetaDataUtil = videoMetaDataUtil;
    this.videoFileManager = videoFileManager;
    this.ffMpegTimeHelper = ffMpegTimeHelper;
    this.ffMpegCommandExecutor = ffMpegCommandExecutor;
  }

  public final ConcatCommand createCommand(VideoItem... videoItems) {
    if (videoItems == null) {
      h_2.a("videoItems");
      throw null;
    }

    // The array is copied but the VideoItem objects are shared, so the path rewrites made during
    // setCallback show through in the caller's items.
    return new ConcatCommand(
        ArraysKt.toMutableList(videoItems),
        videoMetaDataUtil,
        ffMpegCommandExecutor,
        videoFileManager
    );
  }
}
