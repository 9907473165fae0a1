package com.synomex

import com.obronix.im.im.IMManager

/**
 * The IM re-login that ShortVideoApp hands to IMManager.initGim (through ValueWrapper): when the IM
 * sign expires, the app logs in to IM again with its current account and token.
 */
class DialogContentLambda : () -> Unit {
    override fun invoke() {
        IMManager.ensureLogin()
    }
}
