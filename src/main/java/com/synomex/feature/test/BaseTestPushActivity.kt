/*
 * Builds a debug screen from tappable text rows: each addTestItem call inflates one item layout,
 * sets its text and click handler, and appends it to the bound linear container in call order.
 */
package com.synomex.feature.test

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ad.ViewBindingActivity
import com.synomex.R
import com.synomex.databinding.ActivityTestPushBinding

abstract class BaseTestPushActivity: ViewBindingActivity<ActivityTestPushBinding>() {

    fun addTestItem(content: String, listener: View.OnClickListener?) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_test_push, null)
        val contentTv = view.findViewById<TextView>(R.id.tv_test_item_content)
        contentTv.text = content
        // A null listener leaves the row as plain text.
        view.setOnClickListener(listener)
        viewBinding.llTestItem.addView(view)
    }
}
