package app.media.effect.slideshow

import android.os.Environment
import app.analytics.VideoFileManager
import app.media.effect.EffectMarker
import app.media.effect.bucket.EffectBucketMarker
import app.media.effect.callback.EffectCallback
import app.media.effect.scale.ScaleEffect
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import java.io.File

class SlideshowVideoExporter(
    val ffmpegClient: FFmpeg?,
    val slideshowFilterComplexCreator: ImageMetaCollector,
    val videoFileManager: VideoFileManager,
    @JvmField val callback: EffectCallback?
) : EffectMarker {
    override fun exportSlideshow(effect: EffectBucketMarker, imagePathList: List<String>) {
        val list: MutableList<String> = ArrayList()
        val directory: File? =
            videoFileManager.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES + "/slideshow")
        if (directory != null && !directory.exists()) directory.mkdirs()
        val outPath = if (directory == null) "" else File(directory, "${
            System.currentTimeMillis().div(1000).toInt()
        }.mp4").absolutePath

        // The effect must be a ScaleEffect, or this cast throws.
        val scaleEffect = effect as ScaleEffect
        val level = scaleEffect.level
        val inputsParameters = mutableListOf<String>()
        // Image i becomes input i. The silent audio source added later becomes input n, referenced
        // in the filter as [n:a].
        // Every input gets 24 fps: concat of inputs at other rates (image2 defaults to 25) gives a VFR
        // output that ffmpeg 5 fills with duplicated frames without end.
        imagePathList.forEach {
            inputsParameters.addAll(listOf("-framerate", "24", "-loop", "1", "-t", level.toString(), "-i", it))
        }
        list.addAll(inputsParameters)
        val imageMetaCollector: ImageMetaCollector = slideshowFilterComplexCreator
        val list2 = imageMetaCollector.readAllMetaData(imagePathList)
        // Width and height are separate maxima, so they may come from different images.
        var w = list2.maxBy {
            it.first
        }?.first
        var h = list2.maxBy {
            it.second
        }?.second
        // Fit the larger side to 1920 and scale the other side proportionally
        if (w != null && h != null) {
            // Integer division truncates, to an even size for pad and the encoder. For example,
            // 4000x3000 gives 1920x1440 and 1080x2400 gives 864x1920.
            val max: Long = Math.max(w, h)
            if (max == w) {
                w = 1920L
                h = h * 1920L / max / 2 * 2
            } else if (max == h) {
                h = 1920L
                w = w * 1920L / max / 2 * 2
            }
        }

        fun builder(
            temp: StringBuilder,
            width: Long?,
            height: Long?
        ): String {
            // Metadata must come back in imagePathList order so indices match the inputs.
            for ((index, pair) in slideshowFilterComplexCreator.readAllMetaData(imagePathList)
                .withIndex()) {
                // Fade-out starts scale seconds before the clip ends. For example, level 5 with
                // scale 1 fades out from 4 to 5.
                temp.append("[$index:v]")
                    .append(
                        "fade=t=in:st=0:d=${scaleEffect.scale},fade=t=out:st=${level - scaleEffect.scale}:d=${scaleEffect.scale}"
                    ).append(",").append(
                        when {
                            // Images already at the target size are only scaled. Others shrink to
                            // fit and are centred on padding. Every segment gets square pixels, as
                            // concat needs the same sample aspect ratio in all.
                            width != null && pair.first == width && pair.second == height -> "scale=${pair.first}:${pair.second}"
                            else -> "scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2"
                        }
                    ).append(",setsar=1[v$index];")
            }
            // Each segment lists its video and the silent audio, as concat with v=1:a=1 expects
            // one of each per segment.
            return temp
                .append(imagePathList.mapIndexed { index, _ -> "[v$index][${imagePathList.size}:a]" }
                    .joinToString(""))
                .append("concat=n=${imagePathList.size}:v=1:a=1")
                .toString()
        }

        val filterList = builder(StringBuilder(), w, h)
        val listOptions = listOf(
            "-f", "lavfi",
            "-t", "0.1",
            "-i", "anullsrc=channel_layout=stereo:sample_rate=44100",
            "-filter_complex",
            filterList,
            "-vcodec", "libx264",
            "-crf", "24",
            "-b:v", "150k",
            "-bufsize", "150k",
            "-b:a", "48000",
            "-preset:v", "ultrafast",
            "-preset:a", "ultrafast",
            outPath
        )
        list.addAll(listOptions)
        // With no client the command is built but never run, and no callback fires.
        if (ffmpegClient != null) {
            ffmpegClient.execute(list.toTypedArray(), VideoSlideshowCallback(this, outPath))
        }
    }
}
