/*
 * Builds one FFmpeg run that joins the given clips, in list order, into a single H.264/AAC video.
 * getCommandArgs maps an audio stream from every input, so the silence pass in setCallback has to
 * finish before the arguments are built. setCallback runs an AddSilenceCommand through the
 * executor for each clip lacking audio, and ConcatOutputLambda points each such clip at its
 * silenced file before the callback hears of an output path. getCommandArgs reads every clip's
 * size once and caches it. It then scales or pads each clip to the largest width and the largest
 * height before concatenating video and audio.
 */
package app.media.video.command.impl;

import app.analytics.VideoFileManager;
import app.common.EditAction;
import app.video.metadata.VideoMetadataReader;
import app.video.metadata.VideoMetadataRetriever;
import app.media.video.command.api.FfmpegCallback;
import app.media.video.command.api.VideoCommand;
import app.media.video.command.executor.FfMpegCommandExecutor;
import app.media.video.command.executor.FfMpegCommandExecutor.OutputPathListener;
import app.editor.model.video.VideoItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import l.u.c.h_2;

public final class ConcatCommand implements VideoCommand {

    public final VideoMetadataReader videoMetaDataUtil;
    public final FfMpegCommandExecutor ffMpegCommandExecutor;
    public final VideoFileManager videoFileManager;
    public final String outputPath;
    public final EditAction commandType;
    /**
     * Caches the already loaded sizes
     */
    public List<Pair<Long, Long>> cachedSizes;
    /**
     * The same list ConcatOutputLambda edits: after a clip's silence pass its path is replaced
     * here, so arguments built later use the new file.
     */
    public final List<VideoItem> videoItems;

    public ConcatCommand(
            List<VideoItem> videoItemList,
            VideoMetadataReader videoMetaDataUtil,
            FfMpegCommandExecutor ffMpegCommandExecutor,
            VideoFileManager videoFileManager
    ) {

        if (videoItemList == null) {
            h_2.a("videoItemList");
            throw null;
        }

        if (videoMetaDataUtil == null) {
            h_2.a("videoMetaDataUtil");
            throw null;
        }

        if (ffMpegCommandExecutor == null) {
            h_2.a("ffMpegCommandExecutor");
            throw null;
        }

        if (videoFileManager == null) {
            h_2.a("videoFileManager");
            throw null;
        }

        this.videoItems = videoItemList;
        this.videoMetaDataUtil = videoMetaDataUtil;
        this.ffMpegCommandExecutor = ffMpegCommandExecutor;
        this.videoFileManager = videoFileManager;
        // Created once per command; the argument list ends with it, and setCallback reports it
        // when no clip needs silence.
        outputPath = this.videoFileManager.createOutputPath();
        commandType = EditAction.CONCAT;
    }

    /**
     * A clip already at exactly width×height gets a plain scale to its own size. Any other clip is
     * scaled to the largest size that fits inside width×height with its aspect ratio kept, then
     * centred on a padded canvas of that size. Example: with a 1920×1920 target, a 1080×1920 clip
     * stays 1080×1920 and is padded by (1920−1080)/2 = 420 on the left. A 1920×1080 clip is padded
     * by 420 at the top instead.
     */
    public final String buildScaleFilter(int index, List<Pair<Long, Long>> sizes, long width, long height) {
        if (sizes.get(index).getFirst() == width && sizes.get(index).getSecond() == height) {
            return "scale=" + sizes.get(index).getFirst() + ':' + sizes.get(index).getSecond();
        } else {
            return "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease,pad=" + width + ":" + height + ":(ow-iw)/2:(oh-ih)/2";
        }
    }

    @Override
    public ArrayList<String> getCommandArgs() {
        List<Pair<Long, Long>> sizes;
        // Sizes are read once, by index, on the first call and reused afterwards. A later path
        // swap does not reread them, which holds because the silence pass copies the video stream
        // unchanged.
        if (cachedSizes == null) {
            Iterable itemList = videoItems;
            Collection destinationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            for (Object item : itemList) {
                // The reader must be a VideoMetadataRetriever; another VideoMetadataReader fails
                // this cast.
                destinationList.add(((VideoMetadataRetriever) videoMetaDataUtil).getVideoSize(((VideoItem) item).path));
            }
            sizes = this.cachedSizes = (List) destinationList;
        } else {
            sizes = cachedSizes;
        }

        // The target width and height are the largest ones, each taken separately
        Pair<Long, Long> maxSizeWidth = null;
        // Ties keep the earlier clip, since only a strictly larger width replaces the current
        // maximum.
        Iterator<Pair<Long, Long>> widthIterator = sizes.iterator();
        if (widthIterator.hasNext()) {
            maxSizeWidth = widthIterator.next();
            if (widthIterator.hasNext()) {
                long maxWidth = maxSizeWidth.getFirst();
                do {
                    Pair<Long, Long> size = widthIterator.next();
                    long width = size.getFirst();
                    if (maxWidth < width) {
                        maxSizeWidth = size;
                        maxWidth = width;
                    }
                } while (widthIterator.hasNext());
            }
        }
        Long wTargetWidth;
        Long wTargetHeight;
        if (maxSizeWidth != null) {
            wTargetWidth = maxSizeWidth.getFirst();
        } else {
            wTargetWidth = null;
        }
        Pair<Long, Long> heightSize = null;
        Iterator<Pair<Long, Long>> heightIterator = sizes.iterator();
        if (heightIterator.hasNext()) {
            heightSize = heightIterator.next();
            if (heightIterator.hasNext()) {
                long maxHeight = heightSize.getSecond();
                do {
                    Pair<Long, Long> size = heightIterator.next();
                    long height = size.getSecond();
                    if (maxHeight < height) {
                        heightSize = size;
                        maxHeight = height;
                    }
                } while (heightIterator.hasNext());
            }
        }
        if (heightSize != null) {
            wTargetHeight = heightSize.getSecond();
        } else {
            wTargetHeight = null;
        }

        String filterComplex = null;
        // Width and height maxima may come from different clips. For example, 1920×1080 and
        // 1080×1920 give a 1920×1920 target. An empty list leaves both null, so no filter is
        // built.
        if (wTargetWidth != null && wTargetHeight != null) {

            // For two clips this yields "[0:v]scale…[v0];[1:v]scale…[v1];"; each entry ends in ';'
            // and no separator is added.
            final String filter1 = CollectionsKt.joinToString(CollectionsKt.getIndices(videoItems), "", "", "", -1, "...", new ScaleFilterMapper(this, sizes, wTargetWidth, wTargetHeight));
            // Appended straight after the scale chains, giving "[v0][0:a][v1][1:a]" as the concat
            // inputs.
            final String filter2 = CollectionsKt.joinToString(CollectionsKt.getIndices(videoItems), "", "", "", -1, "...", AudioMapLambda.INSTANCE);
            // n must equal the number of input pairs above, one video and one audio stream per
            // clip.
            final String filter3 = "concat=n=" + videoItems.size() + ":v=1:a=1[v][a]";
            filterComplex = filter1 + filter2 + filter3;
        }

        ArrayList<String> command = null;
        if (filterComplex != null) {
            command = new ArrayList<>();
            List<String> inputs = new ArrayList<>();

            // Inputs follow list order, so FFmpeg input i is videoItems[i] and matches sizes[i]
            // and the [i:v] and [i:a] labels.
            for (VideoItem videoItem : videoItems) {
                CollectionsKt.addAll(inputs, CollectionsKt.arrayListOf(new String[]{"-i", videoItem.path}));
            }

            command.addAll(inputs);
            // Re-encodes with libx264 at CRF 23 using the ultrafast preset, with 96k video and 96k
            // audio bitrates, at one frame rate of 30 fps whatever the clips' rates. The outputs
            // are mapped from the concat labels [v] and [a].
            CollectionsKt.addAll(command, new String[]{"-c:v", "libx264", "-c:a", "aac", "-crf", "23", "-filter_complex", filterComplex, "-map", "[v]", "-map", "[a]", "-r", "30", "-b:v", "96k", "-b:a", "96k", "-preset", "ultrafast", outputPath});
        }

        // Null for an empty clip list, since no target size could be found.
        return command;
    }

    @Override
    public EditAction getCommandType() {
        return commandType;
    }

    @Override
    public String getOutputPath() {
        return outputPath;
    }

    @Override
    public void setCallback(FfmpegCallback ffmpegCallback) {
        // A clip counts as lacking audio when hasAudio returns false or null. The reader must be a
        // VideoMetadataRetriever for the cast to work.
        Iterable itemList = videoItems;
        Collection destinationList = new ArrayList();

        for (Object key : itemList) {
            Boolean audioPresent = ((VideoMetadataRetriever) videoMetaDataUtil).hasAudio(((VideoItem) key).path);
            boolean hasAudio = false;
            if (audioPresent != null) {
                hasAudio = audioPresent;
            }

            if (!hasAudio) {
                destinationList.add(key);
            }
        }

        Iterable videoItemList = (List) destinationList;
        Collection videoItemCommands = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoItemList, 10));
        for (Object videoItem : videoItemList) {
            videoItemCommands.add(new AddSilenceCommand((VideoItem) videoItem, videoFileManager));
        }

        List silenceCommands = (List) videoItemCommands;
        // No clip lacks audio, so the concat output path is reported immediately without running
        // anything.
        if (silenceCommands.isEmpty()) {
            if (ffmpegCallback != null) {
                OutputPathListener outputPathListener = (OutputPathListener) ffmpegCallback;
                outputPathListener.onOutputPath(this.outputPath);
            }
        } else {
            // One flag per silence command, all null at first. Every ConcatOutputLambda shares
            // this array to tell when the last run has finished.
            Boolean[] booleans = new Boolean[silenceCommands.size()];
            int index = 0;

            for (Object object : silenceCommands) {
                int newIndex = index + 1;
                // index only goes negative after int overflow, which the Kotlin helper turns into
                // an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                AddSilenceCommand silenceCommand = (AddSilenceCommand) object;
                // Each run gets its own index into the shared flags plus this command, so its
                // completion can rewrite the matching clip's path.
                ffMpegCommandExecutor.execute(silenceCommand, new ConcatOutputLambda(index, silenceCommand, this, booleans, ffmpegCallback));
                index = newIndex;
            }
        }
    }
}
