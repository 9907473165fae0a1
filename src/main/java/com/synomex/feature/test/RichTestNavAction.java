/*
 * Function0 that, on each invoke, passes its captured NavHostController and the name "richTest" to
 * NavController.m, then returns Unit.
 */
package com.synomex.feature.test;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RichTestNavAction implements Function0 {
    public final NavHostController $navController;

    public RichTestNavAction(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke() {
        NavController.m(this.$navController, "richTest");
        return Unit.INSTANCE;
    }
}
