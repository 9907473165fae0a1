package com.obronix.im.push

import com.synomex.DialogContentLambda

class ValueWrapper(@JvmField val value: DialogContentLambda) {
    /** The IM sign expired: the app logs in to IM again. */
    fun reLogin() {
        value.invoke()
    }
}
