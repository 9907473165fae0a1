/*
 * Next-step action for the fill flow. When navigateToAvatar is set, it saves with false and then
 * opens the avatar page. Otherwise it saves with true and does not navigate.
 */
package com.synomex.feature.profile.fill;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FillToggleNavigateAction implements Function0 {
    public final boolean navigateToAvatar;
    public final FillUserInfoActivity activity;
    public final NavHostController navController;

    public FillToggleNavigateAction(NavHostController navController, FillUserInfoActivity activity, boolean navigateToAvatar) {
        this.navigateToAvatar = navigateToAvatar;
        this.activity = activity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FillUserInfoActivity fillUserInfoActivity = this.activity;
        if (this.navigateToAvatar) {
            // The save is called before navigate, so it has already started even if navigation
            // throws on an unknown route.
            fillUserInfoActivity.getViewModel().saveUserInfo(false);
            this.navController.navigate("nav_page_avatar");
        } else {
            // Only this branch passes true, matching the final save that SubmitEditAction makes.
            fillUserInfoActivity.getViewModel().saveUserInfo(true);
        }
        return Unit.INSTANCE;
    }
}
