package com.synomex.base.widget.compose

/**
 * Empty stateless class.
 */
class ComposeMarker
