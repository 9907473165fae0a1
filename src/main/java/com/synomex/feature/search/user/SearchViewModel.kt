package com.synomex.feature.search.user

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.relation.RelationUserBinding
import com.synomex.base.databean.SearchHistoryBean
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel : ViewModel() {
    val keywordInput = MutableStateFlow(TextFieldValue(""))
    val submittedKeyword = MutableStateFlow<String?>(null)
    val submittedKeywordFlow =
        submittedKeyword.asStateFlow()

    /**
     * Entries are nullable because the list is replaced wholesale by the stored history list.
     */
    val historyList = MutableStateFlow<ArrayList<String?>>(
        arrayListOf()
    )
    /**
     * Read-only views of the mutable flows for observers.
     */
    val historyListFlow =
        historyList.asStateFlow()

    val isVisible = MutableStateFlow(false)
    val isFocused = MutableStateFlow(false)
    val isSearching = MutableStateFlow(false)
    val isSearchingFlow =
        isSearching.asStateFlow()

    /**
     * History loads once, at construction. With no session or no history bean, the list stays
     * empty.
     */
    init {
        AccountManager.getSession()?.searchHistoryBean?.let { bean: SearchHistoryBean ->
            historyList.value =
                ArrayList(bean.searchHistoryIdList)
        }
    }

    // The screen's names for the same state (SearchScreen, SearchLayout's confirm), and the
    // search's result, written from their calls.
    val inputValue = keywordInput.asStateFlow()
    val historyState get() = historyList
    val isLoading get() = isSearchingFlow

    /** The user found by the last search; null shows the history (or the empty view). */
    val mutableSearchResult = MutableStateFlow<RelationUserBinding?>(null)
    val searchResult = mutableSearchResult.asStateFlow()
    /** The last search found no one. */
    val searchEmpty = MutableStateFlow(false)
    /** The clear-history confirm is up. */
    val showClearDialog = MutableStateFlow(false)

    fun onInputChange(value: TextFieldValue) {
        keywordInput.value = value
    }

    fun clearInput() {
        keywordInput.value = TextFieldValue("")
        mutableSearchResult.value = null
        searchEmpty.value = false
    }

    /** A history entry searches again (as SearchKeywordAction does). */
    fun onHistoryClick(keyword: String) = SearchKeywordAction(this, keyword).invoke()

    fun onClearHistoryClick() {
        showClearDialog.value = true
    }

    fun dismissClearDialog() {
        showClearDialog.value = false
    }
}
