/*
 * Mutable bag of optional title, subtitle, content and button texts, each null until set.
 */
package com.obronix.av.room.model

class PkTextInfo {

    var title: String? = null

    var subtitle: String? = null

    var content: String? = null

    var confirmText: String? = null

    var cancelText: String? = null
}
