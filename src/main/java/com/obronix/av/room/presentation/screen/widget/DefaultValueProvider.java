/*
 * A Function0 whose result depends on classId: 1 returns SysInfoUtil.info(), 3 returns a new
 * FocusRequester, and every other value returns Unit.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.ui.focus.FocusRequester;

import com.synomex.base.utils.SysInfoUtil;
import com.synomex.feature.video.ui.dialog.UserPreferDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 1 or 3, including those outside 0 to 5,
     * ends in Unit.
     */
    public final int classId;

    public DefaultValueProvider(int detector) {
        this.classId = detector;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SysInfoUtil.info();
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each invoke with classId 3 creates a separate FocusRequester instance.
                return new FocusRequester();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                int defaultInt = UserPreferDialog.DEFAULT_INT;
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
