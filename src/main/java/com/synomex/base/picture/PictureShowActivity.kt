/*
 * Hosts a full-screen picture viewer. Starter puts a Builder holding the picture list and start
 * index into the launching Intent. onCreate reads it back and passes it to ContentComposable,
 * whose page callbacks update resultIndex. Back presses, dismissal and invalid input all close
 * through finishWithResult, which reports resultIndex with RESULT_OK.
 */
package com.synomex.base.picture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.ad.BaseActivity2

class PictureShowActivity: BaseActivity2() {

    var resultIndex: Int = DEFAULT_INDEX

    /**
     * The result must be set before the default back handling closes the activity, or the caller
     * would not receive the last shown page.
     */
    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty builder closes at once, so the caller still gets RESULT_OK with the
        // default index 0.
        val builder = intent?.extras?.getParcelable<Builder>(INTENT_EXTRA_KEY_INFO)
        if (builder == null) {
            finishWithResult()
            return
        }

        if (builder.pictureList.isEmpty()) {
            finishWithResult()
            return
        }

        val content = ContentComposable(builder, this)
        setContent {
            content()
        }
    }

    // Returns the last shown index to the caller and closes the screen
    fun finishWithResult() {
         val intent = Intent().apply {
            putExtra(RESULT_KEY_INDEX, resultIndex)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    class Builder(val pictureList: List<String>, val startIndex: Int) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the read order in createFromParcel: the list first, then
         * the start index.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(pictureList)
            dest.writeInt(startIndex)
        }

        companion object {
            /**
             * Exposed as a static Java field because Android looks up Parcelable creators by the
             * name CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
        }

        class BuilderCreator: Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel.createStringArrayList()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Starter {
        fun start(
            context: Context,
            build: Builder
        ) {

            // The Builder travels as a Parcelable inside a Bundle under the same key that onCreate
            // reads.
            val intent = Intent(context, PictureShowActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(INTENT_EXTRA_KEY_INFO, build)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    companion object {

        private const val INTENT_EXTRA_KEY_INFO = "info"
        private const val RESULT_KEY_INDEX = "result_index"

        private const val DEFAULT_INDEX = 0
    }

}
