// Stand-in for Umeng share: an image to share, from a URL, a bitmap or a file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Image to share; problem() accepts any bitmap, and a file only if it exists.
 */
public class UMImage extends BaseMediaObject {
    public CompressStyle compressStyle = CompressStyle.SCALE;
    private Bitmap bitmap;
    private File file;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        super(file.getPath());
        this.file = file;
    }

    @Override
    public String problem() {
        if (bitmap != null) {
            return null;
        }
        if (file != null && !file.isFile()) {
            return "image file not found: " + file;
        }
        return super.problem();
    }

    public enum CompressStyle {
        SCALE
    }
}
