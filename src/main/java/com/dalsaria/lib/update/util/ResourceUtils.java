package com.dalsaria.lib.update.util;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceUtils {
    public ResourceUtils() {
    }

    public static int getResourceId(Context context, String type, String name) {
        int id = 0;
        String clss = context.getPackageName();
        try {
            Class rClass = Class.forName(clss + ".R$" + type);
            Field field = rClass.getField(name);
            id = field.getInt(rClass);
        } catch (Exception e) {
            System.out.println("err2=" + e.toString());
            e.printStackTrace();
        }
        return id;
    }
}
