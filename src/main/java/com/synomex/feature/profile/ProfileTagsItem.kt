/*
 * Tags cell for the profile grid. It is a top-aligned column with a 16dp gap above
 * VideoTagsSection, which receives the tags response and a ProfileActionClick built from the view
 * model and flag.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding

class ProfileTagsItem(
    private val tagsBinding: GetVideoTagsRspBinding,
    private val viewModel: ProfileViewModel,
    private val flag: Boolean
){

    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // remember keyed on viewModel and flag keeps the same callback across recompositions
            // and builds a new one only when either key changes, so VideoTagsSection receives a
            // stable click handler.
            val onClick = remember(viewModel, flag) { ProfileActionClick(viewModel, flag) }
            VideoTagsSection(tagsBinding, onClick)
        }
    }
}
