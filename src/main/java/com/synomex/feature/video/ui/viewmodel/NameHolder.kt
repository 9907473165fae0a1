/*
 * Wraps a single read-only name string in a plain class.
 */
package com.synomex.feature.video.ui.viewmodel

class NameHolder(val name: String)
