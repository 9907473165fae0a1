/*
 * Runs one of two navigations when invoked, chosen by the kind fixed at construction. The click
 * action does not depend on any other state.
 */
package com.obronix.gift.ui

import android.content.Context
import android.content.Intent
import com.api.MeModuleService
import com.synomex.feature.profile.edit.EditUserInfoActivity
import app.web2.H5Source
import app.web2.H5UrlProvider

// kind 0 opens the web page for the live source, any other kind opens the profile editor
class GiftPanelNavAction(
    private val context: Context,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The grade URL is built for the live source and opened through the service
                // instance returned by the locator.
                MeModuleService.WebLinkHelper.openWebLink(
                    MeModuleService.ServiceLocator.getService(),
                    context,
                    H5UrlProvider.buildGradeUrl(H5Source.LiveSource)
                )
            }
            else -> {
                // This is a plain explicit intent with no extras, so the profile editor opens
                // without being told which field to edit.
                val intent = Intent(context, EditUserInfoActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
