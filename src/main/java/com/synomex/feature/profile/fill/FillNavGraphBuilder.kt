/*
 * Builds the profile-fill navigation graph as a function object that receives a NavGraphBuilder.
 * The "nav_page_gender" route is registered only when showGenderPage is true, while
 * "nav_page_avatar" is always registered. Each route calls a FillUserInfoActivity route factory
 * and passes it the back stack entry.
 */
package com.synomex.feature.profile.fill

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

class FillNavGraphBuilder(
    private val showGenderPage: Boolean,
    private val activity: FillUserInfoActivity,
    private val fromEdit: Boolean,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        if (showGenderPage) {
            builder.composable("nav_page_gender") {
                FillUserInfoActivity.AvatarRoute(navController, activity, fromEdit)(it)
            }
        }
        builder.composable(
            route = "nav_page_avatar",
        ) {
            FillUserInfoActivity.GenderRoute(activity, navController)(it)
        }
    }

}
