/*
 * Ignores both arguments and reports one click through StatMtdClickUtils.reportClick, with the
 * ButtonClick event code, the Primary click code and fixed remaining arguments, then returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import codes.ClickCode;
import app.codes.GiftEventCode;

import com.obronix.stat.mtd.StatMtdClickUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatMtdClickAction implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        StatMtdClickUtils.reportClick(GiftEventCode.ButtonClick.INSTANCE, ClickCode.Primary.INSTANCE, 0L, 0, 28);
        return Unit.INSTANCE;
    }
}
