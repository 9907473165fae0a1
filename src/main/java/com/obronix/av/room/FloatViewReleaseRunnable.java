/*
 * Tears down the helper held in the static RoomManager.floatViewHelper. It releases the helper,
 * unregisters its lifecycle hooks, and then clears the field so later code finds no helper.
 */
package com.obronix.av.room;

import com.obronix.av.room.presentation.floatwindow.CylaRaFloatViewHelper;

public final class FloatViewReleaseRunnable implements Runnable {
    @Override
    public final void run() {
        CylaRaFloatViewHelper cylaRaFloatViewHelper = RoomManager.floatViewHelper;
        if (cylaRaFloatViewHelper != null) {
            cylaRaFloatViewHelper.release();
        }
        // The static field is read again and null-checked for each step on its own, so running
        // this with no helper set does nothing except store null.
        CylaRaFloatViewHelper cylaRaFloatViewHelper2 = RoomManager.floatViewHelper;
        if (cylaRaFloatViewHelper2 != null) {
            cylaRaFloatViewHelper2.unregisterLifeCycle();
        }
        RoomManager.floatViewHelper = null;
    }
}
