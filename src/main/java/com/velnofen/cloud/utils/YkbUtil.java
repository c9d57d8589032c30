/*
 * Input checks: a pattern for mainland mobile numbers and a counter of characters by category.
 */
package com.velnofen.cloud.utils;

import java.util.regex.Pattern;

public class YkbUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号：11 位，以 13-19 开头
     */
    public static boolean isMobileNO(String mobile) {
        // For example, "13812345678" matches. "12812345678", a 10-digit number, or one with a
        // leading "+86" does not. null gives false.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static class StringHelper {

        /**
         * 统计字符：[0] 汉字，[1] 字母，[2] 数字，[3] 其他
         */
        public static int[] parserString(String str) {
            int[] counts = new int[4];
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                // Only the basic CJK block counts toward [0]. For example, "ab1中!" gives [1, 2, 1,
                // 1], and full-width letters and digits land in [3]. str must not be null.
                if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    counts[0]++;
                } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    counts[1]++;
                } else if (c >= '0' && c <= '9') {
                    counts[2]++;
                } else {
                    counts[3]++;
                }
            }
            return counts;
        }
    }
}
