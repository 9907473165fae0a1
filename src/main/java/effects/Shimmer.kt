package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import l6.ShimmerConfig
import l6.ShimmerModifierFactory

/**
 * A shimmer over the content (the first-recharge dialog's claim button): the highlight of [config] sweeps
 * across it again and again (l6.ShimmerModifierFactory). The same body stands as a companion member of
 * app.codec.c40.C40Encoder, which is not built.
 */
fun Modifier.shimmer(config: ShimmerConfig): Modifier = composed {
    then(ShimmerModifierFactory(true, config)(this))
}
