/*
 * Small helpers over java.io.File for existence checks, folder creation, recursive delete, size,
 * app-cache and camera folders, and zipping. The path-string methods answer false or 0 for a null
 * path instead of throwing, but ensureDir needs a non-null path. zip streams each file through one
 * 8 KB buffer, logs any failure and reports it as false.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isDirExist(String path) {
        return path != null && new File(path).isDirectory();
    }

    /** Makes the folder if it is missing; false when it cannot be made. */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // isDirectory is tested first because mkdirs returns false when the folder already exists,
        // which would wrongly report failure for a folder that is already there.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDir(String path) {
        return path != null && deleteRecursively(new File(path));
    }

    /**
     * Works depth first: children go before their folder because File.delete only removes an empty
     * folder. A child's failure is not reported on its own, but it leaves the folder non-empty, so
     * the final delete returns false.
     */
    private static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file or an unreadable path, so a file goes straight to
        // delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** The size in bytes; 0 for a missing file. */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /** <cache>/name, made if needed. */
    public static File getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getTempCacheDir(Context context) {
        return getCacheDir(context, "temp");
    }

    /** The shared camera pictures folder. */
    public static File getDCIMDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        return dir;
    }

    /**
     * Packs the files into zipFile, each under its own name below entryPrefix.
     */
    public static boolean zip(File zipFile, String entryPrefix, File... files) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            for (File file : files) {
                // Null entries and anything that is not a regular file, such as a folder, are
                // skipped without error.
                if (file == null || !file.isFile()) {
                    continue;
                }
                // The entry name is the prefix plus the bare file name. Two files with the same
                // name from different folders make a duplicate entry, and the resulting
                // ZipException makes zip return false.
                out.putNextEntry(new ZipEntry(entryPrefix + file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
            return true;
        } catch (Exception e) {
            android.util.Log.e("FileUtil", "zip " + zipFile + ": " + e);
            return false;
        }
    }
}
