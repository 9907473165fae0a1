// Stand-in for the TTSDK's internal logger (not served): writes to android.util.Log.
package sdklog;

public class SdkLogger {
    public static void log(String tag, String msg) { android.util.Log.d(tag, msg); }
}
