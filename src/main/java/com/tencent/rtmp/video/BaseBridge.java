/*
 * Prints a tag and message, joined by a colon, to standard output.
 */
package com.tencent.rtmp.video;

public class BaseBridge {
    public static void printLog(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
