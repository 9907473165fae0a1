/*
 * Declares nine static native entry points whose bodies come from native code through JNI. Each
 * takes a SparseArray<Object> plus a Context or a byte array, and some also take maps or an int,
 * and each returns a SparseArray<Object>. The nested ServiceConnection also hands its connect
 * callback to native code.
 */
package com.tencent.turingfd.sdk.pri_mini;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import java.util.Map;

public class TNative$aa {

    public static native SparseArray<Object> a72(SparseArray<Object> sparseArray, Context context, Map<String, String> map, Map<Integer, String> intMap, int i);

    public static native SparseArray<Object> b72(SparseArray<Object> sparseArray, byte[] data, Map<String, String> map, int i);

    public static native SparseArray<Object> c72(SparseArray<Object> sparseArray, Context context);

    public static native SparseArray<Object> d72(SparseArray<Object> sparseArray, Context context, int i);

    public static native SparseArray<Object> e72(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int i);

    public static native SparseArray<Object> f72(SparseArray<Object> sparseArray, byte[] data, int i);

    public static native SparseArray<Object> g72(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int i);

    public static native SparseArray<Object> h72(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int i);

    public static native SparseArray<Object> i72(SparseArray<Object> sparseArray, Context context, Map<String, String> map);

    /**
     * onServiceConnected is native and receives the component name and binder of the bound
     * service, while a disconnect does nothing on the Java side.
     */
    public static class bb_2 implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public native void onServiceConnected(ComponentName componentName, IBinder iBinder);
    }
}
