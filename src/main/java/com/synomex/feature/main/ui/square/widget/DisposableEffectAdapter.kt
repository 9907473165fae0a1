package com.synomex.feature.main.ui.square.widget

// kind 0 wraps the action as a DisposableEffect result; any other kind runs it directly.
class DisposableEffectAdapter(
    val action: () -> Unit,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The p1 argument is ignored in both branches.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> DisposeCallbackResult(action)
        else -> action()
    }
}
