/*
 * Ties each sound effect constant to a raw resource under R.raw, which callers read through resId.
 */
package com.synomex.base.utils.soudeffect

import com.synomex.base.R

enum class SoundEffect(val resId: Int) {
    PK_VOICE_PK_MATCHING_TIPS(R.raw.pk_voice_pk_matching_tips),
    PK_VOICE_PK_MATCH_FAIL_TIPS(R.raw.pk_voice_pk_match_fail_tips),
    PK_VOICE_MAT_TARGET_REJECT(R.raw.pk_voice_mat_target_reject),
    PK_VOICE_PK_ACCEPT_INVITE_TIPS(R.raw.pk_voice_pk_accept_invite_tips),
    PK_VOICE_PK_START_TIPS(R.raw.pk_voice_pk_start_tips);
}
