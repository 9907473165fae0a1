/*
 * Function0 holding a NavHostController; each invoke passes that controller and the fixed name
 * "PartialBottomSheet" to NavController.m, then returns Unit.
 */
package com.synomex.feature.test;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartialBottomSheetNavAction implements Function0 {
    /**
     * Captured at construction and reused for every invocation.
     */
    public final NavHostController $navController;

    public PartialBottomSheetNavAction(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke() {
        NavController.m(this.$navController, "PartialBottomSheet");
        return Unit.INSTANCE;
    }
}
