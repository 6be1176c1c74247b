package com.jg.oldguns.utils;

/** Prints "[tag] message" to standard output. */
public class LogUtils {

    public static void log(String tag, String message) {
        System.out.println("[" + tag + "] " + message);
    }
}
