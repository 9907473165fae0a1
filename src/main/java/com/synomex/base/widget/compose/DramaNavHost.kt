/*
 * Wraps NavHost so that every screen change in the graph slides horizontally over 500 ms with
 * FastOutSlowIn easing, and passes the other arguments through unchanged. On forward navigation
 * the new screen starts one full width to the right and moves in, while the old one slides out one
 * width to the left. On back navigation (pop) both directions are reversed.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The caller supplies the controller, start route and graph builder; the four transitions cannot
 * be changed through this function.
 */
@Composable
fun DramaNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // The first five arguments are positional, so their order must match NavHost's parameters:
    // controller, start destination, modifier, alignment, route.
    NavHost(
        navController,
        startDestination,
        modifier,
        contentAlignment,
        route,
        enterTransition = {
            slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                initialOffsetX = { it }
            )
        },
        exitTransition = {
            slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                targetOffsetX = { -it }
            )
        },
        popEnterTransition = {
            slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                initialOffsetX = { -it }
            )
        },
        popExitTransition = {
            slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                targetOffsetX = { it }
            )
        },
        builder
    )
}
