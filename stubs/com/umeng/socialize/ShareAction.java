// Stand-in for Umeng share: share() reports onStart then onResult (onError when no platform or nothing to share) to its listener; open() shows a plain board of the given platforms and custom buttons whose pick reaches the board listener.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers what to share and where; share() only logs it and posts onStart, then onResult or
 * onError, to the main thread, where Umeng would hand off to the platform's app.
 */
public class ShareAction {
    private static final String TAG = "ShareAction";
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /**
     * icon and grayIcon are ignored; the board here shows only the text.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, keyword));
        return this;
    }

    /** Shows the board; a platform picked without a board listener is shared to at once. */
    public void open() {
        final List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            entries.add(media.toSnsPlatform());
        }
        entries.addAll(buttons);
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = entries.get(i).mShowWord;
        }
        // A plain dialog list stands in for Umeng's icon share board.
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(words, (dialog, which) -> {
            dialog.dismiss();
            SHARE_MEDIA picked = which < displayList.length ? displayList[which] : null;
            if (boardListener != null) {
                boardListener.onclick(entries.get(which), picked);
            } else if (picked != null) {
                setPlatform(picked).share();
            }
        }).show();
    }

    public void share() {
        String problem = null;
        if (platform == null) {
            problem = "no platform chosen";
        } else if (media != null) {
            problem = media.problem();
        } else if (TextUtils.isEmpty(text)) {
            problem = "nothing to share";
        }
        Log.i(TAG, "share to " + platform + ": " + (media != null ? media : text)
                + (problem == null ? "" : " failed: " + problem));
        final SHARE_MEDIA to = platform;
        final String failure = problem;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(to);
            if (failure == null) {
                listener.onResult(to);
            } else {
                listener.onError(to, new Throwable(failure));
            }
        });
    }
}
