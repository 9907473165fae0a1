/*
 * Calls AppContext2.handleResult for any value other than true, including null, and for true only
 * when shouldReset is set.
 */
package com.synomex.base.utils

import java.util.function.Consumer

class CustomizationTabManagerViewModel(val shouldReset: Boolean) : Consumer<Any?> {
    override fun accept(t: Any?) {
        if ((t as Boolean?) == true) {
            if (shouldReset) {
                AppContext2.handleResult()
            }
        } else {
            AppContext2.handleResult()
        }
    }
}
