package squarestate

/**
 * The Square page's load state as VideoSquareListScreen switches on it: the view model's DataState
 * (Success, EmptyData, Error) under the screen's names.
 */
enum class SquareLoadState {
    SuccessData,
    EmptyData,
    ErrorData,
}
