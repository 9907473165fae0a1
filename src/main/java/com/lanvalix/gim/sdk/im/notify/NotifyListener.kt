package com.lanvalix.gim.sdk.im.notify

import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify

/** Told of the server's system notifies: a common push, or a business (custom) notify. */
abstract class NotifyListener {
    open fun onCommonPushReceived(content: CommonPushContent, classify: String) {}

    open fun onSysNotifyReceived(notify: SingleSysNotify) {}
}
