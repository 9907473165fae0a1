/*
 * Deferred task that looks up the sheet's view through field p and, only if a view is returned,
 * calls z with the stored state and false.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSettleRunnable implements Runnable {

    public final SideSheetBehavior sheet;
    public final int state;

    public SheetSettleRunnable(SideSheetBehavior sheet, int i) {
        this.sheet = sheet;
        this.state = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.sheet.p.get();
        if (view != null) {
            this.sheet.z(view, this.state, false);
        }
    }
}
