/*
 * Wraps a language-and-caption callback as a function object, forwarding the selected caption
 * binding and its description unchanged.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.LangCaptionInfoBinding

// 语言选择回调
class LangSelectAdapter(private val onLangSelected: (LangCaptionInfoBinding, String) -> Unit) : (LangCaptionInfoBinding, String) -> Unit {
    override fun invoke(langCaptionInfoList: LangCaptionInfoBinding, chooseLangDesc: String) {
        onLangSelected(langCaptionInfoList, chooseLangDesc)
    }
}
