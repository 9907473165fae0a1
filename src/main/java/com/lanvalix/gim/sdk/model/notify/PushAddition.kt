/*
 * Holds the display options of a push notification, such as its collapse key, aggregation
 * settings, picture and flags for badge, cover and background-only display. They are read once
 * from a PushAddition2 protobuf message in the constructor.
 */
package com.lanvalix.gim.sdk.model.notify

import app.chat.group.PushAddition2

class PushAddition(pb: PushAddition2) {
    var collapseKey: String = ""
    var aggregateTitle: String? = null
    var aggregateSubtitle: String? = null
    var pic: String? = null
    var aggregateMaxCount: Int = 0
    var aggregateFlag: Boolean = false
    var onlyBackgroundShow: Boolean = false
    var badgeFlag: Boolean = false
    var coverFlag: Boolean = false
    var contentId: Int = 0

    init {
        // The field initializers are overwritten at once, since all ten fields are assigned here
        // from pb.
        collapseKey = pb.collapseKey
        aggregateTitle = pb.aggregateTitle
        aggregateSubtitle = pb.aggregateSubtitle
        pic = pb.pic
        aggregateMaxCount = pb.aggregateMaxCount
        aggregateFlag = pb.aggregateFlag
        onlyBackgroundShow = pb.isOnlyBackgroundShow
        badgeFlag = pb.badgeFlag
        coverFlag = pb.coverFlag
        contentId = pb.contentId
    }
}
