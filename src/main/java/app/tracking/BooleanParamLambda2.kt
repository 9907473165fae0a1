package app.tracking

import app.analytics.dsl.DefaultReceiver

// Written from its one caller (ProfileShowEventLambda, full-screen profile mode): the tree holds no
// BooleanParamLambda2. It pairs the flag as "1" or "0"; the key name is ours (the caller's parameter).
class BooleanParamLambda2(val flag: Boolean, val variant: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> = "enabled" to if (flag) "1" else "0"
}
