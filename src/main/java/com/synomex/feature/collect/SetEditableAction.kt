/*
 * Callback that puts the view model into editable mode; it always passes true.
 */
package com.synomex.feature.collect

class SetEditableAction(private val vm: CollectViewModel) : () -> Unit {
    override fun invoke() {
        vm.setEditable(true)
    }
}
