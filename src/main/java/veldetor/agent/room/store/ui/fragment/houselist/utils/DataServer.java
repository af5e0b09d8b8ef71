/*
 * Turns the untyped more section into a flat list of grid cells. Both public methods call build,
 * which re-serializes the input to a Gson tree and emits one header per group followed by that
 * group's options. text supplies empty strings for absent or null keys.
 */
package veldetor.agent.room.store.ui.fragment.houselist.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表“更多”筛选的格子数据。后台 initsearchcondition 的 more 是分组列表：
 * [{"name": 分组标题, "key": 请求参数名, "attr": [{"show_value": 文字, "value": id}, ...]}, ...]。
 * 每组先一行标题（类型 1，占满 3 格），再每个选项一格（类型 2，tag 为分组的 key）。
 */
public class DataServer {

    /**
     * A Gson instance is thread-safe, so one shared instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static List<HouseSeekOtherLableBean> getSecondRoomOtherItem(Object more) {
        return build(more);
    }

    public static List<HouseSeekOtherLableBean> getSecondResidencetherItem(Object more) {
        return build(more);
    }

    /**
     * Null or non-array input returns an empty list, since toJsonTree(null) yields JsonNull. For
     * example, two groups with 2 and 3 options give 2 + 2 + 3 = 7 cells.
     */
    private static List<HouseSeekOtherLableBean> build(Object more) {
        List<HouseSeekOtherLableBean> list = new ArrayList<>();
        JsonElement tree = gson.toJsonTree(more);
        if (!tree.isJsonArray()) {
            return list;
        }
        for (JsonElement g : tree.getAsJsonArray()) {
            // An array element that is not an object makes getAsJsonObject throw, and nothing here
            // catches it.
            JsonObject group = g.getAsJsonObject();
            String key = text(group, "key");
            list.add(new HouseSeekOtherLableBean(1, 3, text(group, "name"), "", key));
            JsonElement attr = group.get("attr");
            if (attr != null && attr.isJsonArray()) {
                for (JsonElement o : (JsonArray) attr) {
                    JsonObject option = o.getAsJsonObject();
                    list.add(new HouseSeekOtherLableBean(2, 1, text(option, "show_value"), text(option, "value"), key));
                }
            }
        }
        return list;
    }

    /**
     * Returns "" for a missing key or JSON null, so ids and tags are never null. An object value
     * makes getAsString throw.
     */
    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
