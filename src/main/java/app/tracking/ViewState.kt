/*
 * Declares a sealed view state whose only case here is the Idle singleton.
 */
package app.tracking

sealed class ViewState
{
	object Idle: ViewState()
}
