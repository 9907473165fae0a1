/*
 * Handles the keyboard's action key on the video search field. It first calls into the focus
 * requester and the optional keyboard controller. Then it starts a new search from the input held
 * in the UI state given at construction. Any exception from the search call is logged and printed
 * instead of thrown.
 */
package com.synomex.feature.search.video

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.log.LogHub

class KeyboardSearchAction(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: VideoSearchViewModel,
    private val searchState: VideoSearchViewModel.UiState
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequester.c()
        keyboardController?.a()
        try {
            viewModel.search(
                searchState.searchInput.a.a.a,
                isNewSearch = true
            )
        } catch (e: Exception) {
            LogHub.getMainLog().e("search value transform to Long error")
            e.printStackTrace()
        }
    }
}
