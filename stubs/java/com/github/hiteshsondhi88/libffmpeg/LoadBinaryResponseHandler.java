// Stand-in for com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler (FFmpeg Android wrapper, not served).
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {
    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onFailure() {
    }

    public void onFinish() {
    }
}
