/*
 * Supplies random UUID strings used as event keys, and reads a whole file into a base64 string.
 */
package com.velnofen.cloud.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class StringUtil {

    /**
     * 获取一个uuid
     */
    public static String getEventKey(){
        return UUID.randomUUID().toString();
    }

    /**
     * 文件转换base64
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Buffer size comes from available(), and a single read fills it; length is the count
            // actually read.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            // Base64.DEFAULT inserts line breaks into the output.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays null when the file is missing or reading fails.
        return base64;
    }
}
