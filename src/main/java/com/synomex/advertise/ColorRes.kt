/*
 * Maps colour resources to their R.color ids under fixed names, for callers that turn them into
 * colours at run time through the app's resources. Each value is a compile-time constant, so a
 * caller holds the id number itself rather than a reference to this object.
 */
package com.synomex.advertise

import com.synomex.R

/** The app's colour resources under the names that callers use (R.color). */
object ColorRes {
    /**
     * These are ids, not colour values: a caller must resolve one against resources before drawing
     * with it, and the number can differ from one build to the next.
     */
    const val accentBubbleText = R.color.accentBubbleText
    const val adminBackground = R.color.adminBackground
    const val adminText = R.color.adminText
    const val agreementText = R.color.agreementText
    const val cardBackground = R.color.cardBackground
    const val chat_time_text = R.color.chat_time_text
    const val chat_tool_bg = R.color.chat_tool_bg
    const val cursor = R.color.cursor
    const val deleteBarBackground = R.color.deleteBarBackground
    const val disabledText = R.color.disabledText
    const val divider = R.color.divider
    const val grab_packet_blessing_text = R.color.grab_packet_blessing_text
    const val grab_packet_hint_text = R.color.grab_packet_hint_text
    const val hintText = R.color.hintText
    const val iconCircleBackground = R.color.iconCircleBackground
    const val inputBackground = R.color.inputBackground
    const val inputText = R.color.inputText
    const val packetSelectedText = R.color.packetSelectedText
    const val packetUnselectedBackground = R.color.packetUnselectedBackground
    const val packetUnselectedText = R.color.packetUnselectedText
    const val plainBubbleText = R.color.plainBubbleText
    const val primary = R.color.primary
    const val recordButtonBg = R.color.recordButtonBg
    const val recordHintText = R.color.recordHintText
    const val rulerTextColor = R.color.rulerTextColor
    /**
     * rulerTextColor and ruler_text point at two different colour resources, as do titleText and
     * titleTextColor, so editing one colour leaves the other as it was.
     */
    const val ruler_text = R.color.ruler_text
    const val secondaryTextColor = R.color.secondaryTextColor
    const val tabIndicator = R.color.tabIndicator
    const val tabUnselectedText = R.color.tabUnselectedText
    const val textSecondary = R.color.textSecondary
    const val timeTextColor = R.color.timeTextColor
    const val tipText = R.color.tipText
    const val titleText = R.color.titleText
    const val titleTextColor = R.color.titleTextColor
}
