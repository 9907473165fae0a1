/*
 * Keeps shared composable lambdas for state screens: a loading spinner, a loaded-state panel, and
 * three fixed text labels. Each value is created once with this object and reused wherever it is
 * referenced.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("VariableNaming", "ktlint:standard:function-naming")
object `ComposableSingletons$StateComposeKt` {
    /**
     * The spinner box fills only the width, so vertical placement is left to the parent box.
     */
    val stateComposeContent1: @Composable BoxScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The size and color are fixed here, so the spinner does not follow theme colors.
            CircularProgressIndicator(
                modifier = Modifier.size(100.dp),
                color = Color.Magenta,
            )
        }
    }

    /**
     * The BoxScope receiver is what makes Modifier.align available to center the column in the
     * parent box.
     */
    val stateComposeContent2:
        @Composable
        BoxScope.(PageData.StateValue<String>) -> Unit =
        {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The bottom padding is applied first, then the box fills what remains, and the
                // gray background is drawn inside that padding.
                Box(modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxSize()
                    .background(
                        Color.Gray,
                    )) {
                    Text(
                        text = "加载成功",
                        fontSize = 18.sp,
                    )
                }
            }
        }

    /**
     * The RowScope labels fit Row-based slots, and each one shows a single fixed word.
     */
    val stateComposeContent3: @Composable RowScope.() -> Unit = {
        Text("成功")
    }

    val stateComposeContent4: @Composable RowScope.() -> Unit = {
        Text("错误")
    }

    val stateComposeContent5: @Composable RowScope.() -> Unit = {
        Text("加载中")
    }
}
