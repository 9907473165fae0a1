/*
 * Lists the three outcomes SquareUiState.pageState can hold: loaded, empty or failed.
 */
package square.ui

sealed class DataState {
    data object Success : DataState()
    data object EmptyData : DataState()
    data object Error : DataState()
}
