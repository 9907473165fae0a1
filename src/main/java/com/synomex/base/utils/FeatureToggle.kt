package com.synomex.base.utils

/**
 * The build's feature switches. This build is the store build: its package name carries no
 * suffix, so no flavour switch is on.
 */
object FeatureToggle {
    private const val SUFFIX = ""

    /** The upgrade check is left out only in a suffixed (flavour) build. */
    @JvmStatic
    fun skipUpgradeCheck(): Boolean = SUFFIX.isNotEmpty()

    /** Whether the flavour switch is on (a suffixed build). */
    @JvmStatic
    fun isEnabled(): Boolean = SUFFIX.isNotEmpty()
}
