/*
 * Holds a push message's title, content and link, each nullable and initially null.
 */
package com.synomex.feature.push

/**
 * @description：推送消息bean
 */
class PushMessage {
    var title: String? = null
    var content: String? = null
    var link: String? = null
}
