package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.synomex.ColorRes

/** The background of the app's bottom panels and dialogs (the theme's dialogBackground). */
@Composable
fun getDialogColor(): Color = colorResource(ColorRes.dialogBackground)
