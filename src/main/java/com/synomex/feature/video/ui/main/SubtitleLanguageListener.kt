/*
 * Handles a subtitle language pick: it sends an analytics event only when the language changes,
 * then always switches the subtitle and saves the pick as the preferred language.
 */
package com.synomex.feature.video.ui.main

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.LanguageUtils
import app.log.LogHub.defaultLog
import app.tracking.OnMtdEventBuilder

class SubtitleLanguageListener(
  private val fragment: VideoDetailV2Fragment
) : Function2<LangCaptionInfoBinding, String, Unit> {
  override fun invoke(
    new: LangCaptionInfoBinding,
    old: String
  ) {
    // For example, if old is "en" and new.lang is "en", no event is sent, but the subtitle is
    // still switched and the pick is still saved.
    val isSameLang = old == new.lang
    if(!isSameLang){
      val langTag = LanguageUtils.getApplicationLocale().toLanguageTag()
      defaultLog.d("subtitlesChoose: $langTag")
      sendEvent (
        builder = OnMtdEventBuilder(
          sourceLang = old, targetLang = new.lang, appLang = langTag, cid = fragment.detailViewModel.currentCid, vid = fragment.detailViewModel.currentVid
        ),
      )
    }
    fragment.switchSubtitle(new.lang, true)
    // Nothing is saved when accountMkv() returns null.
    AccountManager.accountMkv()?.preLangNew = new.lang
  }
}
