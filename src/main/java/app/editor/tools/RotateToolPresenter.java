/*
 * Drives rotation of the clip in quarter turns. Left and right items step a running angle, and the
 * view is rotated to match after every item event. hideProgress queues a RotateCommand with the
 * current angle. Unlike the other tools, item events here call neither super nor selectItem, so
 * this class never changes the list selection.
 */
package app.editor.tools;

import app.edit.option.RotateOptions;
import app.editor.control.ControlElement;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.impl.RotateCommand;
import app.ui.adapter.AnimatedAdapterView;
import movie.edit.pro.racom.R;

public final class RotateToolPresenter
        extends ToolPresenter<AnimatedAdapterView> {

    public final VideoProcessor editor;

    public int rotation;

    public RotateToolPresenter(VideoProcessor editor, RotateOptions editRotateInteractor) {
        super(editRotateInteractor);
        this.editor = editor;
    }

    @Override
    public void onItemChanged(int index, ControlElement item) {
        final Integer whiteIconRes = item.whiteIconRes;
        if (whiteIconRes != null && whiteIconRes == R.drawable.ic_22_main_screen_rotate_left_white) {
            // Left subtracts 90 and wraps -270 back to 0, so repeated left taps cycle 0, -90,
            // -180, -270, 0; mixing in right taps keeps the angle within -270..270.
            setRotation(rotation == -270 ? 0 : rotation - 90);
        } else if (whiteIconRes != null
                && whiteIconRes == R.drawable.ic_22_main_screen_rotate_right_white) {
            // Mirror of the left case: repeated right taps cycle 0, 90, 180, 270, 0.
            setRotation(rotation == 270 ? 0 : rotation + 90);
        }

        ((AnimatedAdapterView) view).rotate(rotation);
    }

    @Override
    public void showProgress() {
        setRotation(0);
        ((AnimatedAdapterView) view).rotate(rotation);
    }

    @Override
    public void hideProgress() {
        if (videoItem != null && editor != null) {
            final FfmpegVideoConcatenator processor = (FfmpegVideoConcatenator) editor;
            processor.ffmpegExecutor.execute(
                    new RotateCommand(videoItem, rotation, processor.commandFactory.videoMetaDataUtil, processor.commandFactory.videoFileManager));
        }
    }

    /**
     * loaded is true only for a non-zero angle, so turning back to 0 counts as no change.
     */
    public final void setRotation(int i) {
        rotation = i;
        loaded = rotation != 0;
    }
}
