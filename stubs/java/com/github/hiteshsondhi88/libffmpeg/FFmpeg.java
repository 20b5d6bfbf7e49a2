// Stand-in for com.github.hiteshsondhi88.libffmpeg.FFmpeg (FFmpeg Android wrapper, not served):
// runs the system's ffmpeg binary with the given arguments and reports through the handler on the main looper.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpeg {
    /** The shared instance that getInstance makes once. */
    public static FFmpeg instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ffmpeg");
        t.setDaemon(true);
        return t;
    });

    public FFmpeg(Context context) {
    }

    /** Succeeds when an ffmpeg binary is found. */
    public void loadBinary(LoadBinaryResponseHandler handler) {
        // Unlike the library, which copies its bundled binary and throws on an unsupported CPU,
        // this stub only looks for an ffmpeg already on the system and reports the result through
        // the handler.
        boolean found = binary() != null;
        main.post(() -> {
            handler.onStart();
            if (found) handler.onSuccess(); else handler.onFailure();
            handler.onFinish();
        });
    }

    /** Runs ffmpeg with cmd unchanged; commands run one after another. */
    public void execute(String[] cmd, FFmpegExecuteResponseHandler handler) {
        // The library throws when a command is already running; here later commands queue on the
        // single worker thread and run in order.
        worker.execute(() -> {
            main.post(handler::onStart);
            StringBuilder output = new StringBuilder();
            int exit = -1;
            String bin = binary();
            if (bin == null) {
                output.append("ffmpeg binary not found\n");
            } else {
                List<String> args = new ArrayList<>();
                args.add(bin);
                for (String s : cmd) args.add(s);
                try {
                    Process p = new ProcessBuilder(args).redirectErrorStream(true)
                            .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                        String line;
                        while ((line = in.readLine()) != null) {
                            output.append(line).append('\n');
                            String l = line;
                            main.post(() -> handler.onProgress(l));
                        }
                    }
                    exit = p.waitFor();
                } catch (Exception ex) {
                    output.append(ex).append('\n');
                }
            }
            String out = output.toString();
            boolean ok = exit == 0;
            main.post(() -> {
                if (ok) handler.onSuccess(out); else handler.onFailure(out);
                handler.onFinish();
            });
        });
    }

    private static String binary() {
        if (new File("/usr/bin/ffmpeg").canExecute()) return "/usr/bin/ffmpeg";
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                File f = new File(dir, "ffmpeg");
                if (f.canExecute()) return f.getAbsolutePath();
            }
        }
        return null;
    }
}
