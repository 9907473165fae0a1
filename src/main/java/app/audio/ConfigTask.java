/*
 * Base for AsyncTask jobs that share one Host and run one at a time through a SoundLevelReporter.
 * When a task finishes on the main thread, onPostExecute clears the reporter's running task and
 * asks it to start the next one.
 */
package app.audio;

import android.os.AsyncTask;

public abstract class ConfigTask extends AsyncTask<Object, Void, String> {
    public final Host host;
    /**
     * When left null, a finishing task starts nothing further.
     */
    public SoundLevelReporter callback;

    public interface Host {
    }

    public ConfigTask(Host host) {
        this.host = host;
    }

    /**
     * Subclasses publish first and call this last, so the next task starts only after this one's
     * results are sent.
     */
    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        SoundLevelReporter soundLevelReporter = this.callback;
        if (soundLevelReporter != null) {
            soundLevelReporter.runningTask = null;
            soundLevelReporter.runNextTask();
        }
    }
}
