package com.telteren.schoolmasterSide.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /** Lists in the beans come back as ArrayList. */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        // A new Gson per call; malformed json throws JsonSyntaxException.
        return new Gson().fromJson(json, clazz);
    }
}
