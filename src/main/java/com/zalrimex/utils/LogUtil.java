/*
 * Routes app log calls through one background handler thread that writes them to logcat and, from
 * a file level upward, to dated log files, optionally mirroring them to a CoreLib logger. Each
 * public level method funnels into logImpl, which lazily starts the thread, drops entries below
 * sLogLevel, captures the caller's stack and thread id, and posts a LogItem to LogHandlerCallback.
 * The callback builds a "[tid]tag(File:line)#method" tag, logs to logcat in chunks, and batches
 * file lines in a list that is written at 30 entries, on any throwable, or by a delayed flush
 * task. When init enables the mmap path, the callback writes no files and the CoreLib logger is
 * set up with the same directory as its root. Helper methods list, zip and clear the files in that
 * directory.
 */
package com.zalrimex.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrimex.thread.Scheduler;
import com.lanvalix.corelib.CoreLibWrapper;
import com.lanvalix.corelib.mlog.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Log util
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    /** 日志条目最大长度 */
    private static final int LOG_ITEM_MAX_LENGTH = 3000;

    /**
     * Prepended to the logcat tag only; lines written to files are formatted without it.
     */
    private static String TAG_EXTRA = "";

    /** 文件输出日志等级 */
    private static int sLogFileLevel = 4;

    /** 输出日志等级 */
    private static int sLogLevel = 2;

    /** 文件日志目录 */
    private static String setLogDir = "";

    /** 日志目录 */
    private static String mLogDir;

    /** app 版本号 */
    private static int sVersionCode;
    /** app 版本名称 */
    private static String sVersionName;

    /** 日志处理线程 */
    private static WrapHandlerThread mLogThread;

    /**
     * Set by init; when true, logImpl also forwards each passing entry to logger and logFile
     * writes nothing, leaving file output to CoreLib.
     */
    private static boolean useCoreLibLog;
    /**
     * Assigned only when init enables the mmap path; logImpl reads it only while useCoreLibLog is
     * true.
     */
    private static Log.LogInstance logger;

    /**
     * 初始化日志参数
     *
     * @param debugMode 调试模式
     */
    public static void init(Context context, String processName, boolean debugMode, boolean enableMmapLog) {
        // Keeps at most 8 files in the CoreLib setup by default.
        init(context,processName,debugMode,enableMmapLog,8);
    }

    public static void init(Context context, String processName, boolean debugMode, boolean enableMmapLog,int maxFiles) {
        // Recorded even when false, so calling init again with false puts logImpl and logFile back
        // on handler-only output.
        useCoreLibLog = enableMmapLog;
        if (useCoreLibLog) {
            // The cache folder sits inside the log dir, which is why clearAllLog skips an entry
            // named mmap_cache.
            String cacheDir = getLogDir() + File.separator + "mmap_cache";
            // Debug mode sets level 0, otherwise 2. The per-file cap is the same 6 MB mLogSize
            // used for the handler's own file rollover. Console echo is off because the handler
            // thread already writes each entry to logcat.
            CoreLibWrapper.setupLogging(context,
                    CoreLibWrapper.LogSetupOptions.defaultOptions()
                            .setEchoConsole(false)
                            .setLevel(debugMode ? 0 : 2)
                            .setMaxLogFileSizeInBytes(LogHandlerCallback.mLogSize)
                            .setRootDir(getLogDir())
                            .setCacheDir(cacheDir)
                            .setMaxFiles(maxFiles));
            logger = CoreLibWrapper.getLogger(processName, "log");
            logger.methodOffset += 5;
        }
    }

    public static void setTagExtra(String extra) {
        TAG_EXTRA = extra;
    }

    /**
     * 设置输出日志等级
     *
     * @param logLevel
     */
    public static void setLogLevel(int logLevel) {
        // Entries below this level are dropped in logImpl before reaching logcat, files or
        // CoreLib. Levels run from 2 (verbose) to 6 (error).
        sLogLevel = logLevel;
    }

    public static void setLogFileLevel(int logFileLevel) {
        // Checked in handleMessage: only entries at this level or above reach logFile. The default
        // of 4 keeps verbose and debug entries out of files.
        LogUtil.sLogFileLevel = logFileLevel;
    }

    /**
     * 设置文件日志储存目录
     *
     * @param logDir 目录
     */
    public static void setLogDir(String logDir) {
        // Takes effect on the next getLogDir call, which copies it into mLogDir; that directory is
        // not created there.
        LogUtil.setLogDir = logDir;
    }

    /** 日志存储目录 */
    public static String getLogDir() {
        // A non-empty override always wins, so changing it later sends new files to the new
        // directory.
        if (!TextUtils.isEmpty(setLogDir)) {
            mLogDir = setLogDir;
        }
        // Computed once and cached; mkdirs runs only on this first computation.
        if (TextUtils.isEmpty(mLogDir)) {
            try {
                mLogDir = AppContext.get().getFilesDir().getAbsolutePath() + "/log";
            } catch (Exception e) {
                // Fallback when the files dir cannot be read: external storage, then the package
                // name, then log.
                mLogDir = Environment.getExternalStorageDirectory() + File.separator
                    + AppContext.get().getPackageName() + "/log";
            }
            File file = new File(mLogDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return mLogDir;
    }

    /**
     * 清除所有日志
     */
    public static void clearAllLog() {
        File dir = new File(getLogDir());
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (File file : files) {
            // Deletes every file and subdirectory in the log dir except the CoreLib cache folder.
            if (TextUtils.equals(file.getName(), "mmap_cache")) {
                // 不清除 mmap_cache 目录
                continue;
            }
            if (file.isDirectory()) {
                FileUtil.deleteDir(file.getPath());
            } else if (file.isFile()) {
                FileUtil.deleteFile(file.getPath());
            }
        }
    }

    // 构造发送日志文件的 Intent
    private static Intent createSendIntent(Uri uri) {
        // Generic share intent. The stream extra, the read-URI grant and FLAG_ACTIVITY_NEW_TASK
        // are added only when a uri is given.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/*");
        if (uri != null) {
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    /** log file filter by dir */
    public static File[] listLogFiles() {
        File dir = new File(getLogDir());
        if (!dir.exists() || !dir.isDirectory()) {
            return new File[] {};
        }

        // Keeps only .log files and .hprof heap dumps; other names, including the mmap_cache
        // folder, are excluded.
        File[] filterFiles = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename != null && (filename.endsWith(".log") || filename.endsWith(".hprof"))) {
                    return true;
                }
                return false;
            }
        });
        return filterFiles;
    }

    /** 打包当前日志 */
    public static File zipAllLog(String fileName) {
        List<File> zipFiles = new ArrayList<>();
        zipFiles.addAll(Arrays.asList(listLogFiles()));
        // Returns null when there is nothing to pack, so callers must check the result before
        // sharing it.
        if (zipFiles.isEmpty()) {
            return null;
        }
        File cacheDir = getZipCacheDir();
        File zipFile = new File(cacheDir, fileName + ".zip");
        // An older zip with the same name is removed first, so the archive holds only the current
        // files.
        if (zipFile.exists()){
            zipFile.delete();
        }
        FileUtil.zip(zipFile, "",
                zipFiles.toArray(new File[zipFiles.size()]));
        return zipFile;
    }

    /** 日志打包缓存目录 */
    public static File getZipCacheDir() {
        File dir = FileUtil.getCacheDir(AppContext.get(), "log_send_cache");
        // A plain file sitting on the cache path is deleted so the directory can be created in its
        // place.
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
    //--------------------log write----------------------------------
    public static void log(String msg) {
        log(null, msg);
    }

    /** debug level log */
    public static void d(String msg) {
        d(null, msg);
    }

    /** verbose level log */
    public static void v(String msg) {
        v(null, msg);
    }

    /** info level log */
    public static void i(String msg) {
        i(null, msg);
    }

    /** warn level log */
    public static void w(String msg) {
        w(null, msg);
    }

    public static void logError(String msg) {
        // Error level 6, the same as e(msg) but without a tag.
        logImpl(6, null, msg, null);
    }

    /**
     * error level log
     */
    public static void e(String msg) {
        e(null, msg);
    }

    public static void logError(Throwable t) {
        // Uses an empty message. With the default file level, the throwable forces an immediate
        // file write.
        logImpl(6, null, "", t);
    }

    public static void printStackTrace(Throwable t) {
        logImpl(6, null, "", t);
    }

    /**
     * 登录日志
     *
     * @param msg
     */
    public static void login(String msg) {
        // Debug level with the fixed tag "login".
        d("login", msg);
    }

    /**
     * 以 warn 等级输出到 logcat
     *
     * @param msg
     */
    private static void debug(String msg) {
        // Goes straight to logcat at warn level, skipping the level filter, the handler thread and
        // files.
        logcat(5, TAG, msg, null);
    }

    public static void showDebugInfo() {
        // The memory snapshot is logged at debug level, so it is dropped when sLogLevel is above
        // 3.
        d(getMemoryInfo());
    }

    /** show call stack by log */
    public static void showCallStack() {
        // Index 0 is this method's own frame; the highest indices are the outermost callers.
        StackTraceElement[] steArray = (new Throwable()).fillInStackTrace().getStackTrace();
        int size = steArray.length;
        StringBuilder builder = new StringBuilder();
        boolean isAppClassFound = false;
        // Walks from outer to inner frames, skipping the four outermost frames and index 0. For
        // example, with 12 frames i runs from 7 down to 1. Frames before the first class starting
        // with com or cn are dropped, and every frame after it is kept.
        for (int i = size -5; i > 0; i--) {
            if (!isAppClassFound) {
                isAppClassFound = steArray[i].getClassName().startsWith("com") || steArray[i].getClassName().startsWith("cn");
                if(!isAppClassFound){
                    continue;
                }
            }

            builder.append("(")
                    .append(steArray[i].getFileName())
                    .append(":")
                    .append(steArray[i].getLineNumber())
                    .append(")")
                    .append("#")
                    .append(steArray[i].getMethodName())
                    .append(" --> ");
        }
        // Printed directly at error level, ignoring sLogLevel. The chain ends with
        // LogUtil.showCallStack() in place of the skipped index-0 frame.
        android.util.Log.e(TAG, "showCallStack:" + builder.append(TAG).append(".showCallStack()").toString());
    }

    /**
     * set log data
     *
     * @param level log level
     * @param tag target code tag
     * @param msg log message
     * @param throwable exceiption
     */
    private static void logImpl(int level, String tag, String msg, Throwable throwable) {
        // The thread is created again under the class lock when it is missing or dead. This runs
        // before the level filter, so even a filtered call starts it.
        synchronized (LogUtil.class) {
            if (null == mLogThread || !mLogThread.isAlive()) {
                mLogThread = new WrapHandlerThread("log", new LogHandlerCallback());
                try {
                    mLogThread.start();
                } catch (Throwable ex) {
                    // A failed start is only printed; the message is still sent below.
                    ex.printStackTrace();
                }
            }
        }

        // 过滤 level
        if (level < sLogLevel) {
            return;
        }

        LogItem logItem = new LogItem();
        // Captured here on the caller's thread, because on the log thread the caller's frames
        // would be gone; formatTag later skips the LogUtil frames.
        logItem.stack = Thread.currentThread().getStackTrace();
        logItem.tag = tag;
        logItem.level = level;
        logItem.msg = (null != msg) ? msg : "";
        logItem.throwable = throwable;
        // The caller's thread id, shown as [tid] in every formatted tag.
        logItem.tid = Thread.currentThread().getId();
        Message message = new Message();
        // The callback does not check what; it handles any message whose obj is a LogItem.
        message.what = 1000;
        message.obj = logItem;
        // Decoding, logcat output and file output for this entry all run on the log thread.
        mLogThread.send(message, 0);

        if (useCoreLibLog) {
            // Mirrors the message to CoreLib under the caller's tag, which may be null. Levels
            // outside 2..6 are not forwarded.
            switch (logItem.level) {
                case 2:
                    logger.withTag(logItem.tag).v(logItem.msg);
                    break;
                case 3:
                    logger.withTag(logItem.tag).d(logItem.msg);
                    break;
                case 4:
                    logger.withTag(logItem.tag).i(logItem.msg);
                    break;
                case 5:
                    logger.withTag(logItem.tag).w(logItem.msg);
                    break;
                case 6:
                    logger.withTag(logItem.tag).e(logItem.msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 使用 adb logcat
     *
     * @param level 日志等级
     * @param tag 类标示
     * @param msg 输出信息
     * @param tr 例外
     */
    private static void logcat(int level, String tag, String msg, Throwable tr) {
        // Maps levels 2..6 to the matching android.util.Log call; any other level prints nothing.
        // The throwable is attached only at error level.
        if (level == 2) {
            android.util.Log.v(tag, msg);
        } else if (level == 3) {
            android.util.Log.d(tag, msg);
        } else if (level == 4) {
            android.util.Log.i(tag, msg);
        } else if (level == 5) {
            android.util.Log.w(tag, msg);
        } else if (level == 6) {
            if (tr != null) {
                android.util.Log.e(tag, msg, tr);
            } else {
                android.util.Log.e(tag, msg);
            }
        }
    }

    public static boolean isLogEnable() {
        // True when debug entries pass the filter, i.e. sLogLevel is 3 or lower.
        return sLogLevel <= 3;
    }

    public static void log(String tag, String msg) {
        // Same as d(tag, msg): debug level 3.
        logImpl(3, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        logImpl(3, tag, msg, null);
    }

    public static void v(String tag, String msg) {
        logImpl(2, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        logImpl(4, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        logImpl(5, tag, msg, null);
    }

    public static void printStackTrace(String tag, Throwable e) {
        // Error level with an empty message; what gets recorded is the stack of e.
        logImpl(6, tag, "", e);
    }

    public static void e(String msg, Throwable t) {
        // Because a two-string e(tag, msg) also exists, this (String, Throwable) overload treats
        // its first argument as the message.
        logImpl(6, null, msg, t);
    }

    public static void e(String tag, String msg) {
        logImpl(6, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable t) {
        logImpl(6, tag, msg, t);
    }

    public static int getVersionCode(Context context) {
        // Cached only when above 1, so a real version code of 1 is looked up again on every call.
        // On failure, 1 is returned without caching.
        if (sVersionCode > 1) {
            return sVersionCode;
        }
        try {
            sVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return sVersionCode;
        } catch (Exception ex) {
        }
        return 1;
    }

    public static String getVersionName(Context context) {
        // Cached once non-empty. "1.0.0" is returned, uncached, when the lookup fails.
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }
        try {
            sVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return sVersionName;
        } catch (Exception ex) {
        }
        return "1.0.0";
    }

    /**
     * mem info
     */
    private static String getMemoryInfo() {
        ActivityManager am = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        if (null != am) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            try {
                // If this fails, memInfo keeps its zero defaults and is still reported.
                am.getMemoryInfo(memInfo);
            } catch (Throwable e) {
            }
            long totalMem = memInfo.totalMem;

            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
            int otherPrivate = 0;
            try {
                // Reflective call for the graphics total in KB; it stays 0 when the method cannot
                // be called.
                otherPrivate = (Integer) ReflectHelper.callMethod(memoryInfo.getClass(), memoryInfo, "getSummaryGraphics");
            } catch (Throwable e) {
            }

            // ActivityManager figures are bytes, divided by 1024*1024 into MB (e.g. 536870912
            // becomes 512.0). Debug.MemoryInfo figures are KB, divided by 1024 into MB. The memory
            // classes are already in MB.
            return "availMem:" + (memInfo.availMem / (1024.0f * 1024.0f)) + ", totalMem:"
                + (totalMem / (1024.0f * 1024.0f)) + ", lowMem:" + memInfo.lowMemory + ", totalUsed:"
                + (memoryInfo.getTotalPrivateDirty() / 1024.0f) + ", nativeUsed:"
                + (memoryInfo.nativePrivateDirty / 1024.0f) +
                ", graphUsed:" + (otherPrivate / 1024.0f) + ", largeMem:" + am.getLargeMemoryClass() + ", memory:"
                + am.getMemoryClass() +
                ", maxMemory:" + (Runtime.getRuntime().maxMemory() / (1024.0f * 1024.0f)) + ", totalPss:"
                + (memoryInfo.getTotalPss() / 1024.0f) + ", nativeSize:" + (memoryInfo.nativePss / 1024.0f)
                + ", dalvikPss:" + ((memoryInfo.dalvikPss) / 1024.0f) + ", otherPss:"
                + ((memoryInfo.otherPss) / 1024.0f);
        }
        else {
            // Without an ActivityManager, only the runtime heap figures are reported, in MB.
            return "freeMemory:" + Runtime.getRuntime().freeMemory() / (1024.0f * 1024.0f) + ", maxMemory:"
                + Runtime.getRuntime().maxMemory() / (1024.0f * 1024.0f) + ", totalMemory:"
                + Runtime.getRuntime().totalMemory() / (1024.0f * 1024.0f);
        }
    }

    public static int getLogLevel() {
        return sLogLevel;
    }

    private static String getLogLevelStr(int level, boolean isShort) {
        // The short form feeds the file line prefix; for example, level 5 gives "W". Unknown
        // levels give an empty string in both forms.
        if (isShort) {
            if (level == 2) {
                return "V";
            } else if (level == 3) {
                return "D";
            } else if (level == 4) {
                return "I";
            } else if (level == 5) {
                return "W";
            } else if (level == 6) {
                return "E";
            }
        } else {
            if (level == 2) {
                return "VERBOSE";
            } else if (level == 3) {
                return "DEBUG";
            } else if (level == 4) {
                return "INFO";
            } else if (level == 5) {
                return "WARN";
            } else if (level == 6) {
                return "ERROR";
            }
        }
        return "";
    }

    /**
     * One log call in flight: filled by logImpl on the caller thread, then read and updated on the
     * log thread.
     */
    public static class LogItem {
        int level;
        long tid;
        String tag;
        String msg;
        /**
         * Set only in logFile, where it holds the full file line, so it stays null for entries
         * kept out of files.
         */
        String printText;
        Throwable throwable;
        StackTraceElement[] stack;

        private LogItem() {
        }
    }

    public static class LogHandlerCallback implements Handler.Callback {
        /**
         * Shared by all entries and used only inside the synchronized logFile.
         */
        private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        /**
         * Number of buffered lines that triggers a write.
         */
        private static final int SIZE_CACHE = 30;
        private static final int FLUSH_INTERVAL = 5000;// 5秒
        /**
         * 6,291,456 bytes. A day file at or above this size rolls over to the next index, and init
         * passes the same cap to CoreLib.
         */
        private static final long mLogSize = 6 * 1024 * 1024;// 6M ，单个日志文件大小上限

        private final List<LogItem> mPrintList = new ArrayList<>(SIZE_CACHE);
        /**
         * Index of the day file in use. It only grows and is never reset, so a new day starts from
         * the last index reached.
         */
        private int mNext;

        private final Runnable mFlushTask = new Runnable() {
            @Override
            public void run() {
                // Fires on the main thread after the delay, then hands off to a background thread
                // to write whatever is still buffered.
                Scheduler.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        // logFile(null) bypasses batching and writes the list; it also re-arms
                        // this task.
                        if (mPrintList.size() > 0) {
                            logFile(null);
                        }
                    }
                });
            }
        };

        private LogHandlerCallback() {
        }

        // 格式化 log，打印 tag 格式：[xxxxxxxx]
        private String formatTag(LogItem item) {
            // Without a captured stack, the caller's tag is used as it is.
            String stackTag = item.tag;

            if (null != item.stack) {
                stackTag = "";
                // 跳过调用栈中 LogUtil 自身的调用
                for (int i = 6; i < item.stack.length; i++) {
                    if (!TextUtils.equals(item.stack[i].getClassName(), LogUtil.class.getName())) {
                        stackTag = "(" + item.stack[i].getFileName() + ":" + item.stack[i].getLineNumber() + ")" + "#"
                                + item.stack[i].getMethodName();
                        break;
                    }
                }
                // Prefixes the tag only when the stack text does not already contain it. For
                // example, tag "login" with tid 12 gives "[12]login(Foo.java:42)#run", while tag
                // "Foo" is dropped because "Foo.java" contains it.
                if (item.tag != null && !stackTag.contains(item.tag)) {
                    // 只有当传入的 tag 和 stack 提取的 tag 不一致时，才需要在打印里拼接移入的 tag
                    stackTag = new StringBuilder()
                            .append(item.tag)
                            .append(stackTag)
                            .toString();
                }
            }
            return "[" + item.tid + "]" + stackTag;
        }

        // 获取当天的日志文件信息
        private File getLogFile() {
            // Files are named yyyyMMdd_<mNext>.log inside the log dir.
            String suffix = new SimpleDateFormat("yyyyMMdd").format(new Date());

            while (true) {
                StringBuilder builder = new StringBuilder();
                builder.append(getLogDir());
                builder.append(File.separator);
                builder.append(suffix);
                builder.append("_");

                String filePath = builder.append(mNext).append(".log").toString();
                File file = new File(filePath);
                // length() is 0 for a missing file, so the first index whose file is absent or
                // under 6 MB is used; a full file advances mNext and the loop tries again.
                if (file.length() < mLogSize) {
                    return file;
                }
                mNext++;
            }
        }

        private void logConsole(int level, String tag, String msg, Throwable t) {
            // Each piece produced for the 3000-char limit goes to logcat with the same tag and
            // throwable, so a throwable is printed once per piece. A null result logs nothing.
            String[] msgArray = StringUtil.split(msg, LOG_ITEM_MAX_LENGTH);
            if (msgArray != null) {
                for (String m : msgArray) {
                    logcat(level, tag, m, t);
                }
            }
        }

        // 日志文件操作
        private synchronized void logFile(LogItem logItem) {
            // In mmap mode, CoreLib already received the entry in logImpl, so nothing is buffered
            // or written here.
            if (useCoreLibLog) {
                return;
            }

            if (null != logItem) {
                // Line format: timestamp, short level, the file separator, the tag without
                // TAG_EXTRA, then the message and CRLF.
                logItem.printText = new StringBuilder()
                        .append(DATEFORMAT.format(new Date()))
                        .append(" ")
                        .append(getLogLevelStr(logItem.level, true))
                        .append(File.separator)
                        .append(formatTag(logItem))
                        .append(" : ")
                        .append(logItem.msg)
                        .append("\r\n")
                        .toString();
                mPrintList.add(logItem);
            }

            // 缓存 30 条才写入文件；捕获的异常直接输出文件
            if (mPrintList.size() < SIZE_CACHE && null != logItem && null == logItem.throwable) {
                return;
            }

            // The delayed flush is re-armed each time this write path is reached, so lines left
            // under 30 are written about 5 seconds after the last time it ran.
            Scheduler.removeCallbacks(mFlushTask);
            Scheduler.runOnMainThread(mFlushTask, FLUSH_INTERVAL);

            if (mPrintList.isEmpty()) {
                return;
            }

            FileWriter fileWriter = null;
            PrintWriter bufWriter = null;
            try {
                File file = getLogFile();
                // Checked before the file is opened in append mode, so the header is written only
                // once, at the top of a new file.
                boolean hasCached = file.exists();
                file.getParentFile().mkdirs();
                fileWriter = new FileWriter(file, true);
                bufWriter = new PrintWriter(fileWriter);
                if (!hasCached) {
                    writeFileHeader(bufWriter);
                }
                // Each throwable's stack trace follows its own line, then a blank line.
                for (LogItem item : mPrintList) {
                    bufWriter.print(item.printText);

                    // 如果是捕获的异常信息，则写入文件
                    if (null != item.throwable) {
                        item.throwable.printStackTrace(bufWriter);
                        bufWriter.println();
                    }
                }
                android.util.Log.w(TAG, "bufWriter.print:" + mPrintList.size());
                // Cleared only after every line was printed. If an exception is thrown, the lines
                // remain buffered for the next write.
                mPrintList.clear();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                IOUtil.safeClose(fileWriter);
                IOUtil.safeClose(bufWriter);
            }
        }

        private static void writeFileHeader(PrintWriter writer) {
            final Context context = AppContext.get();
            // Header lines for app version, device, OS, memory, screen and network, written at the
            // start of each new log file.
            writer.println("AppVersion:" + getVersionName(context) + " - " + getVersionCode(context));
            writer.println("Model:" + DeviceUtil.getModel(false));
            writer.println("OSVersion:Android" + DeviceUtil.getOSVersion() + ", level:"
                + DeviceUtil.getAndroidVersionInt());
            writer.println("ROM:" + Build.MANUFACTURER);
            writer.println("TotalMemory:" + DeviceUtil.getTotalMemory() + "M, isLowMemoryDevice:"
                + DeviceUtil.isLowMemoryDevice(context));
            writer.println("MaxMem:" + (Runtime.getRuntime().maxMemory() / (1024.0f * 1024.0f)));
            writer.println("Resolution:" + DeviceUtil.getDisplayWidth() + "x" + DeviceUtil.getDisplayHeight());
            writer.println("Net:" + NetworkUtil.getNetType(context));
        }

        @Override
        public boolean handleMessage(Message msg) {
            Object obj = msg.obj;
            if (obj instanceof LogItem) {
                LogItem logItem = (LogItem) obj;

                // 格式化 log，打印 tag 格式：[xxxxxxxx]
                String tag = TAG_EXTRA + formatTag(logItem);

                // 解码 log 数据
                logItem.msg = StringUtil.decode(logItem.msg);

                // Logcat gets every entry that passed the level filter, with the
                // TAG_EXTRA-prefixed tag and the decoded message. The file gets the entry only at
                // sLogFileLevel or above.
                logConsole(logItem.level, tag, logItem.msg, logItem.throwable);
                if (logItem.level >= sLogFileLevel) {
                    logFile(logItem);
                }
            }
            // Returning false lets the Handler also run its own handleMessage, as the
            // Handler.Callback contract defines.
            return false;
        }
    }
}
