package com.obronix.account.widget

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import app.web2.H5UrlProvider
import com.api.MeModuleService

/*
 * The login screen's links (written from their callers): the toolbar subtitle's web page, and the
 * agreement line's taps (TagClickHandler's type 0, whose class also holds the social square's tag
 * taps and stays out with them).
 */

/** Opens [url] in the app's web page, as the Me module opens its native web links. */
fun startToOpenWebNativeLink(context: Context, url: String) {
    MeModuleService.getService()?.startNativeWebLink(context, url, "")
}

/** A tap at [index] of the agreement [text]: "clickTag" opens the terms page, "clickTag2" the privacy page. */
fun agreementTagClick(text: AnnotatedString, context: Context): (Int) -> Unit = { index ->
    text.getStringAnnotations("clickTag", index, index).firstOrNull()?.let {
        startToOpenWebNativeLink(context, H5UrlProvider.TERM_URL)
    }
    text.getStringAnnotations("clickTag2", index, index).firstOrNull()?.let {
        startToOpenWebNativeLink(context, H5UrlProvider.PRIVACY_URL)
    }
}
