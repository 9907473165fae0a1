/*
 * Static helpers report device, screen, locale, memory, CPU, telephony and brand facts, convert
 * between dp, sp and pixels, and toggle fullscreen window flags. Many results are cached in static
 * fields on first use, with a sentinel such as null, -1, zero or empty marking a value not read
 * yet, so later changes like rotation or a locale switch are not seen. Screen helpers share one
 * lazily built DisplayMetrics from getDisplayMetrics.
 */
package libx.tape.matisse.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceUtil {

    public static final String STATUS_BAR_SERVICE = "statusbar";

    private static final String TAG = "DeviceUtil";

    /**
     * Exact, case-sensitive Build.DEVICE values tested by isHuaWeiRongyao.
     */
    private static String[] huaweiRongyao = {"hwH60", "hwPE", "hwH30", "hwHol", "hwG750", "hw7D", "hwChe2"};

    /**
     * Screen values copied by GetInfo or filled lazily by the display getters; zero means not read
     * yet.
     */
    private static float density;
    private static int densityDpi;
    private static DisplayMetrics displayMetrics;
    private static int screenMax;
    private static int screenMin;

    private static float scaleDensity;
    private static int screenHeight;
    private static int screenWidth;
    private static float screenRatio;
    private static String sCountry = "";
    private static String sCpuStr;

    private static Boolean sHasCamera;

    /**
     * -1 not yet computed, 1 low memory, 0 not low.
     */
    private static int sIsLowRamDevice = -1;
    private static int sMobileCountryCode = 0;

    /**
     * -1 until /proc/meminfo has been read without an IOException.
     */
    private static long sTotalMemory = -1;
    private static String sLanguage = "";
    private static Locale sLocale = null;

    private static Boolean sIsTabletValue = null;
    private static float xdpi;
    private static float ydpi;

    /**
     * screenMin and screenMax come from the cached width and height fields, not the metrics, so
     * they stay zero unless getDisplayWidth and getDisplayHeight ran first; 1080 by 2400 gives min
     * 1080, max 2400.
     */
    private static void GetInfo(Context context) {
        DisplayMetrics display = getDisplayMetrics(context);

        screenMin = screenWidth > screenHeight ? screenHeight : screenWidth;
        screenMax = screenWidth < screenHeight ? screenHeight : screenWidth;

        density = display.density;
        scaleDensity = display.scaledDensity;
        xdpi = display.xdpi;
        ydpi = display.ydpi;
        densityDpi = display.densityDpi;

        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    /**
     * Masking with 255 maps signed bytes to 0 to 255 and single digits get a leading zero, so each
     * byte is two characters: 0x0A gives 0A, -1 gives FF.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; ++i) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                builder.append("0");
            }

            builder.append(hex);
        }
        return builder.toString().toUpperCase(Locale.getDefault());
    }

    public static void cancelFullScreen(Activity activity) {
        Window win = activity.getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Falls back to density 3 when no metrics exist; otherwise reads the shared cached metrics.
     */
    public static float density(Context context) {
        if (getDisplayMetrics(context) == null) {
            return (float) 3;
        }
        return getDisplayMetrics(context).density;
    }

    /**
     * Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.75 is 27.5,
     * giving 28.
     */
    public static int dip2px(Context paramContext, float paramFloat) {
        return (int) (paramFloat * density(paramContext) + 0.5F);
    }

    private static String getAndroidId(Context paramContext) {
        try {
            return Settings.Secure.getString(paramContext.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getAndroidVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCountry() {
        if (TextUtils.isEmpty(sCountry)) {
            sCountry = getLocale().getCountry();
        }
        return sCountry;
    }

    /**
     * Cached after the first call, including the empty string left by a read failure.
     */
    private static String getCpuString() {
        if (sCpuStr != null) {
            return sCpuStr;
        }

        // An x86 ABI short-cuts to the marker Intel without reading /proc/cpuinfo.
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.equalsIgnoreCase("x86")) {
                sCpuStr = "Intel";
                return sCpuStr;
            }
        }

        String str;
        try {
            byte[] bytes = new byte[1024];
            try (RandomAccessFile accessFile = new RandomAccessFile("/proc/cpuinfo", "r")) {
                accessFile.read(bytes);
            }
            str = new String(bytes);
            // Only 1024 bytes are read and the rest of the buffer stays zero, so the text is cut
            // at the first NUL character.
            int i = str.indexOf(0);
            if (i != -1) {
                str = str.substring(0, i);
            }
        } catch (IOException e) {
            e.printStackTrace();
            str = "";
        }
        sCpuStr = str;
        return sCpuStr;
    }

    /**
     * Checks architecture names in the order shown, first match wins, then appends a
     * floating-point feature suffix; text with no known architecture is returned unchanged. The
     * Intel marker gives x86_none, and text with ARMv7 and neon gives armv7_neon.
     */
    public static String getCpuType() {
        String arch = getCpuString();
        String str2;
        if (arch.contains("ARMv5")) {
            str2 = "armv5";
        } else if (arch.contains("ARMv6")) {
            str2 = "armv6";
        } else if (arch.contains("ARMv7")) {
            str2 = "armv7";
        } else if (arch.contains("Intel")) {
            str2 = "x86";
        } else {
            return arch;
        }

        // vfpv3 is tested before the plain form, which needs a leading space, so a vfpv3-only list
        // yields _vfpv3.
        if (arch.contains("neon")) {
            arch = str2 + "_neon";
        } else if (arch.contains("vfpv3")) {
            arch = str2 + "_vfpv3";
        } else if (arch.contains(" vfp")) {
            arch = str2 + "_vfp";
        } else {
            arch = str2 + "_none";
        }
        return arch;
    }

    public static String getDeviceInfo() {
        return "手机型号：" + Build.DEVICE + ",系统版本：" + Build.VERSION.RELEASE + ",SDK版本：" + Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return Build.DEVICE;
    }

    /**
     * The hashed string is a constant prefix plus one digit per Build field, that field's length
     * modulo 10; its hashCode fills the high 64 bits and the serial's hashCode the low 64 bits,
     * both sign-extended from int. Any exception gives the empty string.
     */
    private static String getDeviceUUID() {
        try {
            String str2 = "3883756" + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.SERIAL.length() % 10;
            return new UUID(str2.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Cached once positive; zero or negative is reread from the shared metrics.
     */
    public static int getDisplayHeight(Context paramContext) {
        if (screenHeight <= 0) {
            screenHeight = getDisplayMetrics(paramContext).heightPixels;
        }
        return screenHeight;
    }

    /**
     * getRealMetrics reports the full display including system bar areas; if it gives a height of
     * 640 or less or a width of 360 or less, the application's resource metrics replace it. The
     * result, once assigned, is cached for every later call.
     */
    private static DisplayMetrics getDisplayMetrics(Context paramContext) {
        if (displayMetrics == null) {
            try {
                displayMetrics = new DisplayMetrics();

                WindowManager windowManager = (WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                if (displayMetrics.heightPixels <= 640 || displayMetrics.widthPixels <= 360) {
                    displayMetrics = paramContext.getApplicationContext().getResources().getDisplayMetrics();
                }
            } catch (Exception localException) {
                return displayMetrics;
            }
        }
        return displayMetrics;
    }

    public static int getDisplayWidth(Context paramContext) {
        if (screenWidth == 0) {
            screenWidth = getDisplayMetrics(paramContext).widthPixels;
        }
        return screenWidth;
    }

    /**
     * 20-byte SHA-1 digest of the UTF-8 bytes; any failure returns an empty array.
     */
    private static byte[] getHashByString(String paramString) {
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("SHA1");
            localMessageDigest.reset();
            localMessageDigest.update(paramString.getBytes("UTF-8"));
            return localMessageDigest.digest();
        } catch (Exception e) {
        }
        return "".getBytes();
    }

    public static String getLanguage() {
        if (TextUtils.isEmpty(sLanguage)) {
            sLanguage = getLocale().getLanguage();
        }
        return sLanguage;
    }

    public static Locale getLocale() {
        if (sLocale == null) {
            sLocale = Locale.getDefault();
        }
        return sLocale;
    }

    /**
     * Language and country joined by an underscore, such as zh_CN.
     */
    public static String getLocaleName() {
        return getLocale().getLanguage() + "_" + getLocale().getCountry();
    }

    /**
     * The SIM operator string starts with the three-digit mobile country code, so 46001 yields
     * 460. Three or fewer characters give 0, and since zero never counts as cached, the lookup
     * repeats later.
     */
    public static int getMobileCountryCode(Context paramContext) {
        if (sMobileCountryCode <= 0) {
            String localObject = ((TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
            if ((TextUtils.isEmpty(localObject)) || (localObject.length() <= 3)) {
                sMobileCountryCode = 0;
            } else {
                sMobileCountryCode = NumberUtil.toInt(localObject.substring(0, 3), 0);
            }
        }
        return sMobileCountryCode;
    }

    /**
     * With encode set the text is URL-encoded as UTF-8, so a space becomes a plus; an encoding
     * failure returns the plain text.
     */
    public static String getModel(boolean encode) {
        String str3 = Build.BRAND + "-" + Build.MODEL;
        if (encode) {
            try {
                return URLEncoder.encode(str3, StandardCharsets.UTF_8.name());
            } catch (Exception localUnsupportedEncodingException) {
            }
        }
        return str3;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String getSERIAL() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The raw offset ignores daylight saving, and integer division truncates toward zero: +5:30 is
     * 19800000 ms and gives 5, -3:30 gives -3.
     */
    public static String getTimeZone() {
        int millisOffset = TimeZone.getDefault().getRawOffset();
        return String.valueOf(millisOffset / (1000 * 60 * 60));
    }

    /**
     * The first meminfo line reads MemTotal, a number and kB; whitespace splitting takes the
     * number and dividing by 1024 gives megabytes, so 3849216 kB yields 3759. A successful read,
     * even an empty file giving 0, is cached; an IOException returns 0 uncached.
     */
    public static long getTotalMemory() {
        if (sTotalMemory != -1) {
            return sTotalMemory;
        }
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(localFileReader, 8192);
            String line = bufferedReader.readLine();
            long result = 0L;
            if (line != null) {
                result = NumberUtil.toInt(line.split("\\s+")[1]) / 1024;
            }
            bufferedReader.close();
            sTotalMemory = result;
            return result;
        } catch (IOException localIOException) {
        }
        return 0L;
    }

    /**
     * True when a front or back-facing camera feature is declared; cached after the first call.
     */
    public static boolean hasCamera(Context paramContext) {
        if (sHasCamera == null) {
            PackageManager packageManager = paramContext.getPackageManager();
            boolean bool2 = packageManager.hasSystemFeature("android.hardware.camera.front");
            boolean bool1 = packageManager.hasSystemFeature("android.hardware.camera");
            sHasCamera = bool2 || bool1;
        }
        return sHasCamera;
    }

    public static boolean hasSimCard(Context paramContext) {
        TelephonyManager manager = (TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only absent and unknown states mean no SIM; any other state, such as a locked or
        // not-ready card, counts as present.
        switch (manager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
            case TelephonyManager.SIM_STATE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }

    /**
     * Brand checks match Build.BRAND or Build.MANUFACTURER case-insensitively; either field is
     * enough.
     */
    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);//华为
    }

    public static boolean isBrandMeizu() {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER)//魅族
                || "22c4185e".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);//OPPO
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);//VIVO
    }

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);//小米
    }

    /**
     * Tests only the fullscreen bit of the current window attributes, not FLAG_LAYOUT_NO_LIMITS.
     */
    public static boolean isFullScreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Height over width of the cached screen size, computed once while positive, against a fixed
     * threshold: 2400 by 1080 gives about 2.22 and true, 1920 by 1080 about 1.78 and false. Width
     * and height are not swapped, so the ratio follows the orientation when they were first read.
     */
    public static boolean isFullScreenDevice(Context paramContext) {
        if (screenRatio <= 0) {
            screenRatio = (float) getDisplayHeight(paramContext) * 1f / getDisplayWidth(paramContext);
            Log.d(TAG, "screenRatio=" + screenRatio + "; " + 1.8777778F);
        }
        return screenRatio > 1.8777778F;
    }

    /**
     * 华为荣耀判断
     */
    public static boolean isHuaWeiRongyao() {
        for (String temp : huaweiRongyao) {
            if (temp.equals(getDeviceModel())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only devices passing isBrandOppo query the vendor feature; every other brand gets false.
     * isLargeScreen follows the same pattern.
     */
    public static boolean isLandLargeScreen(Context paramContext) {
        //判断是否为横屏大折叠屏
        if (isBrandOppo()) {
            return paramContext.getPackageManager().hasSystemFeature("oplus.feature.largescreen.land");
        }
        return false;
    }

    public static boolean isLargeScreen(Context paramContext) {
        //判断是否为折痕屏
        if (isBrandOppo()) {
            return paramContext.getPackageManager().hasSystemFeature("oplus.feature.largescreen");
        }
        return false;
    }

    /**
     * Low when the system flags a low-RAM device or the large-heap memory class is under 512 MB; a
     * null context returns false without caching, so a later call can still compute the verdict.
     */
    public static boolean isLowMemoryDevice(Context paramContext) {
        if (sIsLowRamDevice == -1) {
            if (paramContext == null) {
                return false;
            }
            ActivityManager activityManager = (ActivityManager) paramContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            Log.d(TAG, "mem=" + activityManager.getMemoryClass() + "; large=" + activityManager.getLargeMemoryClass()
                    + "; availMem=" + (memoryInfo.availMem >> 20));

            if (activityManager.isLowRamDevice() || activityManager.getLargeMemoryClass() < 512) {
                sIsLowRamDevice = 1;
            } else {
                sIsLowRamDevice = 0;
            }
        }
        return sIsLowRamDevice == 1 ? true : false;
    }

    /**
     * True for the large and extra-large size buckets, since the masked size is compared with at
     * least SCREENLAYOUT_SIZE_LARGE; cached after the first call.
     */
    public static boolean isTablet(Context paramContext) {
        if (sIsTabletValue == null) {
            sIsTabletValue = (paramContext.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return sIsTabletValue;
    }

    /**
     * Same rounding as dip2px: 300 px at density 3 is 100, plus 0.5, cast to 100.
     */
    public static int px2dip(Context paramContext, float paramFloat) {
        return (int) (paramFloat / density(paramContext) + 0.5F);
    }

    /**
     * Fits content inside the container keeping the content's aspect ratio by reducing one
     * container side. For a 1080 by 1920 container (0.5625) and 1920 by 1080 content (about 1.78),
     * the content is wider, so width stays 1080 and height becomes 1080 / 1.78 truncated to 607.
     * Returns width then height.
     */
    public static int[] scaledSize(int containerWidth, int containerHeight, int realWidth, int realHeight) {
        Log.i(TAG, "scaledSize  containerWidth: " + containerWidth + " containerHeight: " + containerHeight +
                " realWidth: " + realWidth + " realHeight: " + realHeight);
        float containerRatio = (float) containerWidth / containerHeight;
        float ratio = (float) realWidth / realHeight;
        if (ratio < containerRatio) {
            containerWidth = (int) (containerHeight * ratio);
        } else {
            containerHeight = (int) (containerWidth / ratio);
        }
        return new int[]{containerWidth, containerHeight};
    }

    /**
     * Adds the two flags that cancelFullScreen clears.
     */
    public static void setFullScreen(Activity activity) {
        Window win = activity.getWindow();

        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, from the context's resources
     * rather than the shared cached metrics.
     */
    public static int sp2px(Context paramContext, float paramFloat) {
        return (int) (paramFloat * paramContext.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * int overload; the value is widened to float and rounded like the float version.
     */
    public static int dip2px(Context paramContext, int paramFloat) {
        return (int) (paramFloat * density(paramContext) + 0.5f);
    }

}
