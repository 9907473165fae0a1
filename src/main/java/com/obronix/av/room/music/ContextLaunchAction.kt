/*
 * Opens one of two screens from a context: kind 0 starts the music result list activity, and any
 * other kind opens a web page through the module service.
 */
package com.obronix.av.room.music

import android.content.Context
import android.content.Intent
import com.api.MeModuleService
import com.zalrimex.utils.MethodCompat
import app.web2.H5UrlProvider

/** Opens the music result list or the admin instructions page, chosen by [kind]. */
class ContextLaunchAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> MethodCompat.startActivity(
                context,
                Intent(context, AudioMusicResultListActivity::class.java)
            )
            else -> run {
                // The tag comes from the first configured locale and is passed to matchLanguage
                // before the URL is built, with the fixed path and true passed through to
                // buildH5Url.
                val langTag = context.resources.configuration.locales[0].toLanguageTag()
                val service = MeModuleService.get()
                H5UrlProvider.matchLanguage(langTag)
                service.openWebLink(
                    context, H5UrlProvider.buildH5Url(
                        "/example-mobile/routine/adminInstructions/index.html",
                        true
                    )
                )
            }
        }
    }
}
