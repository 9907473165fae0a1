/*
 * Hosts MeFragment in the container view of the activity_me layout, and start launches this
 * activity from a given Context.
 */
package com.synomex.feature.main.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.synomex.Layout
import com.synomex.ViewIds
import base.BaseActivity2

class MeActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout.activity_me)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, MeFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MeActivity::class.java))
        }
    }

}
