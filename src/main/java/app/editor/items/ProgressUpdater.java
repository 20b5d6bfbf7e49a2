package app.editor.items;

/**
 * Runnable that calls scrollToPositionWithOffset on the fragment's layoutManager with progress and a fixed 50.
 */
public final class ProgressUpdater implements Runnable {

    public final VideosFragment fragment;
    public final int progress;

    @Override
    public final void run() {
        fragment.layoutManager.scrollToPositionWithOffset(progress, 50);
    }

    public ProgressUpdater(VideosFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }
}
