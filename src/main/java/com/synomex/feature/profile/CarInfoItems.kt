/*
 * Draws one cell of a four-column car grid. invoke takes a grid position and looks up that car in
 * the list given at construction. It pads the cell according to its column, then draws the car's
 * preview picture on a rounded tile tinted by useStatus.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.log.LogHub
import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize

class CarInfoItems(private val cars: List<CarInfoBinding>) {

    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        // Throws if index is outside the list, so the grid's item count for this section must not
        // exceed cars.size.
        val mCar = cars[index]
        // Four cars per row; edge and middle cells get different horizontal padding
        val isFirstInRow = index % 4 == 0
        // At most one of these four flags is true for any index, since index % 4 gives exactly one
        // of 0..3; for example, index 6 gives 2, so only MIDDLE_IN_ROW_RIGHT holds.
        val MIDDLE_IN_ROW = index % 4 == 1
        val MIDDLE_IN_ROW_RIGHT = index % 4 == 2
        val isLastInRow = index % 4 == 3
        LogHub.get().d("ProfileContentView:  $index   isFirstInRow:" + isFirstInRow + "  isLastInRow:" + isLastInRow)
        // Padding follows background in the chain, so the background covers the whole cell while
        // the content is inset. The horizontal insets add up to 16dp in every column (16, 8+4,
        // 4+8, 16).
        mCar?.let { car ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.tab_common_material_third_100),
                        shape = RectangleShape,
                    )
                    .then(
                        if (isFirstInRow)
                            Modifier.padding(start = 16.dp)
                        else
                            Modifier
                    )
                    .then(
                        if (isLastInRow)
                            Modifier.padding(end = 16.dp)
                        else
                            Modifier
                    ).then(
                        if (MIDDLE_IN_ROW)
                            Modifier.padding(start = 8.dp, end = 4.dp)
                        else
                            Modifier
                    ).then(
                        if (MIDDLE_IN_ROW_RIGHT)
                            Modifier.padding(start = 4.dp, end = 8.dp)
                        else
                            Modifier
                    )
            ) {
                // Fixed 79dp tile; the centered 63dp image leaves 8dp on each side.
                Box(
                    modifier = Modifier
                        .size(79.dp)
                        .background(
                            color = if (car.useStatus == 1) {
                                // A useStatus of 1 tints the tile with the active tag color at 20%
                                // alpha; any other value gets 8% black.
                                colorResource(id = R.color.app_tag_active_color).copy(alpha = 0.2f)
                            } else {
                                Color.Black.copy(alpha = 0.08f)
                            },
                            shape = RoundedCornerShape(16.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The layout size and the ImageSize passed to the loader are both 63, so the
                    // image is requested at the size of its slot.
                    CoilImages.ResizedImage(
                        url = car.previewPicture,
                        contentDescription = null,
                        modifier = Modifier.size(63.dp),
                        size = ImageSize.All(63f)
                    )
                }
            }
        }
    }
}
