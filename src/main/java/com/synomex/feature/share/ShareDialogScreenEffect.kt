/*
 * Maps the builder's source code to a ShareSourceType, then loads the share platforms for that
 * type.
 */
package com.synomex.feature.share

private class ShareDialogScreenEffect(
    private val builder: ShareDialog.Builder?,
    private val shareViewModel: ShareViewModel
) {
    suspend fun run() {
        val sourceType = ShareSourceType.fromCode(builder?.sourceCode)
        shareViewModel.loadAllSharePlatform(sourceType)
    }
}
