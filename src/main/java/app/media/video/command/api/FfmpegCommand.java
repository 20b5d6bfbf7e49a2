package app.media.video.command.api;

import app.common.EditAction;

import java.util.ArrayList;

/**
 * Describes one ffmpeg run: its argument list, its action type and the file it writes.
 */
public interface FfmpegCommand {

  ArrayList<String> getCommandArgs();

  EditAction getCommandType();

  String getOutputPath();

  /**
   * Prepares the command if needed and then passes its output path
   * to the given callback.
   */
  void setCallback(
      app.media.video.command.api.FfmpegCallback ffmpegCallback
  );
}
