/*
 * When invoked, opens the ranking-source grade URL from H5UrlProvider as a web link through
 * MeModuleService, using the held context.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import android.content.Context
import com.api.MeModuleService
import app.web2.H5Source
import app.web2.H5UrlProvider

class ShareInviteAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        val service = MeModuleService.getInstance()
        service.openWebLink(context, H5UrlProvider.buildGradeUrl(H5Source.RankingSource))
    }
}
