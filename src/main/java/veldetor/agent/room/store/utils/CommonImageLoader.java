/*
 * Wraps a Universal Image Loader singleton with preset display options and helpers that load
 * images into ImageViews or view backgrounds. getInstance creates the loader once and initialises
 * it with a weak-reference memory cache. The option sets cache on disk only and scale exactly to
 * the target size. loadImage overloads bind a URL directly to an ImageView, while loadBackground
 * and loadImageView fetch the bitmap without binding and set it from the loading listener;
 * loadImageView shows a resource placeholder while the request runs.
 */
package veldetor.agent.room.store.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.R;

public class CommonImageLoader extends ImageLoader {
    private static volatile CommonImageLoader instance = null;
    /**
     * Default options: no memory caching, disk caching, full ARGB_8888 colour and exact scaling to
     * the target size.
     */
    private static DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(false).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.EXACTLY).displayer(new SimpleBitmapDisplayer()).build();
    /**
     * Same as the default set but decodes to RGB_565, which takes two bytes per pixel instead of
     * four and has no alpha.
     */
    public static DisplayImageOptions displayImageOptions565 = new DisplayImageOptions.Builder()
            .cacheInMemory(false).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).displayer(new SimpleBitmapDisplayer()).build();
    /**
     * Built in a static initialiser from App.app, so App.app must be set before this class is
     * first used.
     */
    private static ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(App.app.getApplicationContext())
            .threadPriority(Thread.NORM_PRIORITY)
            .memoryCache(new WeakMemoryCache()).denyCacheImageMultipleSizesInMemory().build();

    /**
     * Adds the loading and failure placeholder drawables to the default settings.
     */
    public static DisplayImageOptions displayDefauImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(false).cacheOnDisk(true)
            .showImageOnFail(R.drawable.img_load_fail)
            .showImageOnLoading(R.drawable.img_loading)
            .bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new SimpleBitmapDisplayer()).build();

    /**
     * Shared builder used when a caller passes no builder of its own; build is called on it on
     * each use.
     */
    public static DisplayImageOptions.Builder OPTIONBUILDER = new DisplayImageOptions.Builder()
            .cacheInMemory(false).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.EXACTLY).displayer(new SimpleBitmapDisplayer());

    /**
     * Double-checked locking on the class with a volatile field; init with the shared config runs
     * only when the single instance is created.
     */
    public static CommonImageLoader getInstance() {
        if (instance == null) {
            synchronized (CommonImageLoader.class) {
                if (instance == null) {
                    instance = new CommonImageLoader();
                    instance.init(config);
                }
            }
        }
        return instance;
    }

    public void loadImage(ImageView imageview, String url) {
        super.displayImage(url, imageview, displayImageOptions);
    }
    public void loadImage(ImageView imageview, String url, DisplayImageOptions.Builder builder) {
        // A null builder falls back to OPTIONBUILDER, so callers may pass null to get the default
        // settings.
        builder = null == builder ? OPTIONBUILDER : builder;
        super.displayImage(url, imageview, builder.build());
    }

    public void loadImage(ImageView imageview, String url, ImageLoadingListener listener) {
        super.displayImage(url, imageview, displayImageOptions, listener);
    }

    /**
     * The image is fetched at imageSize without being bound to a view; on completion it becomes
     * the view's background, while failures and cancellations leave the background as it was.
     */
    public void loadBackground(final View view, final String url, final DisplayImageOptions displayImageOptions, final ImageSize imageSize) {
        super.loadImage(url, imageSize, displayImageOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                // KITKAT_WATCH is API 20; up to that level setBackgroundDrawable is used, and
                // setBackground from API 21 on.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                    view.setBackgroundDrawable(new BitmapDrawable(App.app.getResources(), loadedImage));
                } else {
                    view.setBackground(new BitmapDrawable(App.app.getResources(), loadedImage));
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    public void loadImageView(final ImageView imageView, String url, final DisplayImageOptions displayImageOptions, final int defaultBg, final ImageSize targetSize) {
        super.loadImage(url, targetSize, displayImageOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Bitmap bitmap = CommonImageLoader.super.loadImageSync("drawable://" + defaultBg, targetSize, displayImageOptions);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Uses the captured imageView rather than the listener's view argument, because
                // loadImage does not bind the request to any view.
                imageView.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * Same as the overload above, but also calls callback after a successful load; a null callback
     * is allowed.
     */
    public void loadImageView(final ImageView imageView, String url, final DisplayImageOptions displayImageOptions, final int defaultBg, final ImageSize targetSize, final OnCompleteCallback callback) {
        super.loadImage(url, targetSize, displayImageOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Bitmap bitmap = CommonImageLoader.super.loadImageSync("drawable://" + defaultBg, targetSize, displayImageOptions);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setImageBitmap(loadedImage);
                if (null != callback) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * Notified only after loadImageView has set the loaded bitmap, never on failure or
     * cancellation.
     */
    public interface OnCompleteCallback {
        void onCompleted();
    }
}
