// Stand-in for RxFFmpeg (no ffmpeg here): a command's file work done plainly: its inputs ("-i", with concat: lists and %d/%02d sequences) are joined byte for byte into its output file, with progress per input, on an IO thread, reported on the main thread.
package io.microshow.rxffmpeg;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Concatenates a command's input files byte for byte into its output instead of running ffmpeg, so
 * codec, filter and other options have no effect.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            long start = System.currentTimeMillis();
            List<String> args = new ArrayList<>();
            for (String part : command) {
                for (String word : part.trim().split("\\s+")) {
                    if (!word.isEmpty()) {
                        args.add(word);
                    }
                }
            }
            List<File> inputs = new ArrayList<>();
            String output = null;
            for (int i = 0; i < args.size(); i++) {
                String a = args.get(i);
                if (a.equals("-i") && i + 1 < args.size()) {
                    String in = args.get(++i);
                    for (String one : (in.startsWith("concat:") ? in.substring(7) : in).split("\\|")) {
                        inputs.addAll(expand(one));
                    }
                } else if (i > 0 && !a.startsWith("-")) {
                    output = a;
                }
            }
            if (inputs.isEmpty() || output == null) {
                throw new IllegalArgumentException("no input or no output in: " + args);
            }
            File out = new File(output);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            byte[] buffer = new byte[8192];
            try (OutputStream os = new FileOutputStream(out)) {
                for (int i = 0; i < inputs.size(); i++) {
                    try (InputStream is = new FileInputStream(inputs.get(i))) {
                        for (int n; (n = is.read(buffer)) > 0; ) {
                            os.write(buffer, 0, n);
                        }
                    }
                    // Progress here is the share of inputs copied; ffmpeg's comes from encoding
                    // time.
                    emitter.onNext(new RxFFmpegProgress((i + 1) * 100 / inputs.size(),
                            System.currentTimeMillis() - start));
                }
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The files of one input: a %d or %02d pattern is the run of numbered files from 0 (or 1). */
    private static List<File> expand(String input) throws FileNotFoundException {
        List<File> files = new ArrayList<>();
        if (input.contains("%")) {
            for (int n = new File(String.format(input, 0)).isFile() ? 0 : 1;
                 new File(String.format(input, n)).isFile(); n++) {
                files.add(new File(String.format(input, n)));
            }
        } else if (new File(input).isFile()) {
            files.add(new File(input));
        }
        if (files.isEmpty()) {
            throw new FileNotFoundException(input + ": No such file or directory");
        }
        return files;
    }

    /** "key=value;" pairs of the picture size, when the file is an image; empty otherwise. */
    public String getMediaInfo(String path) {
        // Only images are read here, so a video gives an empty string where RxFFmpeg would report
        // its streams.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = new FileInputStream(path)) {
            BitmapFactory.decodeStream(is, null, options);
        } catch (java.io.IOException e) {
            return "";
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return "";
        }
        return "videostream_codecpar_width=" + options.outWidth + ";videostream_codecpar_height=" + options.outHeight + ";";
    }
}
