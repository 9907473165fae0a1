/*
 * Routes app logging through one pluggable LogImpl backend held in a static field, and keeps named
 * LogInstance objects in a shared concurrent map keyed by the config's namePrefix. Each
 * LogInstance call first asks the backend for the instance's level, then formats the message and
 * its context with a LogFormatter. It may also walk the current stack to find the caller's file,
 * method and lineNumber before handing everything to the backend with a long handle. That handle
 * is opened lazily on the root instance, shared by its copies, and reset to the null sentinel when
 * Log.closeLogInstance removes the instance. Until setLogImpl replaces it, the backend is a
 * built-in one that writes to android.util.Log, filtered by the static level, which starts at
 * LEVEL_NONE.
 */
package com.lanvalix.corelib.mlog;

import android.os.Looper;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Log {
    /**
     * Levels rise from 0 to 6, and a message passes when the threshold is less than or equal to
     * the message's level. For example, with a threshold of LEVEL_WARNING (3), w (3), e (4) and f
     * (5) pass but i (2) does not; LEVEL_NONE (6) is above every message level, so nothing passes.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;
    public static final String TAG = "libx.corelib.log";
    /**
     * Sentinel for "no backend handle": safeGetLogInstancePtr opens a handle when it sees this
     * value, and the forwarding methods skip the backend while it is what they get back.
     */
    private static long NULL_INSTANCE_PTR = -1;
    /**
     * Threshold read by getLevel and by every filter in debugLog. With its starting value of
     * LEVEL_NONE, debugLog reports 6 for any handle, so each LogInstance level check fails and
     * nothing is written.
     */
    private static int level = LEVEL_NONE;
    /**
     * Holds only root instances created by openLogInstance; the copies returned by the with*
     * methods are never stored here. Because ConcurrentHashMap rejects null keys, a null
     * namePrefix throws NullPointerException on lookup.
     */
    private static final ConcurrentHashMap<String, LogInstance> sLogInstanceMap = new ConcurrentHashMap<>();
    /**
     * Default backend with no storage of its own: opening returns handle 0, and the management
     * calls do nothing. Each log method checks getLevel() against a threshold before writing the
     * tag and message to android.util.Log.
     */
    private static final LogImpl debugLog = new LogImpl() {
        public void appenderClose() {
        }

        // Returns 0 rather than -1, so safeGetLogInstancePtr caches 0 and treats the instance as
        // opened from then on.
        public long openLogInstance(MNativeLog.MLogConfig config) {
            return 0;
        }

        public long getMLogInstance(String namePrefix) {
            return 0;
        }

        public void releaseMLogInstance(String namePrefix) {
        }

        public void appenderFlush(long logInstancePtr, boolean isSync) {
        }

        public void setMaxFileSize(long logInstancePtr, long size) {
        }

        public void setMaxAliveTime(long logInstancePtr, long duration) {
        }

        // Ignores the handle and reports the static threshold. For example, with level at
        // LEVEL_NONE, LogInstance.d compares 6 <= 1, which is false, and returns without
        // formatting anything.
        public int getLogLevel(long logInstancePtr) {
            return level;
        }

        public void setAppenderMode(long logInstancePtr, int mode) {
        }

        public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        }

        public void v(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_VERBOSE) {
                android.util.Log.v(tag, message);
            }
        }

        // The detailed forms receive the caller location and thread ids, but only the tag and
        // message reach android.util.Log.
        public void v(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_VERBOSE) {
                android.util.Log.v(tag, message);
            }
        }

        public void d(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.d(tag, message);
            }
        }

        public void d(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_DEBUG) {
                android.util.Log.d(tag, message);
            }
        }

        public void i(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.i(tag, message);
            }
        }

        public void i(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.i(tag, message);
            }
        }

        public void w(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.w(tag, message);
            }
        }

        public void w(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_WARNING) {
                android.util.Log.w(tag, message);
            }
        }

        public void e(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.e(tag, message);
            }
        }

        public void e(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_ERROR) {
                android.util.Log.e(tag, message);
            }
        }

        public void f(long logInstancePtr, String tag, String message) {
            if (getLevel() <= LEVEL_INFO) {
                android.util.Log.e(tag, message);
            }
        }

        // android.util.Log.e carries fatal messages here as well.
        public void f(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
            if (getLevel() <= LEVEL_FATAL) {
                android.util.Log.e(tag, message);
            }
        }
    };
    /**
     * LogInstance reads this field through getCurrentLogImpl on every call, so setLogImpl takes
     * effect at once. Instances that already hold a handle keep it, and only unopened ones call
     * openLogInstance on the new backend. Setting null makes every LogInstance report LEVEL_NONE
     * and skip its backend calls.
     */
    private static LogImpl logImpl = debugLog;

    public static long getNullInstancePtr() {
        return NULL_INSTANCE_PTR;
    }

    public static int getLevel() {
        return level;
    }

    public static LogImpl getCurrentLogImpl() {
        return logImpl;
    }

    /**
     * Does nothing when there is no backend or the prefix is not registered. Otherwise it
     * unregisters the root, asks the backend to release it by name, and puts the sentinel back. A
     * caller still holding the removed instance will reopen a handle on its next call, but that
     * instance is no longer visible to getLogInstance or flushAll.
     */
    public static void closeLogInstance(String namePrefix) {
        if (logImpl != null && sLogInstanceMap.containsKey(namePrefix)) {
            // Another thread may remove the entry between containsKey and remove, so this can
            // yield null. The backend release below still runs in that case.
            LogInstance logInstance = sLogInstanceMap.remove(namePrefix);
            logImpl.releaseMLogInstance(namePrefix);
            if (logInstance != null) {
                logInstance.mLogInstancePtr = NULL_INSTANCE_PTR;
            }
        }
    }

    /**
     * Requests a non-blocking flush (isSync false) for every registered root; copies share their
     * root's handle, so they are covered too. A root that was never opened is opened first by
     * safeGetLogInstancePtr. Iteration is weakly consistent: instances added or closed during the
     * loop may or may not be flushed.
     */
    public static void flushAll() {
        for (Map.Entry<String, LogInstance> stringLogInstanceEntry : sLogInstanceMap.entrySet()) {
            stringLogInstanceEntry.getValue().appenderFlush();
        }
    }

    public static LogImpl getLogImpl() {
        return logImpl;
    }

    /**
     * Returns null for an unknown prefix.
     */
    public static LogInstance getLogInstance(String namePrefix) {
        return sLogInstanceMap.containsKey(namePrefix) ? sLogInstanceMap.get(namePrefix) : null;
    }

    /**
     * Returns the already registered instance for a prefix and ignores the new config in that
     * case. When two threads race to create the same prefix, putIfAbsent picks one winner and both
     * callers get that object, while the other new instance is dropped. Creation does not contact
     * the backend; the handle is opened on first use. config must be non-null because its
     * namePrefix is read first.
     */
    public static LogInstance openLogInstance(MNativeLog.MLogConfig config) {
        if (sLogInstanceMap.containsKey(config.namePrefix)) {
            return sLogInstanceMap.get(config.namePrefix);
        }
        LogInstance logInstance = new LogInstance(config);
        LogInstance existing = sLogInstanceMap.putIfAbsent(config.namePrefix, logInstance);
        return existing != null ? existing : logInstance;
    }

    public static void setLogImpl(LogImpl logImpl) {
        Log.logImpl = logImpl;
    }

    /**
     * Builds the final text of a message from the instance's context map, the message template and
     * its params; formatTrace adds a Throwable's stack trace to that text.
     */
    public interface LogFormatter {
        String format(Map<String, Object> context, String message, Object... params);

        String formatTrace(Map<String, Object> context, Throwable throwable, String message, Object... params);
    }

    /**
     * Backend contract. The long returned by openLogInstance is passed back on every later call,
     * and -1 is reserved: LogInstance treats it as "not opened" and calls openLogInstance again on
     * its next use.
     */
    public interface LogImpl {
        long openLogInstance(MNativeLog.MLogConfig config);

        long getMLogInstance(String namePrefix);

        void releaseMLogInstance(String namePrefix);

        void appenderFlush(long logInstancePtr, boolean isSync);

        void setMaxFileSize(long logInstancePtr, long size);

        void setMaxAliveTime(long logInstancePtr, long duration);

        void setAppenderMode(long logInstancePtr, int mode);

        void setConsoleLogOpen(long logInstancePtr, boolean isOpen);

        /**
         * LogInstance compares this result against each message's level before doing any
         * formatting.
         */
        int getLogLevel(long logInstancePtr);

        void v(long logInstancePtr, String tag, String message);

        /**
         * The detailed forms carry the caller's source file name, method, lineNumber, process id,
         * calling thread id and main thread id, or "n/a" and -1 when the stack walk is skipped.
         */
        void v(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void d(long logInstancePtr, String tag, String message);

        void d(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void i(long logInstancePtr, String tag, String message);

        void i(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void w(long logInstancePtr, String tag, String message);

        void w(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void e(long logInstancePtr, String tag, String message);

        void e(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void f(long logInstancePtr, String tag, String message);

        void f(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message);

        void appenderClose();
    }

    /**
     * A root, created by Log.openLogInstance, owns the backend handle. A copy made by a with*
     * method points to the instance it came from through parent and resolves the handle through
     * it. Copies take a snapshot of tag, method offset, context and formatter, but justContent and
     * stackTraceLevel start again at false and LEVEL_VERBOSE.
     */
    public static class LogInstance {
        /**
         * Messages whose level is below this value get "n/a" as their location instead of a stack
         * walk. For example, at LEVEL_WARNING (3), i (2) finds 3 > 2 and reports "n/a", while e
         * (4) finds 3 > 4 false and walks the stack.
         */
        private int stackTraceLevel = LEVEL_VERBOSE;
        private MNativeLog.MLogConfig config = null;
        private LogInstance parent = null;
        private String mTag;
        /**
         * Added to the index from getStackOffset, which is the last LogInstance frame. The default
         * of 1 selects the first frame outside LogInstance, and larger values skip wrapper frames
         * above it.
         */
        public int methodOffset;
        /**
         * Merged into every message's header by the formatter. Because this is a
         * ConcurrentHashMap, putting a null key or a null value throws NullPointerException.
         */
        private ConcurrentHashMap<String, Object> logContext;
        private LogFormatter logFormatter;
        private boolean fullClassName;
        /**
         * When true, messages use the short backend forms, with no caller location, pid or thread
         * ids.
         */
        private boolean justContent;
        /**
         * Package-private so that Log.closeLogInstance can reset it. Only a root fills it in; a
         * copy leaves it at the sentinel and asks its parent.
         */
        long mLogInstancePtr = NULL_INSTANCE_PTR;

        /**
         * config is stored only when a backend is set at construction; otherwise it stays null,
         * and that null is what openLogInstance later receives.
         */
        private LogInstance(MNativeLog.MLogConfig config) {
            this.config = null;
            this.parent = null;
            this.mTag = "";
            this.methodOffset = 1;
            this.logContext = new ConcurrentHashMap<>();
            this.logFormatter = new _DefaultFormatterImpl();
            this.fullClassName = false;
            this.justContent = false;
            if(Log.getCurrentLogImpl() != null){
                this.config = config;
            }
        }

        /**
         * Starts with no parent and no config. makeCopy uses this constructor and fills in the
         * fields afterwards.
         */
        public LogInstance() {
            this.config = null;
            this.parent = null;
            this.mTag = "";
            this.methodOffset = 1;
            this.logContext = new ConcurrentHashMap<>();
            this.logFormatter = new _DefaultFormatterImpl();
            this.fullClassName = false;
            this.justContent = false;
        }

        // Copies share the root instance's native pointer; it is opened lazily on first use.
        private long safeGetLogInstancePtr() {
            if (Log.getCurrentLogImpl() == null) {
                return NULL_INSTANCE_PTR;
            }
            // Recursion climbs through copies of copies, so every descendant resolves to the same
            // root, and that root opens its handle once.
            if (this.parent != null) {
                return this.parent.safeGetLogInstancePtr();
            }
            // The opened handle stays cached until Log.closeLogInstance puts the sentinel back.
            if (mLogInstancePtr == NULL_INSTANCE_PTR) {
                this.mLogInstancePtr = Log.getCurrentLogImpl().openLogInstance(this.config);
            }
            return this.mLogInstancePtr;
        }

        /**
         * Changes this instance in place and returns it for chaining, unlike withTag. Copies taken
         * earlier keep their own tag.
         */
        public LogInstance setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        /**
         * Changes this instance's map in place; copies made earlier do not see the new entry
         * because makeCopy copied entries one by one.
         */
        public LogInstance addContext(String key, Object value) {
            this.logContext.put(key, value);
            return this;
        }

        public LogInstance removeContext(String key) {
            this.logContext.remove(key);
            return this;
        }

        public LogInstance clearContext() {
            this.logContext.clear();
            return this;
        }

        /**
         * Opens the handle if needed, then asks the backend to flush without waiting; it does
         * nothing when no backend is set.
         */
        public void appenderFlush() {
            long logInstancePtr = this.safeGetLogInstancePtr();
            if (logInstancePtr != Log.getNullInstancePtr()) {
                Log.getCurrentLogImpl().appenderFlush(logInstancePtr, false);
            }
        }

        /**
         * Same as appenderFlush, but passes isSync true so the backend is asked to flush before
         * returning.
         */
        public void appenderFlushSync() {
            long logInstancePtr = this.safeGetLogInstancePtr();
            if (logInstancePtr != Log.getNullInstancePtr()) {
                Log.getCurrentLogImpl().appenderFlush(logInstancePtr, true);
            }
        }

        public void setConsoleLogOpen(boolean isOpen) {
            long logInstancePtr = this.safeGetLogInstancePtr();
            if (logInstancePtr != Log.getNullInstancePtr()) {
                Log.getCurrentLogImpl().setConsoleLogOpen(logInstancePtr, isOpen);
            }
        }

        /**
         * Every log method starts here, so the first log call on a root is also what opens its
         * handle. With no backend the result is LEVEL_NONE, which no message level reaches.
         */
        public int getLogLevel() {
            long logInstancePtr = this.safeGetLogInstancePtr();
            if (logInstancePtr != Log.getNullInstancePtr()) {
                return Log.getCurrentLogImpl().getLogLevel(logInstancePtr);
            }
            return LEVEL_NONE;
        }

        public LogInstance setJustContent(boolean justContent) {
            this.justContent = justContent;
            return this;
        }

        public void setStackTraceLevel(int level) {
            this.stackTraceLevel = level;
        }

        public int getStackTraceLevel() {
            return this.stackTraceLevel;
        }

        /**
         * Leaves this instance unchanged. The copy logs under the new tag through the same root
         * handle.
         */
        public LogInstance withTag(String tag) {
            LogInstance copy = this.makeCopy();
            copy.mTag = tag;
            return copy;
        }

        /**
         * Lets a wrapper method be skipped when the caller is located. For example, if Helper.log
         * calls i and Helper.log's own caller is wanted, withMethodOffset(2) moves one frame past
         * Helper.log.
         */
        public LogInstance withMethodOffset(int offset) {
            LogInstance copy = this.makeCopy();
            copy.methodOffset = offset;
            return copy;
        }

        /**
         * Entries from contextMap override this instance's values for the same keys. A null or
         * empty map yields a plain copy, and a null value inside the map throws
         * NullPointerException.
         */
        public LogInstance withContext(Map<String, Object> contextMap) {
            LogInstance copy = this.makeCopy();
            if (contextMap != null && !contextMap.isEmpty()) {
                copy.logContext.putAll(contextMap);
            }
            return copy;
        }

        /**
         * A null or empty key is skipped silently, but a null value with a valid key throws
         * NullPointerException from the concurrent map.
         */
        public LogInstance withContext(String key, Object value) {
            LogInstance copy = this.makeCopy();
            if (key != null && !key.isEmpty()) {
                copy.logContext.put(key, value);
            }

            return copy;
        }

        /**
         * A null formatter leaves the copy with the formatter it inherited.
         */
        private LogInstance withCustomFormatter(LogFormatter formatter) {
            LogInstance copy = this.makeCopy();
            if (formatter != null) {
                copy.logFormatter = formatter;
            }
            return copy;
        }

        private LogInstance withDefaultFormatter() {
            LogInstance copy = this.makeCopy();
            copy.logFormatter = new _JsonFormatterImpl();
            return copy;
        }

        /**
         * The JSON formatter puts the context object directly before the message, while the
         * default formatter wraps it in square brackets.
         */
        private LogInstance withJsonFormatter() {
            LogInstance copy = this.makeCopy();
            copy.logFormatter = new _JsonFormatterImpl();
            return copy;
        }

        /**
         * parent = this is what makes the copy resolve its handle through this instance.
         * this.config must be non-null because clone() is called on it. Context entries are
         * copied, so later edits on either side stay separate, while the formatter object is
         * shared by reference.
         */
        private LogInstance makeCopy() {
            LogInstance logger = new LogInstance();
            logger.parent = this;
            logger.config = this.config.clone();
            logger.methodOffset = this.methodOffset;
            logger.mTag = this.mTag;
            logger.logContext.putAll(this.logContext);
            logger.logFormatter = this.logFormatter;
            logger.fullClassName = this.fullClassName;
            return logger;
        }

        /**
         * Returns the frame's source file name, such as "MainActivity.java", rather than the class
         * name. It returns "" for a null frame or an empty file name.
         */
        private String getClassName(StackTraceElement element) {
            if (element != null && !"".equals(element.getFileName())) {
                return element.getFileName();
            } else {
                return "";
            }
        }

        // Index just before the first frame outside LogInstance, skipping the thread and stack-trace frames.
        private static int getStackOffset(StackTraceElement[] traces) {
            for (int i = 3; i < traces.length; i++) {
                if (!traces[i].getClassName().equals(LogInstance.class.getName())) {
                    return i - 1;
                }
            }
            // When every frame from index 3 onward belongs to LogInstance, getStackInfo ends up
            // using index methodOffset - 1.
            return -1;
        }

        /**
         * Example: if frames 3 and 4 are i and info, and frame 5 is the caller, getStackOffset
         * returns 4, and adding the default methodOffset of 1 selects frame 5.
         */
        private StackTraceElement getStackInfo() {
            StackTraceElement[] traces = Thread.currentThread().getStackTrace();
            int offset = getStackOffset(traces) + this.methodOffset;
            // Only the upper bound is checked, so methodOffset must keep the index non-negative. A
            // null result becomes "" and -1 in the log methods.
            if (offset >= traces.length) {
                return null;
            } else {
                return traces[offset];
            }
        }

        // Long-name forms that callers use for i, w, d and e.
        public void info(String message, Object... params) {
            i(message, params);
        }

        public void warn(String message, Object... params) {
            w(message, params);
        }

        public void debug(String message, Object... params) {
            d(message, params);
        }

        public void error(String message, Object... params) {
            e(message, params);
        }

        /**
         * Every level method follows the same path: check the level, format, then either the short
         * backend form or the detailed form with location and ids. The level check runs first, so
         * suppressed messages cost no formatting and no stack walk.
         */
        public void d(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_DEBUG) {
                // With no params the template is used as given, so a '%' in a message without
                // params is never treated as a format specifier.
                message = this.logFormatter.format(this.logContext, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().d(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    // A stack walk is costly, so it happens only when stackTraceLevel is at or
                    // below this message's level; otherwise the location is "n/a" and -1.
                    if (getStackTraceLevel() > LEVEL_DEBUG) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    // The handle comes from the cache opened during getLogLevel. The main looper's
                    // thread id is sent next to the current thread id, so the backend can compare
                    // the two.
                    Log.getCurrentLogImpl().d(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * Passes only when the threshold is LEVEL_VERBOSE (0).
         */
        public void v(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_VERBOSE) {
                message = this.logFormatter.format(this.logContext, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().v(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_VERBOSE) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().v(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        public void i(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_INFO) {
                message = this.logFormatter.format(this.logContext, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().i(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_INFO) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().i(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * Passes for thresholds 0 through 3.
         */
        public void w(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_WARNING) {
                message = this.logFormatter.format(this.logContext, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().w(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_WARNING) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().w(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * Passes for thresholds 0 through 4.
         */
        public void e(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_ERROR) {
                message = this.logFormatter.format(this.logContext, message, params);

                if (this.justContent) {
                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_ERROR) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * formatTrace gets an empty message, so the text is the context header (if any), two
         * spaces, and then the stack trace.
         */
        public void e(Throwable throwable) {
            int level = this.getLogLevel();
            if (level <= LEVEL_ERROR) {
                String message = this.logFormatter.formatTrace(this.logContext, throwable, "");
                if (this.justContent) {
                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_ERROR) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * Same level and location handling as e(String), with the throwable's trace appended after
         * the formatted message.
         */
        public void e(Throwable throwable, String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_ERROR) {
                message = this.logFormatter.formatTrace(this.logContext, throwable, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_ERROR) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().e(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }

        /**
         * Passes for any threshold up to LEVEL_FATAL; only LEVEL_NONE or a missing backend
         * silences it.
         */
        public void f(String message, Object... params) {
            int level = this.getLogLevel();
            if (level <= LEVEL_FATAL) {
                message = this.logFormatter.format(this.logContext, message, params);
                if (this.justContent) {
                    Log.getCurrentLogImpl().f(this.safeGetLogInstancePtr(), this.mTag, message);
                } else {
                    String className = "";
                    String methodName = "";
                    int lineNumber = -1;
                    if (getStackTraceLevel() > LEVEL_FATAL) {
                        className = "n/a";
                        methodName = "n/a";
                        lineNumber = -1;
                    } else {
                        StackTraceElement info = this.getStackInfo();
                        className = info == null ? "" : this.getClassName(info);
                        methodName = info != null ? info.getMethodName() : "";
                        lineNumber = info != null ? info.getLineNumber() : -1;
                    }

                    Log.getCurrentLogImpl().f(this.safeGetLogInstancePtr(), this.mTag, className, methodName,
                            lineNumber, android.os.Process.myPid(), Thread.currentThread().getId(),
                            Looper.getMainLooper().getThread().getId(), message);
                }
            }
        }
    }

    /**
     * The private constructor means only code inside Log, such as LogInstance's with* methods, can
     * create one.
     */
    public static final class _JsonFormatterImpl implements LogFormatter {
        private _JsonFormatterImpl() {
        }

        /**
         * Example: context {"uid":7}, message "count %d" and params [3] give {"uid":7}count 3,
         * with no separator. A null message is replaced by "" only when there are no params; with
         * params, String.format receives the null. Any exception from JSONObject or String.format
         * propagates to the logging call.
         */
        public String format(Map<String, Object> context, String message, Object... params) {
            String header = null;
            if (context != null && !context.isEmpty()) {
                JSONObject jsonObject = new JSONObject(context);
                header = jsonObject.toString();
            }

            if (params != null && params.length != 0) {
                message = String.format(message, params);
            }

            if (message == null) {
                message = "";
            }

            if (header != null) {
                message = header.concat(message);
            }

            return message;
        }

        public String formatTrace(Map<String, Object> context, Throwable throwable, String message, Object... params) {
            // The text is the format result, two spaces, then
            // android.util.Log.getStackTraceString, which returns an empty string for a null
            // throwable.
            return new StringBuilder(this.format(context, message, params)).append("  ").append(android.util.Log.getStackTraceString(throwable)).toString();
        }
    }

    /**
     * Output matches the JSON formatter except that the context header is wrapped in square
     * brackets.
     */
    public static final class _DefaultFormatterImpl implements LogFormatter {
        private _DefaultFormatterImpl() {
        }

        /**
         * Example: context {"uid":7}, message "count %d" and params [3] give [{"uid":7}]count 3.
         */
        public String format(Map<String, Object> context, String message, Object... params) {
            String header = null;
            if (context != null && !context.isEmpty()) {
                StringBuilder builder = new StringBuilder("[");

                // If building the JSON fails, the stack trace is printed and the header becomes
                // "[]", so the message itself is still logged.
                try {
                    JSONObject jsonObject = new JSONObject(context);
                    builder.append(jsonObject);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                builder.append("]");
                header = builder.toString();
            }

            if (params != null && params.length != 0) {
                message = String.format(message, params);
            }

            if (message == null) {
                message = "";
            }

            if (header != null) {
                message = header.concat(message);
            }

            return message;
        }

        /**
         * The text is the bracketed format result, two spaces, then the throwable's stack trace
         * string.
         */
        public String formatTrace(Map<String, Object> context, Throwable throwable, String message, Object... params) {
            return new StringBuilder(this.format(context, message, params)).append("  ").append(android.util.Log.getStackTraceString(throwable)).toString();
        }
    }
}
