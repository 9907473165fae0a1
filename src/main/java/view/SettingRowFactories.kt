package view

import android.content.Context
import android.view.View
import com.synomex.feature.main.ui.me.widget.MeRowItemView

/** SettingItem's view factory: a MeRowItemView titled [title] ([kind] is the row's style, unused). */
class TitleViewFactory(private val title: String, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = MeRowItemView(context).apply { setText(title) }
}

/** SettingItem's update: the row's end text becomes [content]; null or empty leaves it as it is. */
class ContentTextUpdater(private val content: String?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!content.isNullOrEmpty()) (view as MeRowItemView).setArrowContent(content)
    }
}
