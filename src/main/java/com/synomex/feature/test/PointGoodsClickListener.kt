/*
 * Handles view clicks by launching two coroutines in the given activity's lifecycleScope, which
 * cancels them when that lifecycle is destroyed; the clicked view is not used.
 */
package com.synomex.feature.test

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import kotlinx.coroutines.launch

class PointGoodsClickListener(val activity: TestFunctionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.lifecycleScope.launch {
        }
        // Shared with the second coroutine, which fills it in
        var rsp: GetPointSubscribeGoodsRspBinding? = null
        activity.lifecycleScope.launch {
        }
    }

}
