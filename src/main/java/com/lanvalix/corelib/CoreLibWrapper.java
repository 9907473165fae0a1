/*
 * Configures the library's logging, socket and diagnosis modules through static entry points, and
 * keeps the chosen options and paths in static fields that later calls read. setupLogging must run
 * first: it fills logRootDir, cacheRootDir, logOptions and logHeaderString, which getLogger and
 * prepareLogsForUpload depend on. easySetup runs logging, socket and diagnostic setup with default
 * options, in that order. prepareLogsForUpload flushes every log, zips the log root directory and
 * any extra files into one archive, and reports one of the PREPARE_RESULT codes. The async variant
 * runs the same work on DispatchQueue.nativeQueue.
 */
package com.lanvalix.corelib;

import android.content.Context;
import android.os.Handler;

import com.lanvalix.corelib.comm.PlatformComm;
import com.lanvalix.corelib.mdig.DiagnosisResult;
import com.lanvalix.corelib.mdig.MdigLogic;
import com.lanvalix.corelib.mlog.Log;
import com.lanvalix.corelib.mlog.MNativeLog;
import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.MNativeNet;
import com.lanvalix.corelib.utils.BaseEvent;
import com.lanvalix.corelib.utils.DispatchQueue;
import com.lanvalix.corelib.utils.LogHeaderInfoUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 *
 * corelib日志、网络和诊断模块的初始化入口
 * 不管是要单纯的日志模块，还是需要网络模块，或者是诊断模块
 * 都需要使用本类的{@link CoreLibWrapper#setupLogging(Context, LogSetupOptions)}
 * 或者使用{@link CoreLibWrapper#easySetup(Context)}方法，
 * 后者会使用默认参数初始化CoreLibWrapper，具体参见{@link CoreLibWrapper#easySetup(Context)}
 */
public class CoreLibWrapper {
    /**
     * Used only as the default cacheDays in LogSetupOptions.defaultOptions. Callers outside this
     * class cannot change it, because setMaxCacheDays is private.
     */
    private static final int MaxLogCacheDays = 0;
    /**
     * 5L * 1024L * 1024L = 5,242,880 bytes. The long literals keep the multiplication in long
     * arithmetic.
     */
    public static final long MaxLogFileSize = 5L * 1024L * 1024L;
    public final static int MaxLogFileNum = 10;

    /**
     * Name prefix of the log opened by setupLogging. Its files go under NATIVE_SOCKET_LOG_DIR
     * beneath the log root, for example <filesDir>/log/corelib.
     */
    public final static String NATIVE_SOCKET_LOG_PREFIX = "socket";
    public final static String NATIVE_SOCKET_LOG_DIR = "corelib";
    /**
     * Subdirectory of context.getFilesDir() that becomes the log root when the options give no
     * rootDir.
     */
    public static final String LOG_ROOT_DIR = "log";
    /**
     * 日志保存根目录
     */
    private static String logRootDir;

    /**
     * 日志缓存根目录
     */
    private static String cacheRootDir;

    /**
     * 日志头部信息
     */
    private static String logHeaderString;
    /**
     * 日志设置参数
     */
    private static LogSetupOptions logOptions;

    /**
     * Socket设置参数
     */
    private static SocketSetupOptions socketOptions;

    /**
     * {@link CoreLibWrapper#prepareLogsForUploadAsync(Context, String, PrepareOptions, LogPrepareCallback)}的回调
     */
    public interface LogPrepareCallback {
        /**
         * result is one of PREPARE_RESULT_OK (0), PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST (1)
         * or PREPARE_RESULT_SYSTEM (2).
         */
        void onLogPrepared(int result);
    }

    /**
     * diagnosisOptions must be non-null, because DiagnosticSetupOptions.getTag reads its field
     * directly. Unlike the other setup methods, this one has no null-context guard.
     */
    public static void setupDiagnostic(Context context, DiagnosticSetupOptions diagnosisOptions) {
        // The Handler is bound to the main looper, so anything PlatformComm posts through it runs
        // on the UI thread.
        PlatformComm.init(context, new Handler(context.getMainLooper()));
        // 将诊断结果的文本写入到以诊断TAG命名的日志中
        MdigLogic.setCallback((DiagnosisResult result, String output) ->
                MNativeLog.getLogInstance(DiagnosticSetupOptions.getTag(diagnosisOptions)).d(output));
        BaseEvent.onCreate();
    }

    @SuppressWarnings("unused")
    public static void cleanup(Context context) {
        // The connection manager is cleaned up first and the logs are flushed afterwards, so lines
        // written during cleanup also reach the files.
        ConnectionsManager.getInstance().cleanup(context);
        // 确保所有的日志都写入到文件中去
        flushAllLogs();
    }

    /**
     * 全部使用默认参数初始化，具体参数见{@link CoreLibWrapper.LogSetupOptions},
     * {@link CoreLibWrapper.SocketSetupOptions},
     * 以及 {@link CoreLibWrapper.DiagnosticSetupOptions}中的默认参数
     * @param context app的上下文
     */
    @SuppressWarnings("unused")
    public static void easySetup(Context context) {
        // With a null context nothing is initialised, and later calls that depend on the static
        // paths and options stay unconfigured.
        if ( context == null ) {
            return;
        }
        setupLogging(context, LogSetupOptions.defaultOptions());
        setupSocket(context, SocketSetupOptions.defaultOptions());
        setupDiagnostic(context, DiagnosticSetupOptions.defaultOptions());
    }

    /**
     * 确保所有的日志都写入到文件中去
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void flushAllLogs() {
        // Flushes the native appender with the arguments 0 and false, then asks the Java-side Log
        // to flush every instance it holds.
        new MNativeLog().appenderFlush(0, false);
        Log.flushAll();
    }

    /**
     * context is not used. If the map cannot be turned into JSON, the exception text is returned
     * instead, so the log header is never null.
     */
    private static String getLogHeader(Context context, Map<String, Object> render) {
        try {
            return new JSONObject(render).toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * A cached instance is returned as soon as one exists under namePrefix, and in that case dir
     * is ignored. Otherwise setupLogging must already have run, since the static getters below
     * dereference logOptions.
     */
    public static Log.LogInstance getLogger(String dir, String namePrefix) {
        final Log.LogInstance instance = Log.getLogInstance(namePrefix);
        if ( instance != null ) {
            return instance;
        }

        // Example: logRootDir "/data/app/files/log" and dir "net" give "/data/app/files/log/net".
        String logDirPath = new File(CoreLibWrapper.logRootDir, dir).getAbsolutePath();
        String cacheDirPath;
        String cacheDir = CoreLibWrapper.cacheRootDir;
        // With no cache root, an empty string is passed as the cache directory instead of null.
        if ( cacheDir != null && !cacheDir.isEmpty() ) {
            cacheDirPath = new File(cacheDir, dir).getAbsolutePath();
        } else {
            cacheDirPath = "";
        }
        final MNativeLog.MLogConfig config = new MNativeLog.MLogConfig();
        config.level = LogSetupOptions.getLevel(logOptions);
        config.mode = LogSetupOptions.getAppenderMode(logOptions);
        // 此处为文件名前缀，不是完整文件名！不是完整文件名！不是完整文件名！
        config.cacheDir = cacheDirPath;
        config.logDir = logDirPath;
        config.namePrefix = namePrefix;
        config.header = logHeaderString;
        config.cacheDays = LogSetupOptions.getCacheDays(logOptions);
        config.maxFileNum = LogSetupOptions.getMaxFiles(logOptions);
        config.regulation = LogSetupOptions.getRegulation(logOptions);
        config.maxFileSizeInBytes = LogSetupOptions.getMaxLogFileSizeInBytes(logOptions);
        // This config sets fullClassName, which the socket log config in setupLogging does not
        // set.
        config.fullClassName = LogSetupOptions.isFullClassName(logOptions);
        config.echoConsole = LogSetupOptions.isEchoConsole(logOptions);
        return Log.openLogInstance(config);
    }

    /**
     * 将日志类收集起来，全都打包到用户指定的文件中去
     * 注意：请尽量在子线程中调用该方法
     *
     * @param context app的上下文
     */
    public static int prepareLogsForUpload(Context context, String outputFilePath, PrepareOptions options) {
        // Flushing first makes buffered lines reach disk before the files are read into the
        // archive.
        flushAllLogs();

        FileOutputStream fos = null;
        ZipOutputStream zipOut = null;
        try {
            // 创建压缩包文件
            File theFile = new File(outputFilePath);
            if ( theFile.exists() ) {
                // Without options, or with overrideOldZipFile false, an existing output file is
                // left untouched and code 1 is returned.
                if ( options == null || ! options.overrideOldZipFile ) {
                    return PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST;
                } else {
                    theFile.delete();
                }
            }

            fos = new FileOutputStream(outputFilePath);
            zipOut = new ZipOutputStream(fos);

            // 递归得到日志根目录下的所有文件和目录，然后放进压缩包里去
            File logRootFile = new File(CoreLibWrapper.logRootDir);
            // Entry names start with the root directory's own name; for example, root
            // ".../files/log" yields "log/", "log/corelib/", and so on. The zip's absolute path is
            // passed along so that, if the output lies inside the log root, the archive does not
            // try to contain itself.
            zipFile(logRootFile,logRootFile.getName(),zipOut,theFile.getAbsolutePath());

            // 把外部用户指定的文件添加到压缩包里去
            if ( options != null && !options.extraFilepath.isEmpty()) {
                for ( String filepath : options.extraFilepath ) {
                    File file = new File(filepath);
                    if ( !file.exists() ) {
                        continue;
                    }

                    zipFile(file, file.getName(), zipOut, theFile.getAbsolutePath());
                }
            }

            // Closing the ZipOutputStream writes the zip's central directory, so it must close
            // before fos. The finally block closes both streams again; on the normal path these
            // calls find them already closed, and on the error path they release them.
            zipOut.close();
            // 别忘了把流关闭了
            fos.close();
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, whether an I/O failure or a runtime error, is reported as code 2
            // after its stack trace is printed.
            return PREPARE_RESULT_SYSTEM;
        } finally {
            closeQuietly(zipOut);
            closeQuietly(fos);
        }

        return PREPARE_RESULT_OK;
    }

    /**
     * Accepts null, so the finally block can call it before the streams are created. Close
     * failures are only printed.
     */
    private static void closeQuietly(Closeable closeable) {
        if ( closeable == null ) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void prepareLogsForUploadAsync(Context context, String outputFilePath, PrepareOptions options,
                                                 LogPrepareCallback callback) {
        // The work runs on the native dispatch queue's thread, and the callback is invoked on that
        // same thread, not on the main thread. A null callback just discards the result.
        DispatchQueue.nativeQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                int ret = prepareLogsForUpload(context, outputFilePath, options);
                if ( callback != null ) {
                    callback.onLogPrepared(ret);
                }
            }
        });
    }

    /**
     * 递归地把文件或目录写入压缩包，跳过隐藏文件以及压缩包文件本身
     */
    private static void zipFile(File fileToZip, String fileName, ZipOutputStream zipOut, String zipFilePath)
            throws IOException {
        // Hidden entries, such as dot-files on Android, are skipped together with everything
        // beneath them.
        if ( fileToZip.isHidden() ) {
            return;
        }
        if ( fileToZip.isDirectory() ) {
            // Directory entries need a trailing slash to be read as directories. The check avoids
            // producing "dir//" when the name already ends with one.
            if ( fileName.endsWith("/") ) {
                zipOut.putNextEntry(new ZipEntry(fileName));
            } else {
                zipOut.putNextEntry(new ZipEntry(fileName + "/"));
            }
            zipOut.closeEntry();
            // listFiles returns null when the directory cannot be read. In that case only the
            // empty directory entry is kept.
            File[] children = fileToZip.listFiles();
            if ( children != null ) {
                for ( File childFile : children ) {
                    // Comparing absolute paths keeps the archive being written out of its own
                    // contents.
                    if ( !childFile.getAbsolutePath().equals(zipFilePath) ) {
                        // Child names are joined with "/"; for example, "log" and child "corelib"
                        // give "log/corelib".
                        zipFile(childFile, fileName + "/" + childFile.getName(), zipOut, zipFilePath);
                    }
                }
            }
            return;
        }
        // The input is opened before putNextEntry, so an unreadable file throws before any entry
        // for it is started. Each entry is closed implicitly by the next putNextEntry or by close.
        FileInputStream fis = new FileInputStream(fileToZip);
        try {
            zipOut.putNextEntry(new ZipEntry(fileName));
            byte[] bytes = new byte[1024];
            int length;
            // read returns -1 only at end of file, so the loop stops there. A zero-length read
            // writes nothing and the loop continues.
            while ( (length = fis.read(bytes)) >= 0 ) {
                zipOut.write(bytes, 0, length);
            }
        } finally {
            fis.close();
        }
    }

    /**
     * Result codes returned by prepareLogsForUpload and passed to LogPrepareCallback.
     */
    public final static int PREPARE_RESULT_OK = 0;
    public final static int PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST = 1;
    public final static int PREPARE_RESULT_SYSTEM = 2;

    /**
     * 传给{@link CoreLibWrapper#prepareLogsForUpload(Context, String, PrepareOptions)}的参数
     * 用于设置参数，默认情况下，使用{@code defaultOptions} 就ok了
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final class PrepareOptions {
        // The constructor is private, so defaultOptions is the only source of instances, and it
        // always gives extraFilepath a non-null list.
        private PrepareOptions() {}
        public static PrepareOptions defaultOptions() {
            PrepareOptions options = new PrepareOptions();
            options.extraFilepath = new ArrayList<>();
            // By default, an existing output file is deleted and a new archive is written.
            options.overrideOldZipFile = true;
            return options;
        }

        /**
         * 将外部的文件加入到压缩包里去
         */
        public PrepareOptions addExternalFilepath(String filepath) {
            // Paths are not de-duplicated. Adding the same file twice produces a duplicate zip
            // entry, which fails the whole prepare with code 2.
            extraFilepath.add(filepath);
            return this;
        }

        /**
         * 将外部的文件加入到压缩包里去，可以一次性将文件列表加入进去
         * @param filepathList 文件列表
         */
        public PrepareOptions addExternalFilepath(Collection<String> filepathList) {
            // filepathList must be non-null, because ArrayList.addAll throws NullPointerException
            // on null.
            extraFilepath.addAll(filepathList);
            return this;
        }

        /**
         * 当输出文件已经存在，是否要将旧的文件删除掉再生成新的压缩包，不覆盖时直接返回
         * {@link CoreLibWrapper#PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST}
         * @param overrideOldZipFile 是否覆盖旧的压缩文件，默认情况下，会覆盖旧的压缩文件
         */
        public PrepareOptions setOverrideOldZipFile(boolean overrideOldZipFile) {
            this.overrideOldZipFile = overrideOldZipFile;
            return this;
        }

        List<String> extraFilepath;
        boolean overrideOldZipFile;
    }

    /**
     * 初始化corelib日志
     */
    public static void setupLogging(Context context, LogSetupOptions logOptions) {
        if ( context == null ) {
            return;
        }
        // A null options argument falls back to the defaults, so logOptions is always non-null
        // after this point.
        if ( logOptions == null ) {
            logOptions = LogSetupOptions.defaultOptions();
        }

        // Without a rootDir, logs go to <filesDir>/log.
        if ( LogSetupOptions.getRootDir(logOptions) == null ) {
            CoreLibWrapper.logRootDir = new File(context.getFilesDir().getPath(),
                    LOG_ROOT_DIR).getAbsolutePath();
        } else {
            CoreLibWrapper.logRootDir = LogSetupOptions.getRootDir(logOptions);
        }

        // cacheRootDir is overwritten only by a non-null value, so a cache directory set by an
        // earlier call stays in effect if the new options give none.
        if ( LogSetupOptions.getCacheDir(logOptions) != null ) {
            CoreLibWrapper.cacheRootDir = LogSetupOptions.getCacheDir(logOptions);
        }

        // Kept for getLogger, which builds its configs from these same options.
        CoreLibWrapper.logOptions = logOptions;

        String logDirPath = new File(CoreLibWrapper.logRootDir, NATIVE_SOCKET_LOG_DIR).getAbsolutePath();
        // 拼接缓存目录的完整文件路径
        String cacheDirPath;
        String cacheDir = CoreLibWrapper.cacheRootDir;
        if ( cacheDir != null && !cacheDir.isEmpty() ) {
            cacheDirPath = new File(cacheDir, NATIVE_SOCKET_LOG_DIR).getAbsolutePath();
        } else {
            cacheDirPath = "";
        }

        // 生成日志设置
        Map<String, Object> headerMap = LogHeaderInfoUtils.getHeaders(context);
        // Whatever the AppInfoProvider returns is stored under the "application" key. The value is
        // an empty object when there is no provider or when it returns null or an empty map.
        Map<String, Object> currentApplicationInfo = new HashMap<>();
        LogSetupOptions.AppInfoProvider appInfoProvider = LogSetupOptions.getAppInfoProvider(logOptions);
        if ( appInfoProvider != null ) {
            Map<String, Object> appInfo = appInfoProvider.getAppInfo(context.getApplicationContext());
            if ( appInfo != null && !appInfo.isEmpty() ) {
                currentApplicationInfo.putAll(appInfo);
            }
        }
        headerMap.put("application", currentApplicationInfo);
        // The same header string is reused by every log that getLogger opens later.
        logHeaderString = getLogHeader(context, headerMap);

        final MNativeLog.MLogConfig config = new MNativeLog.MLogConfig();
        config.level = LogSetupOptions.getLevel(logOptions);
        config.mode = LogSetupOptions.getAppenderMode(logOptions);
        config.regulation = LogSetupOptions.getRegulation(logOptions);
        // 此处为文件名前缀，不是完整文件名！不是完整文件名！不是完整文件名！
        config.logDir = logDirPath;
        config.cacheDir = cacheDirPath;
        config.header = logHeaderString;
        config.namePrefix = NATIVE_SOCKET_LOG_PREFIX;

        config.cacheDays = LogSetupOptions.getCacheDays(logOptions);
        config.maxFileNum = LogSetupOptions.getMaxFiles(logOptions);
        config.maxFileSizeInBytes = LogSetupOptions.getMaxLogFileSizeInBytes(logOptions);
        config.echoConsole = LogSetupOptions.isEchoConsole(logOptions);
        // The native appender is opened before a new MNativeLog is installed as Log's
        // implementation, so Java-side logging writes to an already open appender.
        MNativeLog.appenderOpen(config);

        MNativeLog logImpl = new MNativeLog();
        // Applies the configured size limit and console echo to appender 0 once more, this time
        // through the instance.
        logImpl.setMaxFileSize(0, config.maxFileSizeInBytes);
        logImpl.setConsoleLogOpen(0, config.echoConsole);
        Log.setLogImpl(logImpl);
    }

    /**
     * 设置Socket相关参数，需要使用{@link com.lanvalix.corelib.mnet.ConnectionsManager#getInstance()}获取实例调用更多方法
     * @param context app的上下文
     * @param socketOptions 设置参数，尽量使用默认参数{@link SocketSetupOptions#defaultOptions()}
     */
    public static void setupSocket(Context context, SocketSetupOptions socketOptions) {
        if ( context == null ) {
            return;
        }

        // A null options argument falls back to defaults. Those defaults leave the delegate null,
        // use uid 0 and do not start the connection manager.
        if ( socketOptions == null ) {
            socketOptions = SocketSetupOptions.defaultOptions();
        }

        CoreLibWrapper.socketOptions = socketOptions;

        // 先初始化MNativeNet
        MNativeNet.init(context);

        // 然后初始化connmgr

        final ConnectionsManager instance = ConnectionsManager.getInstance();
        instance.setDelegate(SocketSetupOptions.getDelegate(socketOptions));
        // The header version and uid are pushed to the native side before any start, so the first
        // connection already uses them.
        ConnectionsManager.native_setHeaderVersion(SocketSetupOptions.getHeaderVersion(socketOptions));
        ConnectionsManager.native_setUin(SocketSetupOptions.getUid(socketOptions));
        instance.setCallbackOnMainThread(SocketSetupOptions.isCallbackOnMainThread(socketOptions));
        // startOnSetup is false by default. The caller then has to start the connection through
        // ConnectionsManager.getInstance().
        if ( SocketSetupOptions.isStartOnSetup(socketOptions) ) {
            instance.start(context);
        }
    }

    /**
     * Options holder whose setters return this for chaining. The static getters each read a field
     * of the passed instance, so passing null to them throws NullPointerException.
     */
    public final static class LogSetupOptions {
        private LogSetupOptions() {
            // nothing to do
        }

        public interface AppInfoProvider {
            Map<String, Object> getAppInfo(Context context) ;
        }

        /**
         * 设置appinfoprovider，日志初始化时会用它获取写入日志头部的应用信息
         */
        public LogSetupOptions setAppInfoProvider(AppInfoProvider provider) {
            this.appInfoProvider = provider;
            return this;
        }

        public static LogSetupOptions defaultOptions() {
            LogSetupOptions options = new LogSetupOptions();
            // Defaults: level 1, appender mode 0 (async, per setAppenderAsync), regulation 1 (no
            // overwrite, per setOverwriteWhenOversize), 10 files, 5,242,880-byte files and console
            // echo on.
            options.level = 1;
            options.rootDir = null;
            options.cacheDir = null;
            options.appenderMode = 0;
            options.maxFiles = CoreLibWrapper.MaxLogFileNum;
            options.regulation = 1;
            options.cacheDays = MaxLogCacheDays;
            options.maxLogFileSizeInBytes = CoreLibWrapper.MaxLogFileSize;
            options.echoConsole = true;
            options.fullClassName = false;
            return options;
        }

        /**
         * 設置日誌的採集等級
         */
        public LogSetupOptions setLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * 設置最大的日誌文件數量
         */
        public LogSetupOptions setMaxFiles(int maxFiles) {
            this.maxFiles = maxFiles;
            return this;
        }

        /**
         * 設置最大一個日志文件的大小，單位字節，如果需要用到M，G等單位，請自行計算
         */
        public LogSetupOptions setMaxLogFileSizeInBytes(long maxLogFileSize) {
            this.maxLogFileSizeInBytes = maxLogFileSize;
            return this;
        }

        /**
         * 超出上限時是否覆蓋
         */
        public LogSetupOptions setOverwriteWhenOversize(boolean overwriteWhenOversize) {
            // Maps true to regulation 0 and false to 1, so the default of 1 corresponds to false.
            this.regulation = overwriteWhenOversize ? 0 : 1;
            return this;
        }

        /**
         * 日志文件存放的根目录
         */
        public LogSetupOptions setRootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        /**
         * 日志文件的缓存目录
         */
        public LogSetupOptions setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /**
         * 設置是否異步寫
         */
        public LogSetupOptions setAppenderAsync(boolean async) {
            // Maps true to appender mode 0 and false to 1, so the default of 0 means asynchronous
            // writing.
            this.appenderMode = async ? 0 : 1;
            return this;
        }

        /**
         * 日志类名是否需要保留完整的包名
         */
        public LogSetupOptions setFullClassName(boolean fullClassName) {
            this.fullClassName = fullClassName;
            return this;
        }

        /**
         * 是否输出相关命令到控制台, 默认为true
         */
        public LogSetupOptions setEchoConsole(boolean echoConsole) {
            this.echoConsole = echoConsole;
            return this;
        }

        /**
         * 設置最大的日志缓存天数
         */
        private LogSetupOptions setMaxCacheDays(int dayCount) {
            // This setter is private, so callers outside CoreLibWrapper always get cacheDays =
            // MaxLogCacheDays from defaultOptions.
            this.cacheDays = dayCount;
            return this;
        }

        public static String getRootDir(LogSetupOptions options) {
            return options.rootDir;
        }

        public static String getCacheDir(LogSetupOptions options) {
            return options.cacheDir;
        }

        public static int getAppenderMode(LogSetupOptions options) {
            return options.appenderMode;
        }

        public static int getMaxFiles(LogSetupOptions options) {
            return options.maxFiles;
        }

        public static int getRegulation(LogSetupOptions options) {
            return options.regulation;
        }

        public static long getMaxLogFileSizeInBytes(LogSetupOptions options) {
            return options.maxLogFileSizeInBytes;
        }

        public static boolean isFullClassName(LogSetupOptions options) {
            return options.fullClassName;
        }

        public static boolean isEchoConsole(LogSetupOptions options) {
            return options.echoConsole;
        }

        public static int getCacheDays(LogSetupOptions options) {
            return options.cacheDays;
        }

        public static int getLevel(LogSetupOptions options) {
            return options.level;
        }

        public static AppInfoProvider getAppInfoProvider(LogSetupOptions options) {
            return options.appInfoProvider;
        }

        private int level;
        private String rootDir;
        private String cacheDir;
        private int appenderMode;
        private int maxFiles;
        private int regulation;
        private long maxLogFileSizeInBytes;
        private int cacheDays;
        private boolean fullClassName;
        private boolean echoConsole;
        private AppInfoProvider appInfoProvider;
    }

    public final static class SocketSetupOptions {
        private SocketSetupOptions() {
            // nothing to do
        }

        /**
         * The delegate is not set here and stays null unless setDelegate is called.
         */
        public static SocketSetupOptions defaultOptions() {
            SocketSetupOptions options = new SocketSetupOptions();
            options.uid = 0;
            options.headerVersion = 1;
            options.startOnSetup = false;
            options.callbackOnMainThread = false;
            return options;
        }

        public SocketSetupOptions setUid(long uid) {
            this.uid = uid;
            return this;
        }

        public SocketSetupOptions setDelegate(ConnectionsManager.Delegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public SocketSetupOptions setHeaderVersion(int version) {
            this.headerVersion = version;
            return this;
        }

        public SocketSetupOptions setStartOnSetup(boolean start) {
            this.startOnSetup = start;
            return this;
        }

        public SocketSetupOptions setCallbackOnMainThread(boolean onMainThread) {
            this.callbackOnMainThread = onMainThread;
            return this;
        }

        public static ConnectionsManager.Delegate getDelegate(SocketSetupOptions options) {
            return options.delegate;
        }

        public static int getHeaderVersion(SocketSetupOptions options) {
            return options.headerVersion;
        }

        public static boolean isStartOnSetup(SocketSetupOptions options) {
            return options.startOnSetup;
        }

        public static boolean isCallbackOnMainThread(SocketSetupOptions options) {
            return options.callbackOnMainThread;
        }

        public static long getUid(SocketSetupOptions options) {
            return options.uid;
        }

        private long uid;
        private ConnectionsManager.Delegate delegate;
        private int headerVersion;
        /**
         * These initialisers give the same false values that defaultOptions assigns explicitly.
         */
        private boolean startOnSetup = false;
        private boolean callbackOnMainThread = false;
    }

    /**
     * 诊断服务的初始化参数
     */
    public final static class DiagnosticSetupOptions {
        /**
         * Instances come only from defaultOptions and there is no setter, so the tag is always
         * "mdig".
         */
        private DiagnosticSetupOptions() {
            // nothing to do
        }

        public static DiagnosticSetupOptions defaultOptions() {
            DiagnosticSetupOptions options = new DiagnosticSetupOptions();
            options.tag = "mdig";
            return options;
        }

        public static String getTag(DiagnosticSetupOptions options) {
            return options.tag;
        }

        /**
         * Names the log instance that receives diagnosis output in setupDiagnostic.
         */
        private String tag;
    }
}
