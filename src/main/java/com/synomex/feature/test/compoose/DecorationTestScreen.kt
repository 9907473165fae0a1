/*
 * Lays out a black full-screen test page with a centered column of decorated chat bubbles and
 * entrance bubbles, each drawn from a remote ornament address, then a right-to-left sample and a
 * button. The button hands those same addresses to ResourceManager.deleteResource, so the page
 * both shows the decorations and lets the tester clear them. Only the coroutine scope and the
 * click handler are remembered across recompositions.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import com.synomex.base.decoration.renderChatBubble
import com.synomex.base.decoration.renderEntranceBubble
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.launch
import app.resource.download.ResourceManager

@Composable
fun DecorationTestScreen() {
    // Background comes before the status and navigation bar padding, so the black fill covers the
    // area behind the system bars while the children are inset; reversing the order would leave
    // those strips without the black fill.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts 16dp between consecutive children only, not before the first or after the
        // last.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Built once and passed as contentModifier to all five chat bubbles; modifiers are
            // immutable values, so one instance can be shared, and editing it restyles all five
            // together.
            val backgroundModifier = Modifier
                .background(
                    Color.White.copy(alpha = 0.3f),
                    RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 10.dp, vertical = 8.dp)

            // left 1
            renderChatBubble(
                modifier = Modifier,
                contentModifier = backgroundModifier,
                ornamentUrl = "https://cdn-test.alpha.example/frames/f658994fd0b112b930649ab988118320",
                content = {
                    Text("left 1", color = Color.Black)
                }
            )
            // left 2
            renderChatBubble(
                modifier = Modifier,
                contentModifier = backgroundModifier,
                ornamentUrl = "https://cdn-test.alpha.example/frames/5d5665a74e8aac4204a4b603f09c52d3",
                content = { Text("left 2", color = Color.Black) }
            )
            // right 1
            renderChatBubble(
                modifier = Modifier.padding(horizontal = 40.dp),
                contentModifier = backgroundModifier,
                ornamentUrl = "https://cdn-test.alpha.example/frames/df326b527f33322b778b325847702701",
                content = { Text("right 1", color = Color.Black) }
            )

            // right 2
            renderChatBubble(
                modifier = Modifier ,
                contentModifier = backgroundModifier,
                ornamentUrl = "https://cdn-test.alpha.example/frames/3303ea1bc96e7aad3837209b7a2521cd",
                content = { Text("right 2", color = Color.Black) }
            )

            // right 3
            renderChatBubble(
                modifier = Modifier,
                contentModifier = backgroundModifier,
                ornamentUrl = "https://cdn-test.alpha.example/frames/a2ca01776dc9ea020e6378adf9bbaf99",
                content = { Text("right 3", color = Color.Black) }
            )

            // left 3
            renderEntranceBubble(
                modifier = Modifier,
                ornamentUrl = "https://static-test.beta.example/ornament/1ec8d26a993d4948.zip",
                content = {
                    Text("miss you", color = Color.White, fontSize = 12.sp)
                }
            )

            // right 4
            renderEntranceBubble(
                modifier = Modifier,
                ornamentUrl = "https://cdn-test.gamma.example/episode/remote_file/46b6144873862b43f0c7982fe83d55fc",
                content = {
                    Text("good job", color = Color.White, fontSize = 14.sp)
                }
            )

            // right 5
            renderEntranceBubble(
                modifier = Modifier,
                ornamentUrl = "https://cdn-test.gamma.example/episode/remote_file/f9cb5a2670aa579e74d8c478fe04396c",
                content = {
                    Text("congratulations", color = Color.White, fontSize = 14.sp)
                }
            )

            // left 4
            renderEntranceBubble(
                modifier = Modifier,
                ornamentUrl = "https://static-test.beta.example/ornament/c3ccb5e3aa2245b8.zip",
                content = {
                    Text("입장 말풍선", color = Color.White, fontSize = 18.sp)
                }
            )

            // Only this provider's content reads LocalLayoutDirection as Rtl; the bubbles above
            // and the button below keep the direction inherited from the surrounding composition.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ){
                PreviewRtlColumn()
            }

            // The scope is tied to this composition, so leaving the screen cancels any deletion
            // still running in it, and the toast is then not shown.
            val scope = rememberCoroutineScope()

            // Deletes every resource shown above, then reports completion
            val onClick: () -> Unit = remember(scope) {
                {
                    scope.launch {
                        // These nine entries must be kept in step with the ornamentUrl arguments
                        // above: five chat-bubble frames, then the four entrance-bubble files in a
                        // different order. An address added to the page but not here is not
                        // cleared by the button.
                        val resourceUrls = listOf(
                            // 装饰框
                            "https://cdn-test.alpha.example/frames/f658994fd0b112b930649ab988118320",
                            "https://cdn-test.alpha.example/frames/5d5665a74e8aac4204a4b603f09c52d3",
                            "https://cdn-test.alpha.example/frames/df326b527f33322b778b325847702701",
                            "https://cdn-test.alpha.example/frames/3303ea1bc96e7aad3837209b7a2521cd",
                            "https://cdn-test.alpha.example/frames/a2ca01776dc9ea020e6378adf9bbaf99",
                            // 入场动画
                            "https://static-test.beta.example/ornament/1ec8d26a993d4948.zip",
                            "https://static-test.beta.example/ornament/c3ccb5e3aa2245b8.zip",
                            "https://cdn-test.gamma.example/episode/remote_file/f9cb5a2670aa579e74d8c478fe04396c",
                            "https://cdn-test.gamma.example/episode/remote_file/46b6144873862b43f0c7982fe83d55fc",
                        )

                        // Every entry is passed with the same type value 0, one call after another
                        // in list order. If a call throws, the remaining entries are skipped and
                        // the toast is not reached.
                        resourceUrls.forEach { url ->
                            ResourceManager.deleteResource(type = 0, url = url)
                        }
                        // Runs only after the loop has gone through all nine entries.
                        ToastHelper.show("删除完成")
                    }
                }
            }

            // Because remember is keyed on scope, the Button receives the same handler instance on
            // every recomposition unless the scope changes.
            Button(onClick = onClick) {
                Text("删除全部资源")
            }
        }
    }
}
