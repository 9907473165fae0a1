/*
 * Picks a drawable from the saved language and draws it as a decorative image, with no content
 * description.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.synomex.base.utils.LanguageUtil

@Composable
internal fun languageIcon(modifier: Modifier) {
    // "zh_TW" gets its own drawable, and "id", "ms" and "th" share one. Any other value falls
    // through to the default drawable.
    val resource =
        when (LanguageUtil.getSavedLanguage(LocalContext.current)) {
            "zh_TW" -> com.obronix.gift.R.drawable.res_mesh_5hl7i708
            "id", "ms", "th" -> com.obronix.gift.R.drawable.res_mesh_6zub1v61
            else -> com.obronix.gift.R.drawable.res_mesh_gia8bwwn
        }

    Image(
        painter = painterResource(id = resource),
        contentDescription = null,
        modifier = modifier
    )
}
