/*
 * Replacement for Tencent MMKV (com.tencent:mmkv), whose native library (libmmkv) cannot load on
 * this JVM. It has the members the app calls and really stores: every store id keeps its values in
 * memory and in one file, <rootDir>/<id>.kv (a Properties file), written on each change and read
 * back when the store is opened again. rootDir is <files>/mmkv, as MMKV.initialize gives it.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class MMKV {

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    public static final int SINGLE_PROCESS_MODE = 1 << 0;
    public static final int MULTI_PROCESS_MODE = 1 << 1;

    private static String rootDir = null;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private File file;
    private final Properties values = new Properties();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        open(file);
    }

    private synchronized void open(File file) {
        this.file = file;
        values.clear();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                values.load(reader);
            } catch (IOException e) {
                android.util.Log.e("MMKV", "load " + file + ": " + e);
            }
        }
    }

    /**
     * A store kept from before MMKV.initialize was called with another root (each test of a run has
     * its own files dir) moves to the file under the new root.
     */
    private synchronized void followRoot() {
        File current = new File(rootDir, mmapID + ".kv");
        if (!current.equals(file)) {
            open(current);
        }
    }

    /** The native library is not loaded here, so the loader is not called. */
    public static String initialize(Context context, LibLoader loader) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv", loader);
    }

    public static String initialize(Context context) {
        return initialize(context, null);
    }

    public static String initialize(String root, LibLoader loader) {
        synchronized (instances) {
            rootDir = root;
            instances.clear();
        }
        new File(root).mkdirs();
        return root;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, new File(rootDir, mmapID + ".kv"));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    /**
     * The mode is ignored: each id gives the same single instance within this process, unlike
     * MMKV, where MULTI_PROCESS_MODE lets several processes share and sync one store.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    public String mmapID() {
        return mmapID;
    }

    private synchronized boolean set(String key, String value) {
        followRoot();
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            values.store(writer, null);
            return true;
        } catch (IOException e) {
            android.util.Log.e("MMKV", "save " + file + ": " + e);
            return false;
        }
    }

    private synchronized String get(String key) {
        followRoot();
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        return set(key, Boolean.toString(value));
    }

    public boolean encode(String key, int value) {
        return set(key, Integer.toString(value));
    }

    public boolean encode(String key, long value) {
        return set(key, Long.toString(value));
    }

    public boolean encode(String key, float value) {
        return set(key, Float.toString(value));
    }

    public boolean encode(String key, double value) {
        return set(key, Double.toString(value));
    }

    public boolean encode(String key, String value) {
        return set(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return set(key, value == null ? null : new JSONArray(value).toString());
    }

    public boolean encode(String key, byte[] value) {
        return set(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return set(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String v = get(key);
        if (v == null) {
            return defaultValue;
        }
        try {
            JSONArray array = new JSONArray(v);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public byte[] decodeBytes(String key) {
        String v = get(key);
        return v == null ? null : Base64.decode(v, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            android.util.Log.e("MMKV", "decodeParcelable " + key + ": " + e);
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public String[] allKeys() {
        synchronized (this) {
            followRoot();
            return values.stringPropertyNames().toArray(new String[0]);
        }
    }

    public void removeValueForKey(String key) {
        set(key, null);
    }

    public synchronized void clearAll() {
        followRoot();
        values.clear();
        file.delete();
    }
}
