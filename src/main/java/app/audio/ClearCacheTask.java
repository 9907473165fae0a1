/*
 * Forgets the payload cached on the host, which must be a StateCache or the cast fails, so the
 * next diff compares against nothing.
 */
package app.audio;

import state.StateCache;

public final class ClearCacheTask extends ConfigTask {
    public ClearCacheTask(Host host) {
        super(host);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        ((StateCache) this.host).lastPayload = null;
        return null;
    }
}
