// Stand-in for Umeng share: what is shared, with its link, title, thumbnail and description.
package com.umeng.socialize.media;

import android.text.TextUtils;

public abstract class BaseMediaObject {
    protected String url;
    protected String title;
    protected UMImage thumb;
    protected String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Why this cannot be shared, or null when it can. */
    public String problem() {
        return TextUtils.isEmpty(url) ? "no link to share" : null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + url + ", " + title + ")";
    }
}
