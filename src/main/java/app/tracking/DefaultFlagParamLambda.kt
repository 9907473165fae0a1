/*
 * Builds the is_default analytics pair, encoding true as "1" and false as "0".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 生成 is_default 埋点参数。
 */
class DefaultFlagParamLambda(
    val isDefault: Boolean,
) : (DefaultReceiver) -> Any {
    override fun invoke(p1: DefaultReceiver): Any =
        "is_default" to (if (isDefault) "1" else "0")
}
