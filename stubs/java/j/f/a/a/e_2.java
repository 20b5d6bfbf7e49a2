// Stand-in for com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler (with ResponseHandler merged), under its obfuscated name.
package j.f.a.a;

public interface e_2 {
    /** onStart */
    void i();

    /** onProgress: one line of ffmpeg's output */
    void b(String line);

    /** onSuccess: ffmpeg's whole output */
    void c(String output);

    /** onFailure: ffmpeg's whole output */
    void a(String output);

    /** onFinish */
    void a();
}
