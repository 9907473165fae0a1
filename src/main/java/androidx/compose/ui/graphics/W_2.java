/*
 * Selects the given device for communication audio through AudioManager.setCommunicationDevice.
 */
package androidx.compose.ui.graphics;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class W_2 {
    public static void d(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        audioManager.setCommunicationDevice(audioDeviceInfo);
    }
}
