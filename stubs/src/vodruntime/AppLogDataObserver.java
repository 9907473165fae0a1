// Stand-in for the TTSDK's AppLog device-id observer (not served); it is never called.
package vodruntime;

public class AppLogDataObserver {
}
