package com.synomex.video_sdk.base

/**
 * The screens' name for the player control (feed, square, detail, retire dialog): the same
 * interface as IPlayControl.
 */
typealias PlayerControl = IPlayControl
