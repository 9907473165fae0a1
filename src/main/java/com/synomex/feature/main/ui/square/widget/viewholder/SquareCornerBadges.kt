package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.obronix.grpc.model.video.CornerTypeBinding

/**
 * The corner and label widgets of CornerTypeBadge.kt under the file class name (and function
 * names) that the view holders call them by.
 */
object SquareCornerBadges {
    @Composable
    fun showSectionTitle(modifier: Modifier, title: String, fontSize: TextUnit, color: Color) =
        showTitle(modifier, title, fontSize, color)

    @Composable
    fun showSectionTitle(title: String) = showTitle(title = title)

    @Composable
    fun showLabelChipBox(modifier: Modifier, labelList: List<String>) = showLabelList(modifier, labelList)

    @Composable
    fun showCornerType(cornerType: CornerTypeBinding) =
        com.synomex.feature.main.ui.square.widget.viewholder.showCornerType(cornerType)

    @Composable
    fun showLabelPreview(labelList: List<String>) = showFirstLabelText(labelList)
}
