/*
 * Wraps creation of a platform ShortcutInfo.Builder for an activity and shortcut id, returning it
 * unbuilt.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilders {

    public static ShortcutInfo.Builder newShortcutBuilder(
            Activity activity, String shortcutId) {
        return new ShortcutInfo.Builder(activity, shortcutId);
    }
}
