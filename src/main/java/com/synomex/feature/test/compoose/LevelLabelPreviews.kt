/*
 * Preview composables that demonstrate rich-text rendering and layout direction. LevelLabel hands
 * RichText a template and a map of bracketed placeholder keys to slots. DirectionPreview stacks
 * two demos in a Column, each under its own layout-direction override.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.widget.compose.richtext.RichTextVerticalAlignment

import richtext.RichText
import app.richtext.RichTextSlot

import kotlin.collections.mapOf

/**
 * Builds one line of rich text. The slot-map keys "[NEW]", "[USER]" and "[LEVEL]" are the same
 * bracketed tokens that appear in the template arguments. The base style and the "[USER]" text
 * style both use 14.sp, so the mixed runs share one size.
 */
@Composable
fun LevelLabel(modifier: Modifier = Modifier) {
    // The remember around the empty lambda keeps one instance across recompositions, so the lambda
    // in the "[USER]" slot keeps the same identity each time.
    RichText(
        androidx.browser.trusted.f_2.d("[NEW][LEVEL]", stringResource(2131952635, "[USER]")),
        mapOf(
            "[NEW]" to RichTextSlot.ComposableSlot(ComposeSampleLambdas.rowSpacerLambda),
            "[USER]" to RichTextSlot.TextSlot(
                TextStyle(
                    color = Color(4294922436L),
                    fontSize = 14.sp
                ),
                remember { {} }
            ),
            "[LEVEL]" to RichTextSlot.ComposableSlot(ComposeSampleLambdas.rowLabelSpacerLambda)
        ),
        null,
        TextStyle(
            color = Color.e,
            fontSize = 14.sp
        ),
        RichTextVerticalAlignment.Center,
        false,
        4.dp
    )
}

/**
 * Each CompositionLocalProvider overrides LocalLayoutDirection only for its own content. The
 * Column, with its 16.dp spacing and padding, keeps the surrounding direction.
 */
@Composable
fun DirectionPreview() {
    Column(
        modifier = WindowInsetsPadding_androidKt.c(
            WindowInsetsPadding_androidKt.b(
                SizeKt.d(Modifier, 1.0F)
            )
        ).padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.o,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Force LTR for first demo
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr,
            content = ComposeSampleLambdas.columnTextLambda
        )
        
        // Force RTL for second demo
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            content = ComposeSampleLambdas.columnTextAltLambda
        )
    }
}
