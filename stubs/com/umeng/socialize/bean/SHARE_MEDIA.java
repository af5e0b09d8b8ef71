// Stand-in for Umeng share: the share platforms the app offers, each with the name a phone's share board shows.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The board entry of this platform: its shown name and its keyword. */
    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(showWord, name().toLowerCase());
    }
}
