/*
 * Hosts a WebViewFragment in an edge-to-edge activity. Launcher passes URL and TYPE extras, and
 * onCreate hands them to a new fragment or reuses the one that was restored.
 */
package com.synomex.feature.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import app.ad.BaseActivity2
import com.synomex.R

open class WebViewActivity : BaseActivity2() {

    object Launcher {
        fun startDefault(mActivity: Context, url: String) {
            return start(mActivity, url, "")
        }

        fun start(activity: Context, targetUrl: String, keyType: String) {
            val it = Intent(activity, WebViewActivity::class.java)
            it.putExtra("URL", targetUrl)
            it.putExtra("TYPE", keyType)
            activity.startActivity(it)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        setContentView(R.layout.activity_empty)
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and not added again.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment
        val x = restored ?: WebViewFragment()
        // Only a new fragment gets the intent extras, while a restored one keeps its saved
        // arguments.
        if (restored == null) x.arguments = intent.extras
        // This is set on every creation and falls back to an empty string when TYPE is missing.
        x.keyType = x.arguments?.getString("TYPE") ?: ""
        // This runs after enableEdgeToEdge, so it overrides that call's choice and status bar
        // icons are drawn light in every theme.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        if (restored == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, x, null)
                commit()
            }
        }
    }
}
