/*
 * Names three drag anchor positions, declared as Start, Center and End.
 */
package com.synomex.base.ext

enum class DragAnchors {
    Start,
    Center,
    End,
}
