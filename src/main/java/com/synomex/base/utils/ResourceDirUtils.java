/*
 * Builds the File for a directory named "resource". Its parent is the app's external files
 * directory when external storage is usable.
 */
package com.synomex.base.utils;

import android.os.Environment;

import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;

import java.io.File;

public final class ResourceDirUtils {
    public static final int DEFAULT_INT = 0;

    static {
        char separatorChar = File.separatorChar;
    }

    public static File getResourceDir() {
        String strA = "";
        // Both checks must pass to use the external path: the storage state must be "mounted" and
        // getExternalFilesDir must return non-null. Otherwise the parent string stays empty.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalFilesDir = AppContext.get().getExternalFilesDir(null);
            if (externalFilesDir != null) {
                strA = externalFilesDir.getAbsolutePath();
            }
        }
        File file = new File(strA, "resource");
        // The absolute path goes to FileUtil.ensureDir before the File is returned, on both
        // branches.
        FileUtil.ensureDir(file.getAbsolutePath());
        return file;
    }
}
