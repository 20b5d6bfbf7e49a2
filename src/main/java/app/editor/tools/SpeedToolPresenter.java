/*
 * Drives playback speed. The chosen item's label is matched against resolved speed strings, and
 * the speed is applied to the preview player at once. hideProgress queues a SetSpeedCommand only
 * when the speed differs from 1. A reset returns to 1 and selects item 1. The speed field starts
 * at 1, is shared by all these paths and drives the inherited loaded flag.
 */
package app.editor.tools;

import app.analytics.StringResolver;
import app.edit.option.SpeedOptions;
import app.editor.control.ControlElement;
import app.player.TimelineController;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.impl.SetSpeedCommand;
import app.player.VideoPlayerController;
import app.ui.adapter.CountingAdapterView;
import com.google.android.exoplayer2.PlaybackParameters;
import java.util.Objects;
import movie.edit.pro.racom.R;

public final class SpeedToolPresenter
        extends ToolPresenter<CountingAdapterView> {

    public final VideoProcessor editor;
    public final TimelineController player;
    public final StringResolver resourceManager;

    public float speed;

    public SpeedToolPresenter(
            TimelineController player,
            VideoProcessor editor,
            StringResolver resourceManager,
            SpeedOptions editSpeedInteractor) {
        super(editSpeedInteractor);
        this.player = player;
        this.editor = editor;
        this.resourceManager = resourceManager;

        // Starts at normal speed without touching the player; the player changes only through
        // setSpeed.
        speed = 1.0f;
    }

    @Override
    public void onItemChanged(int index, ControlElement item) {
        super.onItemChanged(index, item);

        if (isNewSelection(index)) {

            final String text = item.iconText;

            // Labels are compared to strings resolved on each call; a null label or any text
            // matching none of the four falls back to speed 1.
            if (Objects.equals(text, resourceManager.getString(R.string.speed_0_75))) {
                setSpeed(0.75f);
            } else if (Objects.equals(text, resourceManager.getString(R.string.speed_1))) {
                setSpeed(1f);
            } else if (Objects.equals(text, resourceManager.getString(R.string.speed_2))) {
                setSpeed(2f);
            } else if (Objects.equals(text, resourceManager.getString(R.string.speed_3))) {
                setSpeed(3f);
            } else {
                setSpeed(1f);
            }

            selectItem(index);
        }
    }

    @Override
    public void showProgress() {
        setSpeed(1f);

        if (isNewSelection(1)) {
            selectItem(1);
        }
    }

    @Override
    public void hideProgress() {
        // Speed 1 is the untouched clip, so no command is queued for it.
        if (videoItem != null && speed != 1f && editor != null) {
            final FfmpegVideoConcatenator processor = (FfmpegVideoConcatenator) editor;
            processor.ffmpegExecutor.execute(
                    new SetSpeedCommand(videoItem, speed, processor.commandFactory.videoMetaDataUtil, processor.commandFactory.videoFileManager));
        }
    }

    public final void setSpeed(float i) {
        speed = i;
        if (player != null) {
            // Pitch stays at 1 and silence skipping off, so only the rate changes; e.g. 2 plays
            // the preview twice as fast.
            final PlaybackParameters playbackParams = new PlaybackParameters(speed, 1.0f, false);
            ((VideoPlayerController) player).exoPlayer.setPlaybackParameters(playbackParams);
        }
        loaded = speed != 1f;
    }
}
