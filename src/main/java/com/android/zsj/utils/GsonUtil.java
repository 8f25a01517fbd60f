package com.android.zsj.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Turns the server's JSON answers into beans.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * Returns null when the text is not JSON of the bean's shape, so callers can tell a bad answer
     * apart from a good one.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
