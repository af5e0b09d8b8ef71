/*
 * Starts the album picker or the camera for a result, and puts the camera and image saving behind
 * runtime permissions. It also turns a returned Uri into a File. When a permission is missing, the
 * checks request it and return without acting, so the user must repeat the action after granting
 * it. REQUEST_PERMISSION is private, so callers have no constant for that result.
 */
package veldetor.agent.room.store.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照与相册：拍照结果回到请求码 1，相册回到 2（调用方的 onActivityResult 按此分支）。
 */
public class IntentUtils {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_PERMISSION = 1001;

    public static void takeSd(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType sets both at once, because setType alone would clear the data Uri set in
        // the constructor.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 有相机权限就拍照存入 file；没有就先申请，授权后再点一次
     */
    public static void checkCameraPermission(Activity activity, File file) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            return;
        }
        // The authority must match the FileProvider declared in the manifest, and file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "veldetor.agent.room.store.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app permission to write the photo to the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 有存储权限就下载 url 的图片存到相册；没有就先申请
     */
    public static void checkSavePermission(Activity activity, String url) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            return;
        }
        // The download and save are handed to SavePictureUtils.returnBitMap.
        new SavePictureUtils().returnBitMap(url);
    }

    /**
     * file: 直接取路径；content: 复制到缓存目录后返回该文件。uri 为 null 或读不到时 null
     */
    public static File getFileFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        // Prefixing the time keeps repeated picks of the same item from overwriting each other's
        // copy.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and by then the empty output file has already been
            // created.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The copy stays in the cache directory for the caller to use or delete.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
