package e2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import f2.a_2;
import f2.b_2;
import f2.c_2;

/**
 * Stand-in for the FFmpeg wrapper library: it hands on to the machine's ffmpeg program. b() checks
 * that ffmpeg runs; a() runs ffmpeg with the arguments off the main thread and reports each output
 * line as progress, then success or failure, then finish, on the main thread.
 */
public class d_2 {
    public static d_2 e;
    private boolean running;

    /**
     * The context is ignored in this stub: ffmpeg is not unpacked into the app's files but taken
     * from the host's PATH.
     */
    public d_2(Context context) {
    }

    public void b(c_2 handler) throws b_2 {
        handler.onStart();
        try {
            Process process = new ProcessBuilder("ffmpeg", "-version").redirectErrorStream(true).start();
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            if (process.waitFor() == 0) {
                handler.onSuccess();
            } else {
                handler.onFailure();
            }
        } catch (Exception e) {
            throw new b_2(e);
        }
        handler.onFinish();
    }

    public synchronized void a(String[] cmd, final f2.d_2 handler) throws a_2 {
        if (running) {
            throw new a_2();
        }
        running = true;
        final List<String> command = new ArrayList<>(Arrays.asList(cmd));
        command.add(0, "ffmpeg");
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(handler::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean ok;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                Reader in = new InputStreamReader(process.getInputStream());
                StringBuilder line = new StringBuilder();
                for (int c = in.read(); c != -1; c = in.read()) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                    } else if (line.length() > 0) {
                        String message = line.toString();
                        output.append(message).append('\n');
                        main.post(() -> handler.onProgress(message));
                        line.setLength(0);
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                output.append(e);
                ok = false;
            }
            synchronized (this) {
                running = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    handler.onSuccess(output.toString());
                } else {
                    handler.onFailure(output.toString());
                }
                handler.onFinish();
            });
        }).start();
    }
}
