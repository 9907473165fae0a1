/*
 * Refreshes the user token through LoginHelper, passing a constant supplier of 6 and a new result
 * handler.
 */
package com.synomex

import app.lambda.ConstantSupplier
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.db.LoginResultHandler

suspend fun ShortVideoApp.refreshLoginToken() {
    LoginHelper.refreshUserToken(
        ConstantSupplier(6),
        LoginResultHandler()
    )
}
