/*
 * Logs the saved state and the login status, then sends the user to login when they are not logged
 * in.
 */
package com.synomex.feature.main

import android.os.Bundle
import app.log.LogHub
internal class MainUI2OnCreateLambda(
    private val savedInstanceState: Bundle?,
    private val ui: MainUI2,
) : () -> Unit {

    override fun invoke() {
        LogHub.logger().d(
            "登录之后:  " +
                    "" + savedInstanceState + " " + ui.isLogin(),
        )
        if (!ui.isLogin()) {
            ui.gotoLogin()
        }
    }


}
