/*
 * Supplies three reusable FlowRow slot lambdas for a message line: a 2dp leading gap, a verify
 * badge and a 2dp trailing gap. Each is a constant, so every composition receives the same
 * instance.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object MessageSlots {
	val LeadingSpacer: @Composable FlowRowScope.() -> Unit = {
		Spacer(modifier = Modifier.width(2.dp))
	}

	/**
	 * Adds a 2dp gap before a 16dp verify image. The image is centred vertically within the row
	 * line and cropped to fill its square.
	 */
	val Icon: @Composable FlowRowScope.() -> Unit = {
		Spacer(modifier = Modifier.width(2.dp))
		Image(
			painter = painterResource(id = R.drawable.ic_verify),
			contentDescription = "",
			modifier = Modifier
				.size(16.dp)
				.align(Alignment.CenterVertically),
			contentScale = ContentScale.Crop,
		)
	}

	val TrailingSpacer: @Composable FlowRowScope.() -> Unit = {
		Spacer(modifier = Modifier.width(2.dp))
	}
}
