/*
 * Routes every conversion through one static Gson, which is thread-safe and so is shared by all
 * callers.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON conversions with Gson.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    public static String listToJson(List<?> list) {
        return gson.toJson(list);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Use this for generic targets such as a list type, because a Class argument cannot carry the
     * element type.
     */
    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
