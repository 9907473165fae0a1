/*
 * Reads and appends URI query parameters and resolves content, document and file URIs to
 * filesystem paths. The typed getParam overloads share one shape: read the first decoded value for
 * the key, check it, parse it, and fall back to the caller's default on absence, bad text or a
 * thrown error. getRealPathFromUri chooses a lookup by document authority, then by scheme, and
 * most branches end in getDataColumn, which reads the "_data" column from a content provider.
 */
package com.zalrimex.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public class UriUtil {
    private static final String TAG = "UriUtil";

    public static Uri addParam(Uri uri, String key, String value) {
        // Appends rather than replaces, so adding an existing key gives two occurrences and
        // getParam still returns the earlier value.
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * Only the first row is read; a null cursor, an empty result, a missing column or any
     * exception during the query all give null, and the cursor is closed in every case.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        String path = null;
        final String column = "_data";
        final String[] projection = {
                column
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            int column_index;
            if (cursor == null || !cursor.moveToFirst()
                    || (column_index = cursor.getColumnIndex(column)) < 0) {
                Log.d(TAG, "uri=" + uri + "; projection=" + selection
                        + "; selectionArgs=" + Arrays.toString(selectionArgs));
            } else {
                path = cursor.getString(column_index);
            }
        } catch (Exception e) {
            Log.w(TAG, "uri=" + uri + "; projection=" + selection
                    + "; selectionArgs=" + Arrays.toString(selectionArgs));
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Gets the parameter as string.
     *
     * @param uri the uri
     * @param key the key
     * @return the string parameter
     */
    public static String getParam(Uri uri, String key, String defaultValue) {
        String ret = defaultValue;
        try {
            // A key present without a value, as in "?k=", yields "" rather than defaultValue; an
            // opaque URI such as "mailto:x" makes getQueryParameter throw, which is caught and
            // leaves defaultValue.
            ret = uri.getQueryParameter(key);
            if (ret == null) {
                ret = defaultValue;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the parameter as hash map.
     *
     * @param uri the uri
     * @return the parameters
     */
    public static HashMap<String, String> getParams(Uri uri) {
        HashMap<String, String> ret = new HashMap<>();
        try {
            // Repeated keys keep their first value, because getQueryParameter returns the first
            // occurrence; empty keys are skipped and an opaque URI gives an empty map.
            Set<String> params = uri.getQueryParameterNames();
            for (String key : params) {
                if (!TextUtils.isEmpty(key)) {
                    ret.put(key, uri.getQueryParameter(key));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getPath(String path) {
        String ret;
        if (TextUtils.isEmpty(path)) {
            ret = "";
        } else {
            Uri uri = Uri.parse(path);
            ret = uri.getPath();
        }
        return ret;
    }

    /**
     * Returns null when no branch applies, such as for an http URI or a document from another
     * provider.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String ret = null;
        if (DocumentsContract.isDocumentUri(context, contentUri)) {
            if (isExternalStorageDocument(contentUri)) {
                String docId = DocumentsContract.getDocumentId(contentUri);
                // A document id like "primary:DCIM/a.jpg" gives type "primary" and the relative
                // path "DCIM/a.jpg", which is appended to the external storage root; other volumes
                // leave ret null.
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    ret = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(contentUri)) {
                String id = DocumentsContract.getDocumentId(contentUri);
                // The download document id is parsed as a long and appended to the public
                // downloads URI before the column lookup.
                // An id that is not a plain number leaves ret null.
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    ret = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "id=" + id, e);
                }
            } else if (isMediaDocument(contentUri)) {
                String docId = DocumentsContract.getDocumentId(contentUri);
                // An id like "image:42" selects the image collection and queries its row with _id
                // 42; a type other than image, video or audio leaves uri null for the query.
                String[] split = docId.split(":");
                String type = split[0];
                Uri uri = null;
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = "_id=?";
                String[] selectionArgs = new String[]{
                        split[1]
                };
                ret = getDataColumn(context, uri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            if (isGooglePhotosUri(contentUri)) {
                // For this authority the last path segment itself is returned as the path, with no
                // query.
                ret = contentUri.getLastPathSegment();
            } else {
                ret = getDataColumn(context, contentUri, null, null);
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            ret = contentUri.getPath();
        }
        return ret;
    }

    /**
     * has parameter?
     *
     * @param uri the uri
     * @param key the key
     * @return the key contains paramter or not
     */
    public static boolean hasKey(Uri uri, String key) {
        // True even when the key has no value, as in "?k" or "?k=", since only the set of names is
        // checked.
        return uri.getQueryParameterNames().contains(key);
    }

    public static boolean isDownloadsDocument(Uri uri) {
        // Each authority check puts the constant first, so a URI with no authority returns false.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Gets the parameter as long int.
     *
     * @param uri the uri
     * @param key the key
     * @return the long parameter
     */
    public static long getParam(Uri uri, String key, long defaultValue) {
        long ret = defaultValue;
        try {
            String data = uri.getQueryParameter(key);
            // 判断当前字符串是否仅由(0-9)的数字组成
            if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                // Signs and decimals fail isDigitsOnly, so "-5" or "1.5" keep defaultValue.
                ret = NumberUtil.toLong(data);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static String getPath(final Uri uri) {
        String ret;
        // A null URI gives "" instead of throwing; a non-null one can still give null, e.g. an
        // opaque URI.
        if (uri == null) {
            ret = "";
        } else {
            ret = uri.getPath();
        }
        return ret;
    }

    /**
     * Gets the parameter as int.
     *
     * @param uri the uri
     * @param key the key
     * @return the int parameter
     */
    public static int getParam(Uri uri, String key, int defaultValue) {
        int ret = defaultValue;
        try {
            String data = uri.getQueryParameter(key);
            // As in the long overload, "-5" or "2.0" keep defaultValue, and only an all-digit
            // value reaches the parser.
            if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                ret = NumberUtil.toInt(data);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the parameter as double.
     *
     * @param uri the uri
     * @param key the key
     * @return the double parameter
     */
    public static double getParam(Uri uri, String key, double defaultValue) {
        double ret = defaultValue;
        try {
            String data = uri.getQueryParameter(key);
            // Because of the digits-only check, "1.5" and "1e3" keep defaultValue, so this
            // overload yields whole numbers only.
            if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                ret = NumberUtil.toDouble(data, 0);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the parameter as float.
     *
     * @param uri the uri
     * @param key the key
     * @return the float parameter
     */
    public static float getParam(Uri uri, String key, float defaultValue) {
        float ret = defaultValue;
        try {
            String data = uri.getQueryParameter(key);
            // Same whole-number rule as the double overload: "12" gives 12.0f and "12.5" keeps
            // defaultValue.
            if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                ret = Float.parseFloat(data);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the parameter as boolean.
     *
     * @param uri the uri
     * @param key the key
     * @return boolean parameter
     */
    // true、1、非零任意 都将返回true
    public static boolean getParam(Uri uri, String key, boolean defaultValue) {
        boolean ret = defaultValue;
        try {
            String data = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(data)) {
                try {
                    // "0" gives false and any other integer, e.g. "-1", gives true; non-numeric
                    // text goes to Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
                    // false.
                    ret = Integer.parseInt(data) == 0 ? false : true;
                } catch (Throwable ex) {
                    ret = Boolean.parseBoolean(data);
                }
            }
        } catch (Throwable t) {
            // Reached when reading the parameter throws, e.g. on an opaque URI; the int overload
            // then hits the same error and returns the 1 or 0 passed in, so the result equals
            // defaultValue.
            ret = getParam(uri, key, defaultValue ? 1 : 0) != 0;
        }
        return ret;
    }
}
