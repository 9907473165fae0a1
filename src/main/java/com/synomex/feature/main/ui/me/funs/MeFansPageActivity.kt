/*
 * Shows one of several follow-related list screens in a Compose activity, chosen by a page type
 * sent through the launching intent. Callers use start, which puts a parcelable Builder into the
 * intent extras; onCreate reads it back and picks the screen.
 */
package com.synomex.feature.main.ui.me.funs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.gyf.immersionbar.ImmersionBar
import com.synomex.ColorRes
import com.synomex.base.widget.compose.ShortVideoTheme

class MeFansPageActivity : BaseMeFansActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the Builder that start stored under the same "info" key; it is null when the
        // activity is launched without that extra.
        val parcelable: Builder? = intent?.extras?.getParcelable("info")
        ImmersionBar.F0(this, false).n(true).Y(ColorRes.statusBarColor).O()
        setContent {
            ShortVideoTheme {
                // For the fans, follower and friend pages, the back action finishes the activity;
                // with no Builder the follower-type screen is shown.
                when (parcelable?.pageType) {
                    PageType.FansPage -> meFansPageScreen(
                        Modifier,
                        backClick = { finish() }
                    )

                    PageType.FollowerPage -> flowTypeScreen(Modifier) {
                        finish()
                    }

                    PageType.FriendPage -> FriendPageScreen(Modifier) {
                        finish()
                    }

                    null -> flowTypeScreen(Modifier) {

                    }
                }
            }
        }
    }

    /**
     * Carries only the page type, which defaults to FollowerPage when none is given.
     */
    class Builder(
        val pageType: PageType = PageType.FollowerPage,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(pageType, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Must read the single field written by writeToParcel; the !! throws if the parcel
             * holds no PageType.
             */
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(
                    pageType = parcel.readParcelable<PageType>(Builder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun start(context: Context,build: Builder) {
            val intent = Intent(context, MeFansPageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("info",build)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }
}
