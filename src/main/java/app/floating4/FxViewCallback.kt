/*
 * Declares callbacks for a FloatingX container view's attach, detach, layout change and holder
 * binding, marked with the library's DSL annotation.
 */
package app.floating4

import com.petterp.floatingx.assist.helper.FxBuilderDsl
import com.petterp.floatingx.view.FxBasicContainerView
import com.petterp.floatingx.view.FxViewHolder

@FxBuilderDsl
interface FxViewCallback {
	fun onAttach(containerView: FxBasicContainerView)
	fun onDetach(containerView: FxBasicContainerView)
	fun onLayoutChanged(layout: Int)
	fun onBindHolder(holder: FxViewHolder)
}
