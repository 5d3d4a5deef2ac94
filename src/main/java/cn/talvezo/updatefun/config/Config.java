/*
 * Holds global update settings as mutable static fields with defaults.
 */
package cn.talvezo.updatefun.config;

public class Config {

    public static String updateUrl = "";



    public static String appName = "";

    public static int minVersion = 2;

}
