/*
 * Adapts a three-argument result (an Int, a nullable text and a nullable list) to onPayResult,
 * passing the captured close action, result holder, context, pay load and result callback along
 * with it.
 */
package com.synomex.feature.wallet.repeatGold

import android.content.Context
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlin.jvm.internal.Ref.ObjectRef

class ShowSubPackLambda(
    private val onClose: Function0<Unit>,
    private val resultHolder: ObjectRef<*>,
    private val context: Context,
    private val payLoad: PayLoad,
    private val onResult: Function1<*, Unit>
) : (Int, String?, List<*>?) -> Any? {

    override fun invoke(value: Int, text: String?, list: List<*>?): Any? {
        // The five captured values go first and the three received ones last, and whatever
        // onPayResult returns is handed back unchanged.
        return `RepeatBuyGoldSubPackDialog$Companion$show$2`.onPayResult(
            onClose,
            resultHolder,
            context,
            payLoad,
            onResult,
            value,
            text,
            list
        )
    }
}
