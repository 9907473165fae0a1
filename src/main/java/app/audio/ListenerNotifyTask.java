/*
 * Sends the full payload to each active ad session whose id is among the task's keys, with no
 * comparison against any cached copy. doInBackground turns the JSON into text off the main thread.
 * onPostExecute publishes it through publishState with the task's start time, then lets ConfigTask
 * start the next task.
 */
package app.audio;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import session.AdSessionEntry;
import app.viewability.SessionRegistry;

public final class ListenerNotifyTask extends PayloadTask {

    public ListenerNotifyTask(Host host, HashSet hashSet, JSONObject jSONObject, long j) {
        super(host, hashSet, jSONObject, j);
    }

    @Override
    public final void onPostExecute(String str) {
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        if (sessionRegistry != null) {
            for (AdSessionEntry adSessionEntry : Collections.unmodifiableCollection(sessionRegistry.activeSessions)) {
                if (this.keys.contains(adSessionEntry.sessionId)) {
                    adSessionEntry.publisher.publishState(str, this.startTime);
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        return this.payload.toString();
    }
}
