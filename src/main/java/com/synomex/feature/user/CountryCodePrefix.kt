package com.synomex.feature.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function2

/**
 * 国家码前缀
 */
class CountryCodePrefix(
    val codeState: MutableState<String>
) : Function2<Composer, Int, Unit> {

    /**
     * A "+" is always prepended, so codeState must hold the code without its own plus: "86" shows
     * "+86", while "+86" would show "++86".
     */
    private val content: @Composable () -> Unit = {
        Text(
            text = "+${codeState.value}",
            modifier = Modifier,
            color = Color.e,
            fontSize = 20.sp,
            fontWeight = FontWeight(400)
        )
    }

    // 可组合 lambda 编译后即为 (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
