/*
 * Captures a layout's drawing cache as a `Bitmap` and saves it. `setDecorBitmap` writes a JPEG to
 * the external storage root, inserts it into `MediaStore` and broadcasts a media scan so the
 * gallery shows it. `saveBitmap` writes to a fixed file under `AppEnvironment.SD_CARD_DIR`. Each
 * `decorBiMap` overload and `posterBitmap` returns the captured bitmap. A null bitmap skips
 * saving: the gallery path shows a toast, and `saveBitmap` returns silently.
 */
package veldetor.agent.room.store.cpupons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.utils.AppEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareBitmapHelper {
    /**
     * 保存相册
     *
     * @Params shareLayout 要保存的布局
     */
    public Bitmap decorBiMap(LinearLayout shareLayout) {
        // The drawing cache can be null; `setDecorBitmap` reports that case with a toast.
        Bitmap bitmap = shareLayout.getDrawingCache();
        setDecorBitmap(bitmap);
        return bitmap;
    }

    public Bitmap decorBiMap(RelativeLayout shareLayout) {
        Bitmap bitmap = shareLayout.getDrawingCache();
        setDecorBitmap(bitmap);
        return bitmap;
    }

    /**
     * 保存相册
     *
     * @Params shareLayout 要保存的布局
     */
    public Bitmap decorBiMap(FrameLayout shareLayout) {
        Bitmap bitmap = shareLayout.getDrawingCache();
        setDecorBitmap(bitmap);
        return bitmap;
    }

    /**
     * 保存相册
     *
     * @Params bitmap 保存的图片bitmap
     */
    public void setDecorBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("保存出错了...");
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator);
        if (!file.exists()) {
            file.mkdir();
        }
        // The fixed name means each save overwrites the previous image at the same path.
        File fileName = new File(file, "fdt_coupons.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (final FileNotFoundException e) {
            ToastUtils.show("文件未发现");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtils.show("保存出错了...");
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtils.show("保存出错了...");
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // If the file was not written, the `FileNotFoundException` is only logged, and the
            // scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(App.getIntence().getContentResolver(), fileName.getAbsolutePath(), "fdt_coupons.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(fileName);
        intent.setData(uri);
        App.getIntence().sendBroadcast(intent);
    }


    public void saveBitmap(Bitmap mBitmap) {
        if (mBitmap == null) {
            return;
        }
        FileOutputStream fOut = null;
        // The name is appended directly, so `SD_CARD_DIR` is expected to end with a separator.
        File file = new File(AppEnvironment.SD_CARD_DIR + "bitmap.jpg");
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument has no effect here.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * 保存到SD卡目录
     *
     * @Params shareLayout 要保存的布局
     */
    public Bitmap posterBitmap(LinearLayout shareLayout) {
        // Saves through `saveBitmap` rather than the gallery path, so nothing is added to
        // `MediaStore`.
        Bitmap bitmap = shareLayout.getDrawingCache();
        saveBitmap(bitmap);
        return bitmap;
    }




}
