/*
 * Asks the view model's effect proxy to resume.
 */
package com.obronix.av.sense

internal suspend inline fun resumeEffect(viewModel: IxmeTroEffectViewModel) {
    viewModel.effectProxy.resume()
}
