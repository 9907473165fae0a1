package com.synomex.feature.main

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda that renders the splash screen content.
 */
internal val splashActivityLambda: @Composable (() -> Unit) =
    { SplashActivityContent() }
