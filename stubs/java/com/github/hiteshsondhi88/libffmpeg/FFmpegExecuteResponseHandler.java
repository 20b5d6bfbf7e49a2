// Stand-in for com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler (FFmpeg Android wrapper, not served),
// with ResponseHandler's members merged in.
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegExecuteResponseHandler {
    void onStart();

    /** One line of ffmpeg's output. */
    void onProgress(String message);

    /** ffmpeg's whole output. */
    void onSuccess(String message);

    /** ffmpeg's whole output. */
    void onFailure(String message);

    void onFinish();
}
