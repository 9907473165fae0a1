/*
 * Stand-in for corelib's MdigLogic, the Java side of the native network diagnosis module (libmdig),
 * which is not available here: it keeps the callback, and no diagnosis runs without the native part.
 */
package com.lanvalix.corelib.mdig;

public class MdigLogic {
    public interface Callback {
        void onDiagnosisResult(DiagnosisResult result, String output);
    }

    private static Callback callback;

    public static void setCallback(Callback cb) {
        callback = cb;
    }
}
