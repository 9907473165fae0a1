/*
 * Builds click-tracking events: each function opens an onMtdEvent block from MtdEventHost, sets a
 * fixed event key, then adds named string parameters taken from its arguments. The sealed classes
 * and the Type enum supply the codes that become parameter values, so a caller picks a subclass or
 * constant instead of passing raw strings. Both reportClick overloads differ only in parameter
 * types, and the second shares its key with userPopUpsClick.
 */
package com.synomex.common.stat.mtd

object StatMtdClickUtils : MtdEventHost {

    /**
     * Each subclass has a default code but still accepts another one, and getCode2 returns it as
     * given: PrimaryClickAction() yields "1", PrimaryClickAction("7") yields "7".
     */
    sealed class ClickAction private constructor(private val code: String) {
        class PrimaryClickAction(code: String = "1") : ClickAction(code)
        class SecondaryClickAction(code: String = "2") : ClickAction(code)
        class TertiaryClickAction(code: String = "3") : ClickAction(code)
        class DefaultClickAction(code: String = "0") : ClickAction(code)

        fun getCode2(): String = code
    }

    /** What the user did with a room's float window; the value is reported as "action". */
    object ClickEvent {
        enum class Action(val value: String) { CLOSE("close") }
    }

    sealed class ChannelId private constructor(private val code: String) {
        class PrimaryChannel(code: String = "1") : ChannelId(code)
        class SecondaryChannel(code: String = "2") : ChannelId(code)
        class TertiaryChannel(code: String = "3") : ChannelId(code)
        /**
         * Unlike its siblings, DefaultChannel takes no argument, so its code is always "0".
         */
        class DefaultChannel : ChannelId("0")

        fun getCode2(): String = code
    }

    enum class Type(val code: Int) {
        SCREEN(1),
        SHARE(2)
    }

    /**
     * 用户绑定账号点击事件
     * @param action ClickAction
     * @param channelId ChannelId
     */
    fun userBindAccountClick(action: ClickAction, channelId: ChannelId = ChannelId.DefaultChannel()) {
        onMtdEvent {
            key { "user_account_bind_flow" }
            addParam { "action" to action.getCode2() }
            addParam { "channel" to channelId.getCode2() }
        }
    }

    /**
     * 用户弹窗点击事件
     * @param type 弹窗类型
     * @param button 点击的按钮
     */
    fun userPopUpsClick(type: PopUpClickType, button: Int) {
        onMtdEvent {
            key { "user_pop_ups_click" }
            // The numeric code is converted to text because every parameter value here is sent as
            // a string.
            addParam { "type" to type.code.toString() }
            addParam { "button" to button.toString() }
        }
    }


    /**
     * 底部导航栏点击事件
     */
    fun reportClick(page: statmtd.StatPage, barName: statmtd.StatBarName) {
        onMtdEvent {
            key { "main_bottom_bar_click" }
            addParam { "page" to page.code }
            addParam { "bar_name" to barName.code }
        }
    }

    /**
     * 用户弹窗点击事件, for the pop-ups and pages of StatMtdEvents: type is the event's kind, button
     * the button clicked; id, action_url and content are sent when given.
     */
    fun reportClick(
        eid: com.obronix.stat.mtd.StatMtdEvents,
        cli: Int,
        id: String? = null,
        url: String? = null,
        content: String? = null
    ) {
        onMtdEvent {
            key { "user_pop_ups_click" }
            // Uses the event's kind as the type, so the same key "user_pop_ups_click" carries
            // types from two different sources.
            addParam { "type" to eid.kind.toString() }
            addParam { "button" to cli.toString() }
            addParam { "id" to id }
            addParam { "action_url" to url }
            addParam { "content" to content }
        }
    }

    /**
     * 用户截屏分享点击事件
     * @param type Type
     */
    fun userScreenshotClick(type: Type, cid: String, vid: Int) {
        onMtdEvent {
            key { "user_view_screenshot_button_click" }
            // SCREEN is reported as "1" and SHARE as "2".
            addParam { "type" to type.code.toString() }
            addParam { "cid" to cid }
            addParam { "vid" to vid.toString() }
        }
    }

    /**
     * 用户切换语言点击事件，ordLang / nowLang 为空时不上报对应参数
     */
    fun userSubtitleClick(appLang: String, ordLang: String?, nowLang: String?, cid: String, vid: Int) {
        onMtdEvent {
            key { "user_view_change_language_click" }
            addParam { "app_language" to appLang }
            // The condition is checked before the pair is added, so a null language never reaches
            // addParamIf's block.
            addParamIf(ordLang != null) { "original_language" to ordLang }
            addParamIf(nowLang != null) { "now_language" to nowLang }
            addParam { "cid" to cid }
            addParam { "vid" to vid.toString() }
        }
    }
}
