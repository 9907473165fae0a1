/*
 * Asks the view model's effect proxy to reload.
 */
package com.obronix.av.sense

internal suspend inline fun reloadEffect(viewModel: IxmeTroEffectViewModel) {
    viewModel.effectProxy.reload()
}
