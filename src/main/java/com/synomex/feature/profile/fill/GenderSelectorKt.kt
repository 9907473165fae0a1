/*
 * Draws a two-option gender selector whose choice lives in a caller-owned MutableStateFlow of Int
 * codes, 2 for female and 1 for male. GenderPicker lays out two equal-width GenderOption pills.
 * Each option collects the flow and compares it with its own code to pick its icon, text colour
 * and background. A tap writes that option's code back into the flow, so both options recompose
 * and the highlight moves to the tapped one.
 */
package com.synomex.feature.profile.fill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.appClickable

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Row of the two gender options
 */
@Composable
fun GenderPicker(genderFlow: MutableStateFlow<Int>) {
    // Female comes first with code 2 and male second with code 1, matching the 1=male, 2=female
    // codes on the view model's genderFlow.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both options have weight 1f, so they split equally the row width left after the 9dp
        // spacer.
        GenderOption(
            modifier = Modifier.weight(1f),
            genderFlow = genderFlow,
            value = 2,
            text = stringResource(id = R.string.female),
            unselectedIcon = R.drawable.icon_gender_female,
            selectedIcon = R.drawable.icon_gender_female_sel,
            brush = Brush.linearGradient(
                listOf(
                    Color(0x1F00C2FF),
                    Color(0x1F007499)
                )
            )
        )
        
        Spacer(modifier = Modifier.width(9.dp))
        
        GenderOption(
            modifier = Modifier.weight(1f),
            genderFlow = genderFlow,
            value = 1,
            text = stringResource(id = R.string.male),
            unselectedIcon = R.drawable.icon_gender_male,
            selectedIcon = R.drawable.icon_gender_male_sel,
            brush = Brush.linearGradient(
                listOf(
                    Color(0x1FFB45FF),
                    Color(0x1F972999)
                )
            )
        )
    }
}

/**
 * One selectable pill. It is selected exactly when the flow's current value equals value, so any
 * code other than the two passed by GenderPicker leaves it unselected.
 */
@Composable
fun GenderOption(
    modifier: Modifier,
    value: Int,
    unselectedIcon: Int,
    selectedIcon: Int,
    text: String,
    brush: Brush,
    genderFlow: MutableStateFlow<Int>
) {
    // collectAsState subscribes this option to the flow, so a write from either option or from the
    // view model recomposes it.
    val selected = value == genderFlow.collectAsState().value  // Monitor changes to gender
    val icon = if (selected) selectedIcon else unselectedIcon
    val textColor = if (selected) Color.White else Color(0x4DFFFFFF)
    // Unselected options get a flat gradient with the same faint white at both ends, so only the
    // selected option shows its own tint.
    val backgroundBrush = if (selected) brush else Brush.linearGradient(
        listOf(
            Color(0x0FFFFFFF),
            Color(0x0FFFFFFF)
        )
    )
    
    Row(
        modifier = modifier
            .size(48.dp)
            .background(backgroundBrush, RoundedCornerShape(54.dp))
            .appClickable {
                // Tapping the option that is already selected writes an equal value, which a
                // StateFlow ignores, so nothing recomposes.
                genderFlow.value = value
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
