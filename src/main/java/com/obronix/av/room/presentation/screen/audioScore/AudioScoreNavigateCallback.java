/*
 * Zero-argument navigation callback. Kind 0 passes the controller and the route "dialogRuler" to
 * NavController.m; any other kind calls n() on the same controller.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioScoreNavigateCallback implements Function0 {
    public final int $kind;
    public final NavHostController $navController;

    public AudioScoreNavigateCallback(NavHostController navHostController, int i2) {
        this.$kind = i2;
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                NavController.m(this.$navController, "dialogRuler");
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to n(), so only 0 selects the route call.
            default:
                this.$navController.n();
                return Unit.INSTANCE;
        }
    }
}
