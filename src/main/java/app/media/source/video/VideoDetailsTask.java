package app.media.source.video;

import app.editor.select.SelectVideo;

import java.util.Collection;

/**
 * Fills in one page of picker videos on a worker thread: kind 0 their durations, kind 1 their
 * thumbnails. Each video is reported to the source's listener at offset plus its index.
 */
public final class VideoDetailsTask implements Runnable {
    public final int kind;
    public final int offset;
    public final VideoDataSource source;
    public final Collection<SelectVideo> videos;

    public VideoDetailsTask(int kind, int offset, VideoDataSource source, Collection<SelectVideo> videos) {
        this.kind = kind;
        this.offset = offset;
        this.source = source;
        this.videos = videos;
    }

    @Override
    public void run() {
        int position = offset;
        for (SelectVideo video : videos) {
            if (kind == 0) {
                video.duration = source.metaDataUtil.getDuration(video.info.path);
            } else {
                video.bitmap = source.thumbnailCreator.createThumbnail(video.info);
            }
            if (source.listener != null) {
                source.listener.onItemChanged(position, video);
            }
            position++;
        }
    }
}
