package com.galtator.Shopping.other;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson that turns request models into JSON bodies.
 */
public class GsonUtil {

    public Gson generateGson() {
        return new GsonBuilder().create();
    }
}
