/*
 * Runs one shell command by starting an sh process, writing the command to its standard input and
 * reading what it printed, and reads an Android system property by reflection. exec drives the
 * other two helpers in order: it writes and closes the input, waits through waitFor, then reads
 * the output through getStrFromBufferInputSteam. Its finally block closes both streams and
 * destroys the process on every path.
 */
package com.zalrimex.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class CommandUtil {
    public static String exec(String cmd) {
        Process process = null;
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            // The command is not passed as an argument; a plain sh is started and the command
            // reaches it on stdin, so sh itself parses pipes, redirects and quoting.
            process = Runtime.getRuntime().exec("sh");
            os = new BufferedOutputStream(process.getOutputStream());

            is = new BufferedInputStream(process.getInputStream());

            os.write(cmd.getBytes());
            os.write('\n');
            os.flush();
            // Closing stdin gives sh end of input, so it exits after the single command instead of
            // waiting for more lines.
            os.close();

            // The boolean from waitFor is not checked: after at most five seconds the output is
            // read whether or not sh has finished.
            waitFor(process, 5, TimeUnit.SECONDS);

            return getStrFromBufferInputSteam(is);
        } catch (Exception e) {
            // Any failure makes exec return null; on an interrupt the thread's interrupted flag is
            // set again so callers can still see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // destroy also runs after a successful read, so a command still running at that
                // point is stopped.
                process.destroy();
            }
        }
        return null;
    }

    public static String getProperty(String key) {
        String value = null;

        try {
            // SystemProperties is reached by reflection, and any Throwable, for example the class
            // not being found, leaves the result null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object lValue = get.invoke(null, key);
            if (lValue != null) {
                value = (String) lValue;
            }
        } catch (Throwable e) {

        }
        return value;
    }

    private static String getStrFromBufferInputSteam(BufferedInputStream is) {
        if (null == is) {
            return "";
        }
        // Reading stops at the first read that returns fewer than 512 bytes, including -1 at end
        // of stream; e.g. 700 bytes arriving as 512 and then 188 are both appended before the loop
        // ends.
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int read = is.read(buffer);
                if (read > 0) {
                    result.append(new String(buffer, 0, read));
                }
                if (read < BUFFER_SIZE) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Polls exitValue, which throws IllegalThreadStateException while the process still runs;
     * returns true as soon as it has exited and false once the timeout has passed.
     */
    private static boolean waitFor(Process process, long timeout, TimeUnit unit) throws InterruptedException {
        long start = System.nanoTime();
        long rem = unit.toNanos(timeout);

        do {
            try {
                process.exitValue();
                return true;
            } catch (IllegalThreadStateException e) {
                // Each sleep is the remaining time in ms plus one, capped at 100 ms, e.g. 40 ms
                // left gives a 41 ms sleep.
                if (rem > 0)
                    Thread.sleep(Math.min(TimeUnit.NANOSECONDS.toMillis(rem) + 1, 100));
            }
            // The remaining time is recomputed from the start, not decremented, so time spent
            // sleeping and handling the exception is counted too.
            rem = unit.toNanos(timeout) - (System.nanoTime() - start);
        } while (rem > 0);
        return false;
    }

}
