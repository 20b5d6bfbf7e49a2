/*
 * Drives the mute option. Picking the silence item sets the volume to 0, any other item sets it to
 * 100, and the value is applied to the preview player at once. hideProgress queues a
 * SilenceCommand on the editor's ffmpeg executor only when the volume is 0. A reset restores 100
 * and selects item 1. The volume field is shared by these paths and drives the inherited loaded
 * flag.
 */
package app.editor.tools;

import app.edit.option.SilenceOptions;
import app.editor.control.ControlElement;
import app.player.TimelineController;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.impl.SilenceCommand;
import app.player.VideoPlayerController;
import app.ui.adapter.AdapterView2;
import app.ui.adapter.LoggingAdapterView;
import com.arellomobile.mvp.MvpView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Util;
import movie.edit.pro.racom.R;

public final class SilenceToolPresenter extends ToolPresenter {

    public final TimelineController player;
    public final SilenceOptions silenceInteractor;
    public final VideoProcessor editor;

    public float volume;

    public SilenceToolPresenter(TimelineController player, VideoProcessor editor, SilenceOptions editSilenceInteractor) {
        super(editSilenceInteractor);
        this.player = player;
        this.editor = editor;
        this.silenceInteractor = editSilenceInteractor;
    }

    @Override
    public void bind(MvpView item) {
        // The view must be a LoggingAdapterView or the cast throws ClassCastException; the list is
        // then filled from silenceInteractor.options rather than from getOptions.
        super.bind((LoggingAdapterView) item);
        //noinspection unchecked
        ((LoggingAdapterView) view).setAdapterData(silenceInteractor.options);
    }

    @Override
    public void bind(AdapterView2 item) {
        // Same cast rule and list source as the MvpView overload.
        super.bind((LoggingAdapterView) item);
        ((LoggingAdapterView) view).setAdapterData(silenceInteractor.options);
    }

    @Override
    public void showProgress() {
        setVolume(100);
        if (isNewSelection(1)) {
            selectItem(1);
        }
    }

    @Override
    public void hideProgress() {
        // Within this class volume is only set to 0 or 100, so the exact compare picks out the
        // muted case.
        if (volume == 0 && videoItem != null && editor != null) {
            final FfmpegVideoConcatenator processor = (FfmpegVideoConcatenator) editor;
            processor.ffmpegExecutor.execute(
                    new SilenceCommand(videoItem, processor.commandFactory.videoFileManager));
        }
    }

    @Override
    public void onItemChanged(int index, ControlElement item) {
        super.onItemChanged(index, item);

        if (isNewSelection(index)) {

            final Integer whiteIconRes = item.whiteIconRes;
            if (whiteIconRes != null && whiteIconRes == R.drawable.ic_24_main_screen_silence_white) {
                setVolume(0);
            } else {
                setVolume(100);
            }

            selectItem(index);
        }
    }

    /**
     * Sets player volume.
     */
    public final void setVolume(float i) {
        volume = i;
        // loaded marks any change from the default of 100.
        loaded = volume != 100;

        if (player != null) {
            // The player is assumed to be a VideoPlayerController; if it has no audio component,
            // only the field and loaded change.
            final Player.AudioComponent audioComponent = ((VideoPlayerController) player).exoPlayer.getAudioComponent();
            if (audioComponent != null) {
                final SimpleExoPlayer audioPlayer = (SimpleExoPlayer) audioComponent;
                audioPlayer.verifyApplicationThread();
                // clamped to the player's 0..1 range
                final float v = Util.constrainValue(volume, 0.0f, 1.0f);
                // Only a real change is applied: 100 clamps to 1.0, so unmuting an unmuted player
                // sends nothing to renderers or listeners.
                if (audioPlayer.audioVolume != v) {
                    audioPlayer.audioVolume = v;
                    audioPlayer.sendVolumeToRenderers();
                    for (AnalyticsCollector listener : audioPlayer.audioListeners) {
                        // Each analytics collector is prompted first, then its listeners each
                        // receive onVolumeChanged.
                        listener.generateReadingMediaPeriodEventTime();
                        for (AnalyticsListener target : listener.listeners) {
                            target.onVolumeChanged();
                        }
                    }
                }
            }
        }
    }
}
