// Stand-in for ML Kit's on-device TextRecognizer (com.google.mlkit:text-recognition), whose native
// model can't load under Robolectric: process() hands the image to the `tesseract` command
// (Debian's tesseract-ocr) on a worker thread and completes the Play Services Task with its text;
// the Task fails when tesseract can't run or can't read the image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer implements Closeable {
    private final String language;

    TextRecognizer(String language) {
        this.language = language;
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> result = new TaskCompletionSource<>();
        Thread worker = new Thread(() -> {
            try {
                result.setResult(new Text(recognize(image.getEncoded())));
            } catch (Exception e) {
                result.setException(e);
            }
        }, "tesseract");
        worker.setDaemon(true);
        worker.start();
        return result.getTask();
    }

    /** Each process() runs its own tesseract, so there is nothing held to release. */
    @Override
    public void close() {
    }

    private String recognize(byte[] image) throws IOException, InterruptedException {
        ProcessBuilder command = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", language)
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        // One thread: tesseract's OpenMP workers spin, and on a busy machine one line takes ~200x longer.
        command.environment().put("OMP_THREAD_LIMIT", "1");
        Process tesseract = command.start();
        try (OutputStream in = tesseract.getOutputStream()) {
            in.write(image);
        }
        String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exit = tesseract.waitFor();
        if (exit != 0) throw new IOException("tesseract exited with " + exit);
        return text.strip();
    }
}
