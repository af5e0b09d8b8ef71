/*
 * Downloads an image or takes a given Bitmap, writes it as a PNG to the root of external storage,
 * asks the media scanner to index it, and reports the outcome through a Handler. returnBitMap
 * fetches and decodes on a new thread, then calls saveBitmap on that same thread. Each path shown
 * ends in a message: what = 1 for success and 2 for a failure. The Handler shows a toast for both,
 * but the optional Order callback hears only about success.
 */
package veldetor.agent.room.store.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SavePictureUtils {
    Order order;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this object; constructing it on a thread with no looper throws.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ToastUtils.show("保存成功");
                if (order!=null){
                    order.isSuccess(true);
                }
            } else {
                ToastUtils.show("保存失败，请稍后再试");
            }
            return false;
        }
    });

    public interface  Order{
        void isSuccess(boolean isSuccess);
    }


    public SavePictureUtils(Order order) {
        this.order = order;
    }

    public SavePictureUtils(){

    }

    public void saveBitmap(Bitmap bitmap) {
        File file;

        try {
            // The file name is the current time in milliseconds followed by "twocode.png", so
            // saves made in different milliseconds get different files.
            String path = Environment.getExternalStorageDirectory().getPath()+"/"+System.currentTimeMillis() + "twocode.png";
            file = new File(path);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Uri uri = Uri.fromFile(file);
            App.getIntence().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            handler.sendEmptyMessage(1);
        } catch (IOException e) {
            handler.sendEmptyMessage(2);
            e.printStackTrace();
        }
    }

    public void returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // 返回内容无法解码为图片
                    if (bitmap == null) {
                        handler.sendEmptyMessage(2);
                        return;
                    }

                    // Saving runs on this worker thread, so the file write stays off the handler's
                    // thread; only the result message crosses over.
                    saveBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

}
