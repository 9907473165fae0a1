// Stand-in for the TTSDK's default logger (not served); it writes nothing.
package vodsdk;

public class DefaultLogger {
}
