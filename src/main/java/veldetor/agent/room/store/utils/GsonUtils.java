/*
 * Wraps one shared Gson instance for converting objects to JSON and back.
 */
package veldetor.agent.room.store.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJSONString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Gives the same output as toJSONString.
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        // The parameterized type makes the elements instances of cls rather than generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
