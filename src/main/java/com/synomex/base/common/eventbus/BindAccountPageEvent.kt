package com.synomex.base.common.eventbus

import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom

/** Asks the account-binding page to open after a payment notice, with where the login started. */
data class BindAccountPageEvent(val paymentNotify: PaymentNotifyBinding, val sourceFrom: LoginSourceFrom)
