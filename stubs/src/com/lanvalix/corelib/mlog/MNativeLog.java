/*
 * Stand-in for corelib's MNativeLog: the JNI bridge to its native log appender (libmlog), whose
 * library is not available here. This Java version keeps the same calls and writes the log files
 * itself: one file <logDir>/<namePrefix>.log per log instance, rotated to <namePrefix>.1.log ...
 * when it passes maxFileSizeInBytes, keeping at most maxFileNum files.
 */
package com.lanvalix.corelib.mlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MNativeLog implements Log.LogImpl {

    public static class MLogConfig implements Cloneable {
        public int level;
        public int mode;
        public String logDir;
        public String cacheDir;
        public String namePrefix;
        public String header;
        public int cacheDays;
        public int maxFileNum;
        public int regulation;
        public long maxFileSizeInBytes;
        public boolean fullClassName;
        public boolean echoConsole;

        @Override
        public MLogConfig clone() {
            try {
                return (MLogConfig) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One open log file. */
    private static final class Appender {
        final MLogConfig config;
        long maxFileSize;
        boolean console;
        OutputStream out;
        long size;

        Appender(MLogConfig config) {
            this.config = config;
            this.maxFileSize = config.maxFileSizeInBytes;
            this.console = config.echoConsole;
        }

        File file(int index) {
            String name = index == 0 ? config.namePrefix + ".log" : config.namePrefix + "." + index + ".log";
            return new File(config.logDir, name);
        }

        synchronized void write(String line) {
            try {
                if (out == null) {
                    File f = file(0);
                    f.getParentFile().mkdirs();
                    boolean fresh = !f.exists() || f.length() == 0;
                    size = f.length();
                    out = new FileOutputStream(f, true);
                    if (fresh && config.header != null && !config.header.isEmpty()) {
                        byte[] h = (config.header + "\n").getBytes(StandardCharsets.UTF_8);
                        out.write(h);
                        size += h.length;
                    }
                }
                byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
                out.write(bytes);
                out.flush();
                size += bytes.length;
                if (maxFileSize > 0 && size >= maxFileSize) {
                    rotate();
                }
            } catch (IOException e) {
                android.util.Log.e(Log.TAG, "log write failed: " + e);
            }
        }

        private void rotate() throws IOException {
            out.close();
            out = null;
            int keep = Math.max(config.maxFileNum, 1);
            file(keep - 1).delete();
            for (int i = keep - 2; i >= 0; i--) {
                File from = file(i);
                if (from.exists()) {
                    from.renameTo(file(i + 1));
                }
            }
        }

        synchronized void close() {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                out = null;
            }
        }
    }

    private static final AtomicLong nextPtr = new AtomicLong(1);
    private static final Map<Long, Appender> appenders = new ConcurrentHashMap<>();
    private static final Map<String, Long> byPrefix = new ConcurrentHashMap<>();
    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};

    /** Opens the default appender (pointer 0). */
    public static void appenderOpen(MLogConfig config) {
        Appender old = appenders.put(0L, new Appender(config.clone()));
        if (old != null) {
            old.close();
        }
    }

    public static Log.LogInstance getLogInstance(String namePrefix) {
        Log.LogInstance instance = Log.getLogInstance(namePrefix);
        if (instance != null) {
            return instance;
        }
        return com.lanvalix.corelib.CoreLibWrapper.getLogger(namePrefix, namePrefix);
    }

    private static Appender appender(long ptr) {
        return appenders.get(ptr);
    }

    private static void write(long ptr, int level, String tag, String filename, String funcname, int line,
                              int pid, long tid, long maintid, String message) {
        Appender a = appender(ptr);
        if (a == null || level < a.config.level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(LEVEL_NAMES[level]).append("][").append(time).append("][")
                .append(pid).append(", ").append(tid);
        if (tid == maintid) {
            sb.append('*');
        }
        sb.append("][").append(tag == null ? "" : tag).append("][");
        if (filename != null) {
            sb.append(filename).append(", ").append(funcname).append(", ").append(line);
        }
        sb.append("][").append(message);
        a.write(sb.toString());
        if (a.console) {
            android.util.Log.println(level + 2, tag == null ? "" : tag, message);
        }
    }

    @Override
    public long openLogInstance(MLogConfig config) {
        Long existing = byPrefix.get(config.namePrefix);
        if (existing != null) {
            return existing;
        }
        long ptr = nextPtr.getAndIncrement();
        appenders.put(ptr, new Appender(config.clone()));
        byPrefix.put(config.namePrefix, ptr);
        return ptr;
    }

    @Override
    public long getMLogInstance(String namePrefix) {
        Long ptr = byPrefix.get(namePrefix);
        return ptr == null ? -1 : ptr;
    }

    @Override
    public void releaseMLogInstance(String namePrefix) {
        Long ptr = byPrefix.remove(namePrefix);
        if (ptr != null) {
            Appender a = appenders.remove(ptr);
            if (a != null) {
                a.close();
            }
        }
    }

    @Override
    public void appenderFlush(long logInstancePtr, boolean isSync) {
        // Every line is written through at once, so there is nothing buffered to flush.
    }

    @Override
    public void setMaxFileSize(long logInstancePtr, long size) {
        Appender a = appender(logInstancePtr);
        if (a != null) {
            a.maxFileSize = size;
        }
    }

    @Override
    public void setMaxAliveTime(long logInstancePtr, long duration) {
    }

    @Override
    public void setAppenderMode(long logInstancePtr, int mode) {
    }

    @Override
    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        Appender a = appender(logInstancePtr);
        if (a != null) {
            a.console = isOpen;
        }
    }

    @Override
    public int getLogLevel(long logInstancePtr) {
        Appender a = appender(logInstancePtr);
        return a == null ? Log.LEVEL_NONE : a.config.level;
    }

    @Override
    public void v(long p, String tag, String message) {
        write(p, Log.LEVEL_VERBOSE, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void v(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_VERBOSE, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void d(long p, String tag, String message) {
        write(p, Log.LEVEL_DEBUG, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void d(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_DEBUG, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void i(long p, String tag, String message) {
        write(p, Log.LEVEL_INFO, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void i(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_INFO, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void w(long p, String tag, String message) {
        write(p, Log.LEVEL_WARNING, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void w(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_WARNING, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void e(long p, String tag, String message) {
        write(p, Log.LEVEL_ERROR, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void e(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_ERROR, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void f(long p, String tag, String message) {
        write(p, Log.LEVEL_FATAL, tag, null, null, 0, 0, 0, -1, message);
    }

    @Override
    public void f(long p, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String message) {
        write(p, Log.LEVEL_FATAL, tag, filename, funcname, line, pid, tid, maintid, message);
    }

    @Override
    public void appenderClose() {
        for (Appender a : appenders.values()) {
            a.close();
        }
    }
}
