/*
 * Publishes the payload to matching ad sessions only when it differs from the host's cached
 * payload. doInBackground compares the payload with StateCache.lastPayload and returns its JSON
 * text, or null if nothing changed. onPostExecute then sends that text through publishUpdate to
 * each active session whose id is in keys, and finally hands control back to ConfigTask.
 */
package app.audio;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import json.JsonUtils;
import session.AdSessionEntry;
import state.StateCache;
import app.viewability.SessionRegistry;

public final class DiffUpdateTask extends PayloadTask {

    public DiffUpdateTask(Host host, HashSet hashSet, JSONObject jSONObject, long j) {
        super(host, hashSet, jSONObject, j);
    }

    @Override
    public final void onPostExecute(String str) {
        // An empty or null result skips publishing, but the call still reaches super so the queue
        // keeps moving.
        if (!TextUtils.isEmpty(str)) {
            SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
            if (sessionRegistry != null) {
                for (AdSessionEntry adSessionEntry : Collections.unmodifiableCollection(sessionRegistry.activeSessions)) {
                    if (this.keys.contains(adSessionEntry.sessionId)) {
                        adSessionEntry.publisher.publishUpdate(str, this.startTime);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        StateCache hostCache = (StateCache) this.host;
        JSONObject previous = hostCache.lastPayload;
        JSONObject current = this.payload;
        // Nothing to publish when the payload has not changed
        if (JsonUtils.sameContent(current, previous)) {
            return null;
        }
        // Cached before returning, so the next diff task compares against this payload rather than
        // an older one.
        hostCache.lastPayload = current;
        return current.toString();
    }
}
