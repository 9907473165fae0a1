/*
 * Routes the account-bind-list deeplink to the account info screen. After the base handler runs
 * and the link is logged, it opens AccountInfoActivity tagged with the H5TaskGuide login source.
 */
package com.synomex.scheme

import android.content.Context
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StateMtdLoginUtils
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoActivity
import app.log.LogHub
import app.deeplink2.AbstractSchemeHandler

/**
 * videoweb://accountBindListPage
 * 绑定邮箱页面/绑定登录方式页面
 */
class EmailBoundTaskPageSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String = "videoweb://accountBindListPage"

    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource
    ) {
        super.handle(context, url, source)
        LogHub.im.i("EmailBoundTaskPageSchemeHandler handle $url source:$source")
        val nowAct = getActivity()
        // The link is dropped with no fallback when getActivity returns null.
        if (nowAct != null) {
            AccountInfoActivity.Launcher.start(nowAct,
                AccountInfoActivity.Builder(StateMtdLoginUtils.LoginSourceFrom.H5TaskGuide)
            )
        }

    }
}
