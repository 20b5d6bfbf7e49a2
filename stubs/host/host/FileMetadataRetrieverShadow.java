// Stand-in for the device's media framework under Robolectric: a shadow of MediaMetadataRetriever
// that reads the real file with ffprobe (duration, size, rotation, audio) and ffmpeg (a frame).
package host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaMetadataRetriever.class)
public class FileMetadataRetrieverShadow {
    private String path;

    @Implementation
    protected void setDataSource(String path) {
        if (path == null || !new File(path).isFile()) throw new IllegalArgumentException("No file: " + path);
        this.path = path;
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        // A content URI is not resolved here. It reaches setDataSource(String) as null and throws
        // IllegalArgumentException, whereas the platform retriever opens content URIs through the
        // ContentResolver.
        setDataSource("content".equals(uri.getScheme()) ? null : uri.getPath());
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                String seconds = probe("format=duration", null);
                return seconds.isEmpty() ? null : String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
            case MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO:
                return probe("stream=codec_type", "a").isEmpty() ? null : "yes";
            case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO:
                return probe("stream=codec_type", "v").isEmpty() ? null : "yes";
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return emptyToNull(probe("stream=width", "v:0"));
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return emptyToNull(probe("stream=height", "v:0"));
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                String rotation = probe("stream_side_data=rotation", "v:0");
                return rotation.isEmpty() ? "0" : String.valueOf((360 - Integer.parseInt(rotation.split("\n")[0])) % 360);
            default:
                return null;
        }
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        // The option argument is ignored: the frame is whatever ffmpeg decodes at the seek time,
        // with none of the platform's sync or closest-frame choice.
        byte[] png = frame("-ss", String.valueOf(timeUs / 1e6));
        // Past the last frame a device gives the last one.
        if (png.length == 0) png = frame("-sseof", "-0.3");
        return png.length == 0 ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private byte[] frame(String seek, String at) {
        return run(Arrays.asList("ffmpeg", "-v", "error", seek, at, "-i", path,
                "-frames:v", "1", "-f", "image2pipe", "-vcodec", "png", "-"));
    }

    @Implementation
    protected void release() {
        path = null;
    }

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }

    private String probe(String entries, String streams) {
        if (path == null) return "";
        List<String> cmd = new java.util.ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1:nokey=1"));
        if (streams != null) cmd.addAll(Arrays.asList("-select_streams", streams));
        cmd.add(path);
        return new String(run(cmd)).trim();
    }

    private static byte[] run(List<String> cmd) {
        try {
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            process.waitFor();
            return out.toByteArray();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
