/*
 * Adapts a one-argument text callback to onTextResult on the companion show helper, passing the
 * captured holder and callback along with each text received.
 */
package com.synomex.feature.wallet.repeatGold

import kotlin.jvm.internal.Ref.ObjectRef

class ShowItemLambda(
    private val callback: Function1<*, Unit>,
    private val resultHolder: ObjectRef<*>
) : (String?) -> Any? {

    override fun invoke(text: String?): Any? {
        return `RepeatBuyGoldSubPackDialog$Companion$show$2`.onTextResult(
            resultHolder,
            callback,
            text
        )
    }
}
