/*
 * Calls the supplied first-show callback directly, adding no other logic.
 */
package com.synomex.feature.main.ui.social.room.live

private fun runFirstShowEffect(firstShowEffect: () -> Unit) {
    firstShowEffect()
}
