/*
 * Provides uid and room id parameter producers plus an offset provider.
 * FULL_SCREEN_PROFILE_PROVIDER and UID_PARAM_PROVIDER both emit the vj_uid key with the decimal
 * uid.
 */
package app.tracking

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val ROOM_ID_PARAM_PROVIDER_PROVIDER: ((Long) -> (DefaultReceiver.() -> Pair<String, String>)) = { roomId -> { "room_id" to roomId.toString() } }

internal val FULL_SCREEN_PROFILE_PROVIDER: (uid: Long) -> DefaultReceiver.() -> Pair<String, String> = { uid -> { "vj_uid" to uid.toString() } }

internal val UID_PARAM_PROVIDER: (uid: Long) -> DefaultReceiver.() -> Pair<String, String> = { uid -> { "vj_uid" to uid.toString() } }

/**
 * The returned Density block ignores the density and yields the captured offset unchanged, so the
 * offset is never scaled.
 */
internal val OFFSET_PROVIDER: (offset: IntOffset) -> Density.() -> IntOffset = { offset -> { offset } }
