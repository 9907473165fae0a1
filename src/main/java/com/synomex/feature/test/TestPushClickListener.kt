/*
 * On click, posts TestActionRunnable(0) after a one-second delay.
 */
package com.synomex.feature.test

import android.view.View
import com.synomex.databinding.ActivityTestPushBinding

class TestPushClickListener(private val activity: TestFunctionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This cast throws if the activity holds another binding type.
        val viewBinding = activity.viewBinding as ActivityTestPushBinding
        viewBinding.llTestItem.postDelayed(TestActionRunnable(0), 1_000L)
    }

}
