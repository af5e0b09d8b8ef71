// Stand-in for Umeng share: a WeChat mini program page to share (with its web page as fallback link).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "UMMin(" + userName + ":" + path + ", " + url + ", " + title + ")";
    }
}
