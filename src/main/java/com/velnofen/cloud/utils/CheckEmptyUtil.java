/*
 * Null-or-empty check for strings. Whitespace-only text such as " " counts as non-empty.
 */
package com.velnofen.cloud.utils;

public class CheckEmptyUtil {

    /**
     * null 或长度为 0 即为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
