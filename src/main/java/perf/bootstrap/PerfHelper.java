/*
 * Static arithmetic and string helpers plus two interface hooks. create passes component building
 * to FirebasePerfRegistrar, and get supplies a log message string from AVMDLDNSParser.
 */
package perf.bootstrap;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.mediakit.net.AVMDLDNSParser;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.io.File;
import java.util.List;

import kotlin.metadata.internal.protobuf.CodedOutputStream;

import lifecycle.ComponentFactory;
import lifecycle.ComponentResolver;

public final class PerfHelper implements ComponentFactory, AVMDLLog.LogMessageSupplier {
    /**
     * Integer division truncates toward zero. For example, number 25, offset 3, scale 5, scroller
     * 1 gives 22/5 = 4, plus 1 = 5. A scale of zero throws ArithmeticException.
     */
    public static int scaledOffset(int number, int offset, int scale, int scroller) {
        return (number - offset) / scale + scroller;
    }

    public static int computeSize(int numAction, Integer id) {
        return CodedOutputStream.d(id) + numAction;
    }

    public static int combineHash(List list, int num, int hash) {
        // Overflow wraps silently. An empty list hashes to 1, so num 2 and hash 31 give 93.
        return (list.hashCode() + num) * hash;
    }

    public static String appendFile(File file, String str) {
        // The file's string form goes after the text: str "log:" with file a/b gives "log:a/b".
        return new StringBuilder(str).append(file).toString();
    }

    public static void logMessage(String s1, String s2, String tag) {
        // s1 and s2 are joined with no separator before being logged under tag.
        TTVideoEngineLog.i(tag, new StringBuilder(s1).append(s2).toString());
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        return FirebasePerfRegistrar.a(componentResolver);
    }

    @Override
    public String get() {
        return AVMDLDNSParser.U();
    }
}
