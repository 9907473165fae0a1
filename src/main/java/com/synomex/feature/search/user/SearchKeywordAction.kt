/*
 * A no-argument action that repeats a search for a fixed keyword: it fills the input with the
 * keyword, marks the view model as searching and launches searchViewModelSearch.
 */
package com.synomex.feature.search.user

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchKeywordAction(
    val viewModel: SearchViewModel,
    val keyword: String
): Function0<Unit> {
    override fun invoke() {
        // The cursor goes after the last character, so keyword "abc" gives selection 3.
        viewModel.keywordInput.value =
            TextFieldValue(
                text = keyword,
                selection = TextRange(keyword.length)
            )
        viewModel.isSearching.value = true
        viewModel.viewModelScope.launch {
            searchViewModelSearch(
                keyword,
                viewModel,
            )
        }
    }
}
