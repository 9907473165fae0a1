/*
 * Hosts the relation list screen. It reads a Builder from the launch extras, sets a white status
 * bar with dark icons, and composes RelationListContent inside ScaledContent. ActivityStarter is
 * the matching launcher and packs the Builder under the same key.
 */
package com.synomex.feature.main.ui.me.relation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.ad.BaseActivity2
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.main.R
import kotlinx.parcelize.Parcelize

class RelationListActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 解析 Builder 数据
        val builder = intent?.extras?.getParcelable<Builder>("info")

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.app_white)
            init()
        }

        setContent {
            ScaledContent {
                // builder is null when the activity is started without the extra, and it is passed
                // on unchanged.
                RelationListContent(builder, this)()
            }
        }
    }

    @Parcelize
    class Builder(
        val pageType: PageType = PageType.FollowerPage
    ) : Parcelable

    object ActivityStarter {
        fun start(context: Context, build: Builder) {
            val intent = Intent(context, RelationListActivity::class.java)
            // The key must match the one read in onCreate, or the screen receives a null builder.
            val bundle = Bundle().apply {
                putParcelable("info", build)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
