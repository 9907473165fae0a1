/*
 * Holds two flags together: whether play is paused and whether it is unlocked.
 */
package app.recommend

data class PauseStateBean(val isPause: Boolean, val isUnLock: Boolean)
