/*
 * Builds a confirm/cancel dialog card in Jetpack Compose and the pill-shaped gradient button it
 * uses. AccountDialogContent centres a 311.dp-wide card in all the space it is given. It stacks an
 * image, a title and a subtitle in a column and ends with a row of two equal-width buttons, the
 * right one being a GradientButton. Neither composable holds state: text comes in as parameters
 * and each tap goes straight to the caller's lambda, so showing and removing the dialog is left to
 * the caller.
 */
package com.obronix.account.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Pill-shaped button with centred white text over a three-stop red gradient. The caller's modifier
 * is applied before fillMaxWidth, so a weight or width set by the caller limits the filled area.
 * No height is set here, so without one from the caller the box only wraps the text.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Built on every recomposition because colorResource can only be read inside a composable.
    // With no start or end offsets given, the gradient runs diagonally from the top-left corner to
    // the bottom-right.
    val gradient = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.red_gradient_5),
            colorResource(R.color.red_gradient_1),
            colorResource(R.color.red_gradient_6)
        )
    )
    // enabled only switches click handling on or off; the gradient and text are drawn the same
    // either way.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(gradient, RoundedCornerShape(40.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        )
    }
}

/**
 * Lays out the card only: it adds no backdrop and no tap-outside handling, and onConfirm and
 * onCancel are called without closing anything, so the host must remove the content itself.
 */
@Composable
fun AccountDialogContent(
    title: String,
    subtitle: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the width is fixed, so the card is as tall as the column inside it needs.
        Box(
            modifier = Modifier.width(311.dp)
        ) {
            // Declared before the Column so it draws underneath it. matchParentSize sizes this
            // white rounded backdrop to the card after the column is measured, so the backdrop
            // never changes the card's size.
            Spacer(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = colorResource(id = R.color.white), RoundedCornerShape(16.dp))
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_me_ag_bimg),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(80.dp),
                    alignment = Alignment.TopCenter
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = 24.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // The two padding calls add up to 8.dp above and 20.dp on each side, so a long
                // subtitle wraps within 271.dp of the 311.dp card and stays centred.
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 20.dp),
                    color = colorResource(R.color.black_60),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // The 24.dp padding on all sides also sets the space below the buttons, so the
                // card ends 24.dp under them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Outlined white button labelled with confirmText that calls onConfirm.
                    // weight(1f) here and on the GradientButton split the row evenly: 311 - 2*24
                    // padding - 16 gap = 247.dp, so each gets 123.5.dp.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .width(124.dp)
                            .height(40.dp)
                            .background(Color.White, RoundedCornerShape(25.dp))
                            .border(1.dp, colorResource(id = R.color.black_50), RoundedCornerShape(40.dp))
                            .clickable(onClick = onConfirm),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = confirmText,
                            color = colorResource(R.color.black_60),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The filled button carries cancelText and onCancel. It is given the same
                    // 40.dp height as the outlined button because GradientButton sets no height of
                    // its own.
                    GradientButton(
                        modifier = Modifier.weight(1f).height(40.dp),
                        text = cancelText,
                        onClick = onCancel
                    )
                }
            }

        }
    }
}
