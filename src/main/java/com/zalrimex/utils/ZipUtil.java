/*
 * Creates and extracts zip archives with java.util.zip. zip walks each given file recursively
 * through zipFile, which builds entry names by joining parent names with the platform separator,
 * and sets the archive comment after writing the entries. Every unzip overload ends in the
 * five-argument version. That version either extracts all entries with their folder layout or
 * extracts only the named entries flattened into one folder. It checks each output path against
 * the canonical target folder with isInsideDir and reports the outcome as a boolean instead of
 * throwing.
 */
package com.zalrimex.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Extracts every entry under path, stops at the first error and collects no file list.
     */
    public static boolean unzip(String zipFile, String path) {
        return unzip(zipFile, path, false, null);
    }

    /**
     * Puts each given file or folder at the archive root. Any Throwable is caught and dropped, so
     * the method returns normally even when writing failed, possibly leaving a partial archive.
     */
    public static void zip(File zipFile, String comment, File... files) {
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), 1024 * 1024));
            for (File file : files) {
                zipFile(file, out, "");
            }
            // The comment is stored now and written by ZipOutputStream with the central directory
            // when the stream is finished on close.
            out.setComment(comment);
        } catch (Throwable t) {
            // ignore
        }
        IOUtil.safeClose(out);
    }

    /**
     * Adds file under the name prefix target. A folder adds only its children, so an empty folder
     * produces no entry at all.
     */
    private static void zipFile(File file, ZipOutputStream out, String target) throws IOException {
        // Example: target "" and file "a" gives "a", then child "b.txt" gives "a/b.txt" with "/"
        // as separator. A blank prefix counts as the archive root, so no leading separator is
        // added.
        target = target + (target.trim().length() == 0 ? "" : File.separator) + file.getName();
        if (!file.isDirectory()) {
            byte[] buffer = new byte[1024 * 1024];
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file), 1024 * 1024);
            try {
                ZipEntry entry = new ZipEntry(target);
                out.putNextEntry(entry);
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
            out.flush();
            out.closeEntry();
        } else {
            File[] files = file.listFiles();
            for (File dir : files) {
                zipFile(dir, out, target);
            }
        }
    }

    /**
     * Extracts every entry, optionally skipping per-file copy errors and appending each output
     * File to list.
     */
    public static boolean unzip(String zipFile, String path, boolean ignoreError, ArrayList<File> list) {
        return unzip(zipFile, path, null, ignoreError, list);
    }

    /**
     * Returns true only when the loop finishes. Any exception that is not ignored ends extraction
     * and returns false, and files already written stay on disk.
     */
    public static boolean unzip(String zipFile, String path, ArrayList<String> fileNameList,
                                boolean ignoreError, ArrayList<File> list) {
        byte[] buffer = new byte[1024 * 1024];
        ZipFile zip_file = null;
        boolean success = false;
        try {
            zip_file = new ZipFile(zipFile);
            Enumeration<?> en;
            // only a full extraction keeps the directory structure
            boolean hasDir;
            // A null or empty name list selects every entry and keeps the folder layout.
            if (fileNameList == null || fileNameList.isEmpty()) {
                hasDir = true;
                en = zip_file.entries();
            } else {
                ArrayList<ZipEntry> entries = new ArrayList<>();
                for (String name : fileNameList) {
                    // Empty names are skipped. A name not found in the archive adds null, the
                    // later entry.getName() then throws, and the outer catch turns this into a
                    // false result.
                    if (!TextUtils.isEmpty(name)) {
                        entries.add(zip_file.getEntry(name));
                    }
                }

                en = Collections.enumeration(entries);
                hasDir = false;
            }
            ZipEntry entry;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // The target is resolved once to a canonical path, removing ".." parts and symlinks,
            // so isInsideDir compares resolved paths.
            String basePath = new File(path + File.separator).getCanonicalPath();
            while (en.hasMoreElements()) {
                entry = (ZipEntry) en.nextElement();
                String name = entry.getName();
                // In selected-entry mode only the text after the last '/' is kept, so "docs/a.txt"
                // is written as path/a.txt. Two selected entries with the same base name overwrite
                // each other.
                if (!hasDir) {
                    int index = name.lastIndexOf('/');
                    if (index >= 0) {
                        name = name.substring(index + 1);
                    }
                }
                File unzip_file = new File(path + File.separator + name);
                // An entry such as "../x" resolves outside basePath and aborts the whole
                // extraction with false, whatever ignoreError says.
                if (!isInsideDir(basePath, unzip_file)) {
                    throw new IOException("Zip entry outside of target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    unzip_file.mkdirs();
                } else {
                    // Parent folders are created only in full extraction. In flattened mode path
                    // itself must already exist.
                    if (hasDir) {
                        unzip_file.getParentFile().mkdirs();
                    }
                    try {
                        inputStream = zip_file.getInputStream(entry);
                        outputStream = new FileOutputStream(unzip_file);
                        int len;
                        while ((len = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                        }
                    } catch (Throwable t) {
                        // With ignoreError the failed entry is still added to list, even though
                        // its file may be partial or missing.
                        if (!ignoreError) throw t;
                    } finally {
                        IOUtil.safeClose(inputStream);
                        IOUtil.safeClose(outputStream);
                    }
                }
                if (list != null) {
                    list.add(unzip_file);
                }
            }
            success = true;
        } catch (Throwable t) {
            // ignore
        } finally {
            if (zip_file != null) {
                try {
                    zip_file.close();
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
        return success;
    }

    /**
     * Example: basePath "/data/out" accepts "/data/out/a" and the folder itself, but rejects
     * "/data/outside/a", because the prefix must end with the separator.
     */
    private static boolean isInsideDir(String basePath, File file) throws IOException {
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }
}
