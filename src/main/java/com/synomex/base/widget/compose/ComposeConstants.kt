/*
 * Holds a named integer zero constant shared by this compose package.
 */
package com.synomex.base.widget.compose

const val ZERO_INT = 0
