/*
 * Runs an external command built from decoded words, this process's id, a buffer name and a line
 * limit, and collects the command's standard output one line at a time. getRiskLogs does this
 * capture once and keeps the text in static fields, so getHookRisk and getRepackRisk both search
 * the same snapshot. Each of those checks the snapshot for decoded markers in a fixed order and
 * returns the decoded label of the first match, or null when nothing matches.
 */
package com.zenrinex.android.cognition.collector.util;

import com.zenrinex.android.cognition.StringFog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LogcatUtil {

    private static boolean hasLoad = false;

    private static String logStr = "";

    /**
     * The markers are tested in order, so if the log holds both of them, the first branch's label
     * is returned.
     */
    public static String getHookRisk() {
        String log = getRiskLogs();
        if (log.contains(StringFog.decrypt(""))) {
            return StringFog.decrypt("");
        } else if (log.contains(StringFog.decrypt(""))) {
            return StringFog.decrypt("");
        } else {
            return null;
        }
    }

    /**
     * Failures are caught here and inside the capture, so this never throws. The result always
     * ends with an extra newline, which means an empty capture gives "\n".
     */
    private static String getLog() {
        List<String> filters = new ArrayList<String>();
        StringBuilder output = new StringBuilder();
        try {
            filters.add(StringFog.decrypt(""));
            filters.add(StringFog.decrypt(""));
            filters.add(StringFog.decrypt(""));
            // This passes this process's own id and a limit of 2500 as arguments to the command.
            getLogcatByBufferName(android.os.Process.myPid(), output, StringFog.decrypt(""), 2500, filters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        output.append("\n");
        return output.toString();
    }

    /**
     * Output is added to the caller's builder instead of being returned, so any text already in it
     * stays in front, and every line read gets "\n" appended.
     */
    public static void getLogcatByBufferName(int pid, StringBuilder output, String bufferName, int maxLines, List<String> filterItems) {
        String pidStr = Integer.toString(pid);
        String grepStr = " " + pidStr + " ";
        BufferedReader bufferedReader = null;
        List<String> argvList = new ArrayList<>();
        argvList.add(StringFog.decrypt(""));
        // When the buffer name is empty, both the decoded option word and the name are left out of
        // the command.
        if (!bufferName.isEmpty()) {
            argvList.add(StringFog.decrypt(""));
            argvList.add(bufferName);
        }

        // Each filter becomes one argument with a decoded suffix, so three filters add three
        // arguments.
        for (String item : filterItems) {
            argvList.add(new StringBuilder().append(item).append(StringFog.decrypt("")).toString());
        }

        argvList.add(StringFog.decrypt(""));
        argvList.add(StringFog.decrypt(""));

        argvList.add(StringFog.decrypt(""));
        argvList.add(StringFog.decrypt(""));

        // The limit is passed as text; for example, 2500 becomes the argument "2500".
        argvList.add(Integer.toString(maxLines));

        argvList.add(StringFog.decrypt(""));
        argvList.add(pidStr);

        Object[] argv = argvList.toArray();

        try {
            ProcessBuilder commands = new ProcessBuilder()
                    .command(argvList);
            Process process = commands.start();
            bufferedReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                output.append(line);
                output.append("\n");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally even when starting or reading fails, and an error on
            // close is only printed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The third label is returned for either of two markers, and only after the first two checks
     * fail.
     */
    public static String getRepackRisk() {
        String log = getRiskLogs();
        if (log.contains(StringFog.decrypt(""))) {
            return StringFog.decrypt("");
        } else if (log.contains(StringFog.decrypt(""))) {
            return StringFog.decrypt("");
        } else if (log.contains(StringFog.decrypt("")) || log.contains(StringFog.decrypt(""))) {
            return StringFog.decrypt("");
        } else {
            return null;
        }
    }

    public static String getRiskLogs() {
        // 日志只读取一次，之后使用缓存
        if (!hasLoad) {
            // getLog never throws, so hasLoad is always set here, and even an empty capture is
            // reused on later calls.
            logStr = getLog();
            hasLoad = true;
        }
        return logStr;
    }
}
