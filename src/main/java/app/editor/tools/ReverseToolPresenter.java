/*
 * Drives the reverse option of the tool list. Picking an item sets whether the clip should be
 * reversed, and a reset returns to item 0. hideProgress then queues a ReverseCommand on the
 * editor's ffmpeg executor, but only when reversal is on. The reversed flag is shared by all three
 * methods and also drives the inherited loaded flag.
 */
package app.editor.tools;

import app.edit.option.ReverseOptions;
import app.editor.control.ControlElement;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.impl.ReverseCommand;
import app.ui.adapter.AdapterViewHost;

public final class ReverseToolPresenter
        extends ToolPresenter<AdapterViewHost> {

    public final VideoProcessor editor;

    public boolean reversed;

    public ReverseToolPresenter(VideoProcessor editor, ReverseOptions editReverseInteractor) {
        super(editReverseInteractor);
        this.editor = editor;
    }

    @Override
    public void onItemChanged(int index, ControlElement item) {
        super.onItemChanged(index, item);

        if (isNewSelection(index)) {
            // Index 0 is the not-reversed item; any other index, e.g. 1, turns reversal on and
            // marks the tool as loaded.
            reversed = index != 0;
            loaded = reversed;

            selectItem(index);
        }
    }

    @Override
    public void showProgress() {
        reversed = false;
        loaded = reversed;

        if (isNewSelection(0)) {
            selectItem(0);
        }
    }

    @Override
    public void hideProgress() {
        // The command runs only when reversal was chosen; a non-FfmpegVideoConcatenator editor would
        // throw ClassCastException.
        if (reversed && videoItem != null && editor != null) {
            final FfmpegVideoConcatenator processor = (FfmpegVideoConcatenator) editor;
            processor.ffmpegExecutor.execute(
                    new ReverseCommand(videoItem, processor.commandFactory.videoFileManager));
        }
    }
}
