/*
 * Collects device facts for the app: screen size and density, dp, sp and px conversions, status
 * and navigation bar heights, locale, CPU, memory, camera, SIM and brand checks, and a device id.
 * Many getters compute once and keep the result in a static field, with 0, -1, null or an empty
 * string meaning not yet read, so later calls return the stored value even if the device state
 * changes. Screen values all come from getDisplayMetrics, which keeps a single DisplayMetrics.
 * getDeviceId joins IMEI, Android id, serial and a build-derived UUID and turns their SHA-1 into
 * hex.
 */
package com.zalrimex.utils;

import com.synomex.base.app.ActivityStack;
import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
     * Matched exactly and case-sensitively against Build.DEVICE by isHuaWeiRongyao.
     */
    private static String[] huaweiRongyao = new String[]{
            "hwH60",
            "hwPE",
            "hwH30",
            "hwHol",
            "hwG750",
            "hw7D",
            "hwChe2"
    };
    /**
     * -1 means not computed yet; isLowMemoryDevice stores 1 for low memory and 0 otherwise.
     */
    private static int sIsLowRamDevice = -1;
    /**
     * Once set it is shared by every screen getter and is never reset.
     */
    private static DisplayMetrics displayMetrics;
    //手机分辨率
    private static int screenWidth;
    /**
     * Zero means unread; getDisplayHeight and getDisplayWidth fill these from the kept metrics.
     */
    private static int screenHeight;
    /**
     * Only GetInfo sets these, from screenWidth and screenHeight as they are at that moment, so
     * both stay 0 if neither display getter ran first.
     */
    private static int screenMin;
    private static int screenMax;
    private static float density;    //密度
    private static float scaleDensity;
    private static float xdpi;
    private static float ydpi;
    private static int densityDpi;
    /**
     * Null means not checked yet; hasCamera sets it once.
     */
    private static Boolean sHasCamera;
    private static String sDeviceId;
    private static String sCountry = "";
    /**
     * Any value of zero or less makes getMobileCountryCode read the SIM again, so a missing SIM is
     * retried on each call.
     */
    private static int sMobileCountryCode = 0;
    private static String sLanguage = "";
    private static Locale sLocale = null;
    //缓存读取的变量
    private static String sIMEI;
    private static String sCpuStr;
    private static Boolean sIsTabletValue = null;
    /**
     * -1 means unread; getTotalMemory stores megabytes here.
     */
    private static long sTotalMemory = -1;

    /**
     * Both bar heights are queried again while they are zero or negative.
     */
    private static int statusbarheight;
    private static int navigationBarHeight;
    /**
     * Height divided by width, kept by isFullScreenDevice.
     */
    private static float screenRatio; //高宽比

    /**
     * screenMin and screenMax are taken from the stored screenWidth and screenHeight rather than
     * from dm, so they are 0 until the two display getters have run.
     */
    private static void GetInfo(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        screenMin = screenWidth > screenHeight ? screenHeight : screenWidth;
        screenMax = screenWidth < screenHeight ? screenHeight : screenWidth;
        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;

        LogUtil.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    private static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF maps a signed byte to 0-255, and single digits get a leading zero,
            // so every byte gives two characters, e.g. -1 becomes FF and 10 becomes 0A.
            String hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString().toUpperCase(Locale.getDefault());
    }

    public static void cancelFullScreen(Activity context) {
        Window window = context.getWindow();
        // Clears the same two flags that setFullScreen adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static boolean checkNavigationBarShow() {
        // Uses whichever activity ActivityStack reports as available, not one passed in.
        Activity activity = ActivityStack.getInstance().getAvailableActivity();
        return ImmersionBar.hasNavigationBar(activity);
    }

    public static void collapsingNotification(Context context) {
        try {
            // StatusBarManager and collapsePanels are looked up by reflection and invoked on the
            // statusbar system service; any exception is only logged, so the panel may stay as it
            // is.
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            @SuppressLint("WrongConstant")
            Object service = context.getSystemService("statusbar");
            Method collapse = statusbarManager.getDeclaredMethod("collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(service);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static float density(Context context) {
        // Falls back to a density of 3 when no metrics are available, so dp conversions still
        // return a value.
        if (getDisplayMetrics(context) == null) {
            return 3;
        }
        return getDisplayMetrics(context).density;
    }

    public static int dip2px(float dpValue) {
        Context context = AppContext.get();
        final float scale = density(context);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void expandNotification(Context context) {
        try {
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            @SuppressLint("WrongConstant")
            Object service = context.getSystemService(STATUS_BAR_SERVICE);
            // Same reflective path as collapsingNotification, but it invokes expandSettingsPanel.
            Method expand = statusbarManager.getDeclaredMethod("expandSettingsPanel");
            expand.setAccessible(true);
            expand.invoke(service);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static String getAndroidId(Context context) {
        try {
            // Any exception yields an empty string, which getDeviceId then leaves out of the
            // joined id.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getAndroidVersionInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int getAvailableScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads fresh metrics from this activity's display with getMetrics on every call, unlike
        // the kept getRealMetrics values behind getDisplayHeight.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static String getCountry() {
        // The empty string is also the unread marker, so an empty country is looked up again on
        // every call.
        if (TextUtils.isEmpty(sCountry)) {
            sCountry = getLocale().getCountry();
        }
        return sCountry;
    }

    /**
     * 获取CPU型号
     */
    private static String getCpuString() {
        if (sCpuStr != null) {
            return sCpuStr;
        }
        // Any x86 entry in SUPPORTED_ABIS stores "Intel" without touching /proc/cpuinfo, and
        // getCpuType then maps it to x86.
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.equalsIgnoreCase("x86")) {
                sCpuStr = "Intel";
                return sCpuStr;
            }
        }
        String cpuInfo = "";
        byte[] buffer = new byte[1024];
        try {
            RandomAccessFile fbr = new RandomAccessFile("/proc/cpuinfo", "r");
            try {
                // Only one read of up to 1024 bytes is made, so text past the start of
                // /proc/cpuinfo is never searched by getCpuType.
                fbr.read(buffer);
            } finally {
                fbr.close();
            }
            // The part of the buffer that was not filled holds zero bytes, which become NUL
            // characters in this string.
            cpuInfo = new String(buffer);
            // 截断到第一个空字符
            int zeroPosition = cpuInfo.indexOf(0);
            if (zeroPosition != -1) {
                cpuInfo = cpuInfo.substring(0, zeroPosition);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an IOException the empty string is stored, so the file is not read again.
        sCpuStr = cpuInfo;
        return sCpuStr;
    }

    public static String getCpuType() {
        String cpu = getCpuString();
        String cpuType = cpu;
        // The first match wins, in the order ARMv5, ARMv6, ARMv7, Intel; any other text is
        // returned unchanged with no suffix.
        if (cpu.contains("ARMv5")) {
            cpuType = "armv5";
        } else if (cpu.contains("ARMv6")) {
            cpuType = "armv6";
        } else if (cpu.contains("ARMv7")) {
            cpuType = "armv7";
        } else if (cpu.contains("Intel")) {
            cpuType = "x86";
        } else {
            return cpuType;
        }
        // Exactly one feature suffix is then added: neon, else vfpv3, else " vfp" with its leading
        // space, else none; e.g. text holding ARMv7 and neon gives armv7_neon, and "Intel" alone
        // gives x86_none.
        if (cpu.contains("neon")) {
            cpuType = cpuType + "_neon";
        } else if (cpu.contains("vfpv3")) {
            cpuType = cpuType + "_vfpv3";
        } else if (cpu.contains(" vfp")) {
            cpuType = cpuType + "_vfp";
        } else {
            cpuType = cpuType + "_none";
        }
        return cpuType;
    }

    public static String getDeviceId() {
        return getDeviceId(AppContext.get());
    }

    public static String getDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        // Joins the device name, release and SDK level behind fixed Chinese labels, separated by
        // commas.
        sb.append("手机型号：");
        sb.append(Build.DEVICE);
        sb.append("," + "系统版本：");
        sb.append(Build.VERSION.RELEASE);
        sb.append("," + "SDK版本：");
        sb.append(Build.VERSION.SDK_INT);
        return sb.toString();
    }

    public static String getDeviceModel() {
        return Build.DEVICE;
    }

    private static String getDeviceUUID() {
        try {
            // After the fixed prefix each Build field adds the last digit of its length, e.g. a
            // BOARD of length 12 adds 2, so the result is the same on every call on one device;
            // the second half of the UUID comes from the serial's hash. Any exception gives an
            // empty string.
            String devIDShort = "3883756"
                    + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.SERIAL.length() % 10;
            return new UUID(devIDShort.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getDisplayHeight() {
        // The first positive height is kept, so a later rotation does not change the value
        // returned.
        if (screenHeight <= 0) {
            DisplayMetrics displayMetrics = DeviceUtil.getDisplayMetrics(AppContext.get());
            screenHeight = displayMetrics.heightPixels;
        }
        return screenHeight;
    }

    /**
     * Builds the metrics once and keeps them for every later call, whatever context is passed
     * then.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (displayMetrics == null) {
            try {
                // Assigned before the system calls, so an exception below leaves an all-zero
                // DisplayMetrics stored rather than null.
                displayMetrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // getRealMetrics reports the full display size, system bars included.
                wm.getDefaultDisplay().getRealMetrics(displayMetrics);
                // If the real size is at most 640 tall or at most 360 wide, the app resources'
                // metrics are used instead; e.g. a 720x1280 display keeps its real metrics.
                if (displayMetrics.heightPixels <= 640 || displayMetrics.widthPixels <= 360) {
                    Context appContext = context.getApplicationContext();
                    displayMetrics = appContext.getResources().getDisplayMetrics();
                }
            } catch (Exception e) {
            }
        }

        return displayMetrics;
    }

    public static int getDisplayWidth() {
        // Only an exact 0 triggers the read here, whereas getDisplayHeight also rereads on
        // negative values.
        if (screenWidth == 0) {
            DisplayMetrics displayMetrics = DeviceUtil.getDisplayMetrics(AppContext.get());
            screenWidth = displayMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Returns the 20-byte SHA-1 of the UTF-8 bytes; on any exception it returns an empty array,
     * which bytesToHex turns into an empty string.
     */
    private static byte[] getHashByString(String src) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            byte[] srcByte = src.getBytes("UTF-8");
            digest.update(srcByte);
            return digest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    /**
     * 获取IMEI
     */
    private static String getIMEI(Context context) {
        if (sIMEI != null)
            return sIMEI;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, including a missing permission or a null manager, stores an empty
            // string; a null result stays unstored and is asked for again next call.
            sIMEI = mTelephonyManager.getDeviceId();
        } catch (Exception e) {
            sIMEI = "";
        }

        return sIMEI;
    }

    public static String getLanguage() {
        if (TextUtils.isEmpty(sLanguage)) {
            sLanguage = getLocale().getLanguage();
        }
        return sLanguage;
    }

    public static Locale getLocale() {
        // The default locale is captured on first use, so later locale changes are not seen by
        // getLanguage, getCountry or getLocaleName.
        if (sLocale == null) {
            sLocale = Locale.getDefault();
        }
        return sLocale;
    }

    public static String getLocaleName() {
        return getLocale().getLanguage() + "_" + getLocale().getCountry();
    }

    public static int getMobileCountryCode(Context context) {
        if (sMobileCountryCode <= 0) {
            TelephonyManager manager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            String operator = manager.getSimOperator();
            // The first three digits of the SIM operator code are the mobile country code, e.g.
            // "12345" gives 123; an empty operator or one of exactly three characters gives 0.
            if (!TextUtils.isEmpty(operator) && operator.length() > 3) {
                sMobileCountryCode = NumberUtil.toInt(operator.substring(0, 3), 0);
            } else {
                sMobileCountryCode = 0;
            }
        }
        return sMobileCountryCode;
    }

    public static String getModel(boolean encode) {
        String model = Build.BRAND + "-" + Build.MODEL;
        try {
            // With encode true the brand-model pair is URL-encoded as UTF-8, so a space becomes +;
            // if encoding throws, the plain text is returned.
            if (encode) model = URLEncoder.encode(model, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
        }
        return model;
    }

    public static int getNavBarHeight() {
        if (navigationBarHeight <= 0) {
            Activity activity = ActivityStack.getInstance().getAvailableActivity();
            // Asked of the currently available activity and kept once positive, so a 0 result is
            // retried next call.
            navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity);
            LogUtil.d("navigationBarHeight=" + navigationBarHeight);
        }
        return navigationBarHeight;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String getSERIAL() {
        try {
            // Any exception reading the serial gives an empty string.
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getScreenHeight() {
        return getDisplayHeight();
    }

    public static int getScreenWidth() {
        return getDisplayWidth();
    }

    public static int getStatusBarHeight() {
        // Sources are tried in order: ImmersionBar with the available activity; when there is none
        // and isBrandXiaoMi is true, the framework status_bar_height dimen found by name;
        // otherwise that dimen's id read by reflection from the internal R$dimen class.
        if (statusbarheight <= 0) {
            Activity activity = ActivityStack.getInstance().getAvailableActivity();
            if (activity != null) {
                statusbarheight = ImmersionBar.getStatusBarHeight(activity);
            } else if (DeviceUtil.isBrandXiaoMi()) {
                final String key = "status_bar_height";
                int resourceId = AppContext.get().getResources().getIdentifier(key, "dimen", "android");
                if (resourceId > 0) {
                    statusbarheight = AppContext.get().getResources().getDimensionPixelSize(resourceId);
                }
            } else {
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object dimenInstance = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int resourceId = NumberUtil.toInt(field.get(dimenInstance).toString());
                    if (resourceId > 0) {
                        statusbarheight = AppContext.get().getResources().getDimensionPixelSize(resourceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // If every source gave 0, 28 dp is used instead, e.g. 77 px at density 2.75.
        if (statusbarheight == 0) {
            statusbarheight = DeviceUtil.dip2px(28);
        }
        return statusbarheight;
    }

    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Whole hours of the raw offset, which leaves out daylight saving; integer division drops
        // fractions, e.g. +5:30 gives 5 and -3:30 gives -3.
        return String.valueOf(tz.getRawOffset() / (60 * 60 * 1000));
    }

    public static long getTotalMemory() {
        if (sTotalMemory != -1) {
            return sTotalMemory;
        }
        String memInfoPath = "/proc/meminfo";
        String firstLine;
        String[] arrayOfString;
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader(memInfoPath);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            // Only the first line of /proc/meminfo is parsed, and its second whitespace-separated
            // token in kB is divided by 1024, e.g. "MemTotal: 3859000 kB" gives 3768.
            firstLine = localBufferedReader.readLine();
            if (firstLine != null) {
                arrayOfString = firstLine.split("\\s+");
                initial_memory = NumberUtil.toInt(arrayOfString[1]) / 1024;
            }
            localBufferedReader.close();
        } catch (IOException e) {
            // An IOException returns 0 without storing it, so the file is read again next call.
            return 0;
        }
        sTotalMemory = initial_memory;
        return sTotalMemory;
    }

    public static boolean hasCamera(Context context) {
        if (sHasCamera == null) {
            PackageManager pm = context.getPackageManager();
            final boolean isFront = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            final boolean isRear = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            // True if either the front or the rear camera feature is present; the answer is kept
            // for later calls.
            sHasCamera = isFront || isRear;
        }
        return sHasCamera;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager _telefonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (_telefonyManager == null)
            return false;
        int simState = _telefonyManager.getSimState();
        // Every state other than absent or unknown counts, so a locked or not-ready SIM still
        // returns true.
        return (simState != TelephonyManager.SIM_STATE_ABSENT) && (simState != TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /*
        是否有状态栏
     */
    public static boolean hasStatusBar(@NonNull Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Judged only by the window's FLAG_FULLSCREEN bit, which makes it the opposite of
        // isFullScreen.
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isBrandHuawei() {
        // Each brand check compares both Build.BRAND and Build.MANUFACTURER case-insensitively, so
        // a match in either field is enough.
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        String brand = Build.BRAND;
        // The brand is also compared with one extra fixed token.
        return "meizu".equalsIgnoreCase(brand) || "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "22c4185e".equalsIgnoreCase(brand);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFullScreen(Activity context) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 高宽比大于1.8777778时视为全面屏设备
     */
    public static boolean isFullScreenDevice() {
        // The ratio is computed once from the stored display height and width, so it follows the
        // orientation at that first call; e.g. 1080x2340 portrait gives about 2.17 and returns
        // true, 1080x1920 gives about 1.78 and returns false.
        if (screenRatio <= 0) {
            int h = getDisplayHeight();
            int w = getDisplayWidth();
            screenRatio = h * 1.0f / w;
            LogUtil.d("screenRatio=" + screenRatio + "; 1.8777778");
        }
        return screenRatio > 1.8777778f;
    }

    public static boolean isHuaWeiRongyao() {
        int n = huaweiRongyao.length;
        for (int i = 0; i < n; i++) {
            // Compares Build.DEVICE exactly and case-sensitively with each entry.
            if (huaweiRongyao[i].equals(getDeviceModel())) {
                return true;
            }
        }
        return false;
    }

    /*
          是否横向大屏幕
     */
    public static boolean isLandLargeScreen(Context context) {
        if (isBrandOppo()) {
            // The vendor feature flag is only queried when isBrandOppo is true; every other brand
            // gets false.
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature("oplus.feature.largescreen.land");
        }
        return false;
    }

    /*
        是否大屏幕OPPO
     */
    public static boolean isLargeScreen(Context context) {
        if (isBrandOppo()) {
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature("oplus.feature.largescreen");
        }
        return false;
    }

    public static boolean isLowMemoryDevice(Context context) {
        if (sIsLowRamDevice == -1) {
            // A null context returns false without storing anything, so a later call with a
            // context still computes the answer.
            if (context == null)
                return false;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);

            // availMem is shifted right by 20 to log it in MB.
            LogUtil.d("mem=" + am.getMemoryClass() + "; large=" + am.getLargeMemoryClass() +
                    "; availMem=" + (info.availMem >> 20));

            // The answer is stored as 1 or 0 on the first call; e.g. a large memory class of 256
            // gives 1 even when isLowRamDevice is false.
            if (am.isLowRamDevice() || am.getLargeMemoryClass() < (512)) {
                //低内存设备，或者单个应用最大堆内存小于512M
                sIsLowRamDevice = 1;
            } else {
                sIsLowRamDevice = 0;
            }
        }
        return sIsLowRamDevice == 1;
    }

    public static boolean isTablet(Context context) {
        if (sIsTabletValue == null) {
            // Masking keeps only the screen size bits, so LARGE and XLARGE count as tablets; the
            // answer comes from the first context's configuration and is kept.
            sIsTabletValue = (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return sIsTabletValue;
    }

    public static int px2dip(float xValue) {
        Context context = AppContext.get();
        final float scale = density(context);
        // The inverse of dip2px with the same rounding, e.g. 28 px at density 2.75 is about 10.18
        // + 0.5, cast to 10.
        return (int) (xValue / scale + 0.5f);
    }

    /*
    按容器宽高等比缩放实际宽高，返回缩放后的宽高
     */
    public static int[] scaledSize(int containerW, int containerH, int realW, int realH) {
        LogUtil.i(TAG, "scaledSize  containerWidth: " + containerW + " containerHeight: " + containerH +
                " realWidth: " + realW + " realHeight: " + realH);
        int[] xy = new int[2];
        // Compares width-to-height ratios: content narrower than the container fills the height
        // and scales the width, otherwise it fills the width; e.g. a 1080x1920 container with
        // 1920x1080 content gives ratios 0.5625 and about 1.78, so the result is 1080x607.
        float ratio = (float) containerW / containerH;
        float rratio = (float) realW / realH;
        if (rratio < ratio) {//y充满,x缩小
            xy[0] = (int) (rratio * containerH);
            xy[1] = containerH;
        } else {//x充满,y缩小
            xy[0] = containerW;
            xy[1] = (int) (containerW / rratio);
        }
        return xy;
    }

    public static void setFullScreen(Activity context) {
        Window window = context.getWindow();
        // Adds the two flags cancelFullScreen clears; isFullScreen and hasStatusBar test only
        // FLAG_FULLSCREEN.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity from this context's resources, which includes the user's font scale,
        // rather than the stored metrics.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * The int overload, chosen for integer arguments, with the same rounding as the float version.
     */
    public static int dip2px(int dpValue) {
        Context context = AppContext.get();
        final float scale = density(context);
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getDeviceId(Context context) {
        // A non-empty stored id, which only the random fallback below sets, is returned at once.
        if (!TextUtils.isEmpty(sDeviceId))
            return sDeviceId;
        String md5 = null;
        StringBuilder sb = new StringBuilder();
        String imei = getIMEI(context);
        String androidId = getAndroidId(context);
        String serial = getSERIAL();
        String uuid = getDeviceUUID().replace("-", "");

        // Every non-empty part is appended followed by "|", with the UUID last and unterminated;
        // e.g. no IMEI, Android id abc, serial s1 and UUID u give "abc|s1|u".
        if (imei != null && imei.length() > 0) {
            sb.append(imei);
            sb.append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            sb.append(androidId);
            sb.append("|");
        }
        if (serial != null && serial.length() > 0) {
            sb.append(serial);
            sb.append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            sb.append(uuid);
        }
        if (sb.length() > 0) {
            try {
                // The SHA-1 of the joined string becomes 40 upper-case hex characters, and any
                // non-empty result is returned.
                byte[] hashedBytes = getHashByString(sb.toString());
                md5 = bytesToHex(hashedBytes);
                if (md5 != null && md5.length() > 0) {

                    return md5;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //随机UUID，去掉-
        sDeviceId = UUID.randomUUID().toString().replace("-", "");
        return sDeviceId;
    }

    public static boolean checkNavigationBarShow(@NonNull Window window) {
        Activity activity = ActivityStack.getInstance().getAvailableActivity();
        return ImmersionBar.hasNavigationBar(activity);
    }
}
