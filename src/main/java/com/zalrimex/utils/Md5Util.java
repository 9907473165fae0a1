/*
 * Each call takes a fresh MessageDigest, since one instance holds state and cannot be shared
 * across threads, and hex renders the 16-byte result as 32 characters. Text is hashed as UTF-8
 * bytes, and files as raw bytes in 8 KB chunks.
 */
package com.zalrimex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex. The file and reader forms give "" when reading fails.
 */
public final class Md5Util {
    private Md5Util() {
    }

    private static String hex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // b & 0xff turns the signed byte into 0..255 so that %02x prints exactly two digits:
            // byte -1 gives ff, not ffffffff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this is not expected to happen. Wrapping
            // the exception keeps callers free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5String(String text) {
        // This call is outside any try, so null text throws NullPointerException here, unlike the
        // file and reader forms.
        return hex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String getFileMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = md5();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }

    public static String encodeToString(Reader reader) {
        try {
            MessageDigest digest = md5();
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) > 0) {
                digest.update(new String(buffer, 0, n).getBytes(StandardCharsets.UTF_8));
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
