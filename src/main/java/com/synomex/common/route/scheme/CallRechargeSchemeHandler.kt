/*
 * Handles the recharge deep link: after the base handling, each URL triggers a recharge load
 * signal tagged with the push source.
 */
package com.synomex.common.route.scheme

import android.content.Context

import com.android.voko.scheme.BaseSchemeHandler
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.feature.recharge.RechargeHandlerHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 处理 videoweb://call_recharge 跳转
 */
class CallRechargeSchemeHandler : BaseSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://call_recharge"
    }

    override fun handle(context: Context?, url: String) {
        super.handle(context, url)
        // Each call launches on a new main-dispatcher scope, so the signal is emitted after handle
        // returns.
        MainScope().launch {
            RechargeHandlerHelper.emitLoadSignal(StatMtdRechargeUtils.SOURCE.PUSH.code)
        }

    }
}
