// Stand-in for the app's customised EaseUI chat row: the house card carried in a custom message's params (id, type 新房/二手房/租房/..., title).
package com.hyphenate.easeui.widget.chatrow;

public class HouseDetails {
    private String id;
    private String type;
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
