/*
 * Acts as the click action for one account row. When the entry's isChecked flag is false, it sends
 * the view model a bind event chosen by the entry's subtype. Email and phone get their own bind
 * events, while Facebook, Google and Tiktok share ThirdPartyLoginEvent with a LoginType. When
 * isChecked is true, the click does nothing.
 */
package com.synomex.feature.main.ui.me.accountInfo

import com.obronix.account.bean.LoginType
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoViewModel.UiEvent

/**
 * 已绑定的条目不响应点击，未绑定的条目按类型发送绑定事件
 */
class AccountStateDispatcher(
    private val `$state`: AccountItem,
    private val `$viewModel`: AccountInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        val item = `$state`
        val viewModel = `$viewModel`
        // isChecked is read from the entry captured when the row was composed. A later state
        // change takes effect only after recomposition builds a new dispatcher.
        if (!item.isChecked) {
            when (item) {
                is AccountItem.EmailItem -> viewModel.sendEvent(
                    UiEvent.BindEmailEvent
                )
                is AccountItem.FacebookItem -> viewModel.sendEvent(
                    UiEvent.ThirdPartyLoginEvent(
                        LoginType.FacebookLogin
                    )
                )
                is AccountItem.GoogleItem -> viewModel.sendEvent(
                    UiEvent.ThirdPartyLoginEvent(
                        LoginType.GoogleLogin
                    )
                )
                is AccountItem.PhoneItem -> viewModel.sendEvent(
                    UiEvent.BindPhoneEvent
                )
                is AccountItem.TiktokItem -> viewModel.sendEvent(
                    UiEvent.ThirdPartyLoginEvent(
                        LoginType.OtherLogin
                    )
                )
            }
        }
    }
}
