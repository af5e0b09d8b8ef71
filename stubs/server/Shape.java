// Part of the backend stand-in: builds a bean's JSON by walking the bean class's fields and taking values from stored records by name.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list or object field takes the value of its name from the innermost record; a plain field from the
 * innermost record that has it, then the answer, the request and the user (not under another agent's record).
 * A missing value becomes "", 0, false, [] or an object filled from the same records, so no screen meets a
 * missing field; an object the record holds as null (e.g. a kind with no notice) stays null. A list with no
 * value of its name takes the record's "list" (a page of records) or "children" (a region's parts). An alias
 * @f=^g reads the user's g.
 */
class Shape {
    private final Map<String, String> alias = new HashMap<>();
    private final Deque<JsonObject> ctx = new ArrayDeque<>();
    private JsonObject user, me;
    /** The name of the field whose object is being filled (an alias @f.g=k is g's in f only). */
    private String within = "";

    Shape(List<String> extra) {
        for (String t : extra) {
            if (t.startsWith("@") && t.contains("=")) alias.put(t.substring(1, t.indexOf('=')), t.substring(t.indexOf('=') + 1));
        }
    }

    JsonElement fill(Type type, JsonObject root, JsonObject user, JsonObject params) {
        this.user = user;
        if (user != params) me = user;
        ctx.push(user);
        ctx.push(params);
        return fill(type, root, 0);
    }

    private JsonElement fill(Type type, JsonElement src, int depth) {
        Class<?> c = raw(type);
        if (c == String.class || c == Object.class && !(src instanceof JsonObject)) {
            if (src != null && src.isJsonPrimitive()) return src;
            return src == null || src.isJsonNull() ? new JsonPrimitive("") : new JsonPrimitive(src.toString());
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class || c == Character.class) {
            String s = src != null && src.isJsonPrimitive() ? src.getAsString().trim() : "";
            if (c == boolean.class || c == Boolean.class) return new JsonPrimitive(s.equals("1") || s.equals("true"));
            try {
                return new JsonPrimitive(c == double.class || c == float.class || c == Double.class || c == Float.class
                        ? (Number) Double.parseDouble(s) : (Number) Long.parseLong(s));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(0);
            }
        }
        if (List.class.isAssignableFrom(c) || java.util.Set.class.isAssignableFrom(c) || c.isArray()) {
            Type item = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType()
                    : c.isArray() ? c.getComponentType()
                    : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JsonArray in = new JsonArray(), out = new JsonArray();
            if (src != null && src.isJsonArray()) in = src.getAsJsonArray();
            else if (src != null && src.isJsonObject()) {
                if (src.getAsJsonObject().has("list")) in = src.getAsJsonObject().getAsJsonArray("list");
                else in.add(src);
            } else if (src != null && src.isJsonPrimitive() && !src.getAsString().isEmpty()) {
                for (String s : src.getAsString().split(",")) in.add(s);
            }
            if (depth > 12) return out;
            for (int i = 0; i < in.size(); i++) {
                JsonElement e = in.get(i);
                if (e.isJsonPrimitive() && !isScalar(raw(item))) {
                    JsonObject scalar = new JsonObject();
                    scalar.add("__scalar", e);
                    scalar.addProperty("__index", i + 1);
                    e = scalar;
                }
                out.add(fill(item, e, depth + 1));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c) || c == Object.class || c.isInterface() || c.getName().startsWith("java")) {
            return src == null ? new JsonObject() : src;
        }
        if (depth > 12 || src != null && src.isJsonNull()) return JsonNull.INSTANCE;
        // an object given a list (a join, +f=coll:k) takes its first record; given none, it is null (e.g. no discount)
        if (src != null && src.isJsonArray() && src.getAsJsonArray().size() == 0) return JsonNull.INSTANCE;
        if (src != null && src.isJsonArray()) src = src.getAsJsonArray().get(0);
        boolean pushed = src != null && src.isJsonObject();
        if (pushed) ctx.push(src.getAsJsonObject());
        JsonObject out = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String name = sn != null ? sn.value() : f.getName();
                if (out.has(name)) continue;
                JsonElement v = lookup(name, f);
                String outer = within;
                within = name;
                out.add(name, fill(f.getGenericType(), v, depth + 1));
                within = outer;
            }
        }
        if (pushed) ctx.pop();
        return out;
    }

    private static boolean isScalar(Class<?> c) {
        return c == String.class || c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class;
    }

    private JsonElement lookup(String name, Field f) {
        JsonObject top = ctx.peek();
        if (top.has("__scalar")) {
            Class<?> c = f.getType();
            return c == String.class ? top.get("__scalar") : isScalar(c) && c != boolean.class && c != Boolean.class ? top.get("__index") : null;
        }
        String key = alias.getOrDefault(within + "." + name, alias.getOrDefault(name, name));
        if (key.startsWith("^")) return user.get(key.substring(1));
        boolean other = false;
        for (JsonObject r : ctx) {
            // a record of another agent takes none of the user's own fields (e.g. a colleague's card image)
            if (r.has("__blank") || r == me && other) break;
            // @f=a,b: the first of a, b that the record has
            for (String k : key.split(",")) {
                JsonElement v = r.get(k);
                if (v != null && (!v.isJsonNull() || !isScalar(f.getType()) && !List.class.isAssignableFrom(f.getType()))) return v;
            }
            if (!isScalar(f.getType())) break;
            other |= me != null && r.has("personnel_serial_number") && !r.get("personnel_serial_number").equals(me.get("personnel_serial_number"));
        }
        if (List.class.isAssignableFrom(f.getType())) return top.has("list") ? top.get("list") : top.get("children");
        return null;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return java.lang.reflect.Array.newInstance(raw(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }
}
