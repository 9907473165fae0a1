/*
 * Serves two interfaces from one (target, action) pair. As an accessibility command, it passes
 * action to SideSheetBehavior.w and reports the command handled. As a log message supplier, it
 * hands target and action to AVMDLURLFetcherBridge.a. Each path casts target, so the path that
 * does not match the target's type throws ClassCastException.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ss.mediakit.fetcher.AVMDLURLFetcherBridge;
import com.ss.mediakit.medialoader.AVMDLLog;

public final class SheetStateCommand implements AccessibilityViewCommand, AVMDLLog.LogMessageSupplier {
    public final int action;
    public final Object target;

    public SheetStateCommand(Object obj, int i) {
        this.target = obj;
        this.action = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean a(View view) {
        ((SideSheetBehavior) this.target).w(this.action);
        return true;
    }

    @Override // com.ss.mediakit.medialoader.AVMDLLog.LogMessageSupplier
    public String get() {
        return AVMDLURLFetcherBridge.a((AVMDLURLFetcherBridge) this.target, this.action);
    }
}
