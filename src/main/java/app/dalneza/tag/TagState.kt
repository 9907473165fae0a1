/*
 * Three singleton states, Idle, Loading and Ready, so a when over TagState can be exhaustive.
 */
package app.dalneza.tag

sealed class TagState {
    object Idle : TagState()
    object Loading : TagState()
    object Ready : TagState()
}
