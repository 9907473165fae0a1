package com.synomex.scheme

import android.content.Context
import android.content.Intent
import app.deeplink2.AbstractSchemeHandler
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.profile.edit.EditUserInfoActivity

class EditProfileSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://editProfile"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        // Explicit intent with no extras, so no url parameter reaches EditUserInfoActivity; a null
        // activity opens nothing.
        getActivity()?.let {
            it.startActivity(Intent(it, EditUserInfoActivity::class.java))
        }
    }
}
