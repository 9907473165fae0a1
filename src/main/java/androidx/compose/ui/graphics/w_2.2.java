/*
 * Asks the launcher to pin a shortcut; if the IntentSender isn't null, it is sent once the
 * shortcut is pinned.
 */
package androidx.compose.ui.graphics;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class w_2 {
    public static void c(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
