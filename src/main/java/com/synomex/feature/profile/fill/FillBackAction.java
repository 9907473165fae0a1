/*
 * Back action for the fill flow: with navigateToAvatar set it moves to the avatar page, and
 * otherwise it closes the activity.
 */
package com.synomex.feature.profile.fill;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FillBackAction implements Function0 {
    public final boolean navigateToAvatar;
    public final NavHostController navController;
    public final FillUserInfoActivity activity;

    public FillBackAction(NavHostController navController, FillUserInfoActivity activity, boolean navigateToAvatar) {
        this.navigateToAvatar = navigateToAvatar;
        this.navController = navController;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.navigateToAvatar) {
            // The route string must match a destination registered in the nav host, because
            // navigate throws for a route it does not know.
            this.navController.navigate("nav_page_avatar");
        } else {
            // Closes the flow without calling any save on the view model.
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
