/*
 * Reports whether dir/name exists as a regular file. A directory with that name gives false.
 */
package com.velnofen.core_library.utils;

import java.io.File;

public class FileUtil {

    public static boolean fileExists(String dir, String name) {
        return new File(dir, name).isFile();
    }
}
