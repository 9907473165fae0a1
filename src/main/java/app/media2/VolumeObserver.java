/*
 * Watches for content changes on the given Handler and turns them into volume updates for ad
 * sessions. onChange reads the music stream level through getVolume. Only when that fraction
 * differs from currentVolume does it store the fraction and call notifyVolumeChanged. That method
 * writes the fraction into the PollingScheduler and sends it to each registered session's web view
 * through JsBridge. currentVolume is the state shared between these calls.
 */
package app.media2;

import app.adsession.AdSessionEntry;

import app.audio.VolumeSource;

import app.viewability.JsBridge;
import app.viewability.PollingScheduler;
import app.viewability.SessionRegistry;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    /**
     * Holds the last fraction that was pushed. It starts at 0f, so the first change to a nonzero
     * level is sent.
     */
    public float currentVolume;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeSource volumeSource;
    public final PollingScheduler sessionState;

    public VolumeObserver(final Handler handler, final Context context, final VolumeSource volumeSource, final PollingScheduler sessionState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSource = volumeSource;
        this.sessionState = sessionState;
    }

    /**
     * Returns the music stream volume as a fraction of its maximum, clamped to 1.
     */
    public final float getVolume() {
        float volume;

        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // A zero maximum or a zero current level gives 0f. Otherwise level 7 of 15, for example,
        // gives about 0.467, and any ratio above 1 is clamped to 1f.
        if (max > 0 && current > 0) {
            volume = (float) current / max;
            if (volume > 1f) {
                volume = 1f;
            }
        } else {
            volume = 0f;
        }

        return volume;
    }

    /**
     * Stores the current volume and pushes it to the web view of every registered ad session.
     */
    public final void notifyVolumeChanged() {
        float volume = currentVolume;
        PollingScheduler sessionState = this.sessionState;
        // The scheduler's deviceVolume is updated even when no session is registered.
        sessionState.deviceVolume = volume;
        // The registry reference is filled from SessionRegistry.INSTANCE the first time it is
        // found null, and is reused afterwards.
        if (sessionState.sessionRegistry == null) {
            sessionState.sessionRegistry = SessionRegistry.INSTANCE;
        }
        // The loop runs over an unmodifiable view of the sessions collection, so it cannot add or
        // remove entries through that view.
        Iterator iterator = Collections.unmodifiableCollection(sessionState.sessionRegistry.sessions).iterator();
        while (iterator.hasNext()) {
            AdSessionStatePublisher publisher = ((AdSessionEntry) iterator.next()).statePublisher;
            WebView webView = publisher.i();
            // Each session gets the same fraction, sent with its publisher's a value as the two
            // arguments of setDeviceVolume.
            JsBridge.INSTANCE.callBridgeMethod(webView, "setDeviceVolume", new Object[]{volume, publisher.a});
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // When the new level equals currentVolume, the callback sends nothing, so repeated
        // notifications at one level push only once.
        float volume = getVolume();
        if (volume != currentVolume) {
            currentVolume = volume;
            notifyVolumeChanged();
        }
    }
}
