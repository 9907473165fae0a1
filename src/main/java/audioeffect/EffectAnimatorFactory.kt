/*
 * Builds one AnimatorSet for a file-based effect: each config item becomes a view, chosen by file
 * extension and added to the container, plus a chain of move-and-scale steps. Items play together,
 * while the steps within one item play one after another. Items without a name, with an unknown
 * extension or with no view produced are skipped before anything is added. Views are added while
 * the set is built, and the returned set is not started here.
 */
package audioeffect

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.widget.FrameLayout
import app.effect.EffectAnimConfig
import com.ixsato.effect.AudioEffectFileAnimView
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object EffectAnimatorFactory {
    fun createEffectAnimator(
            effectFolder: File,
            effect: EffectAnimConfig,
            viewFactory: EffectViewFactory?,
            animContainer: AudioEffectFileAnimView,
            listener: FrameAnimListener?,
            index: Int,
            enableMediaPlayer: Boolean
    ): AnimatorSet {
        val containerSet = AnimatorSet()
        //创建多个动画
        val animSetList = ArrayList<Animator>()
        val items = effect.items
        for (item in items) {
            val itemName = item.name ?: continue

            val animView = when {
                itemName.endsWith(".webp") -> {
                    //是webp,构建ImageView
                    viewFactory?.createImageView(animContainer.context, Uri.fromFile(File(effectFolder, itemName)))
                }
                itemName.endsWith(".mp4") -> {
                    //是mp4,构建VideoView
                    viewFactory?.createVideoView(animContainer.context, Uri.fromFile(File(effectFolder, itemName)), !enableMediaPlayer)
                }
                itemName.endsWith(".svga") -> {
                    //是svga，构建SVGAImageView
                    val svgaImageView = SVGAImageView(animContainer.context)
                    val parser = SVGAParser.d_3
                    val appContext = animContainer.context.applicationContext
                    parser.a_5 = appContext
                    SVGACache.f(appContext)
                    // If the file is missing, the exception is only printed, and the empty view is
                    // still added and animated.
                    try {
                        val input = FileInputStream(File(effectFolder, itemName))
                        // The key is derived from the full path of the file.
                        val key = SVGACache.b(effectFolder.toString() + File.separator + itemName)
                        parser.f(input, key, SvgaPlayerCallback(svgaImageView), true, null, itemName)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    svgaImageView
                }
                else -> {
                    null
                }
            }

            // 配置View
            if (null == animView) continue
            // Sizes are in dp and rounded to pixels: width 100 at density 2.75 gives 275. A
            // negative or missing size gives -1, which FrameLayout treats as MATCH_PARENT.
            val viewWidth = item.size?.let {
                if (it.width < 0) {
                    -1
                } else {
                    (it.width * animContainer.context.resources.displayMetrics.density + 0.5f).toInt()
                }
            } ?: -1
            val viewHeight = item.size?.let {
                if (it.height < 0) {
                    -1
                } else {
                    (it.height * animContainer.context.resources.displayMetrics.density + 0.5f).toInt()
                }
            } ?: -1
            val viewGravity = item.size?.gravity ?: 0

            animContainer.addView(animView, FrameLayout.LayoutParams(viewWidth, viewHeight, viewGravity))
            //创建动作集合
            val animatorSet = AnimatorSet()
            //移动与缩放动画
            val itemSet = ArrayList<Animator>()
            // Frame sets missing a start or end frame are skipped.
            for (frameSet in item.effectAnimFrameSet) {
                val startFrame = frameSet.start ?: continue
                val endFrame = frameSet.end ?: continue
                // x and y are fractions of the screen size: x 0.5 on a screen 1080 px wide moves
                // the view to 540 px.
                val xAnimator: Animator = ObjectAnimator.ofFloat(animView, "translationX",
                        startFrame.x * animView.context.applicationContext.resources.displayMetrics.widthPixels,
                        endFrame.x * animView.context.applicationContext.resources.displayMetrics.widthPixels)
                val yAnimator: Animator = ObjectAnimator.ofFloat(animView, "translationY",
                        startFrame.y * animView.context.applicationContext.resources.displayMetrics.heightPixels,
                        endFrame.y * animView.context.applicationContext.resources.displayMetrics.heightPixels)

                // One scale value drives both axes, so the aspect ratio is kept.
                val scaleXAnimator: Animator = ObjectAnimator.ofFloat(animView, "scaleX", startFrame.scale, endFrame.scale)
                val scaleYAnimator: Animator = ObjectAnimator.ofFloat(animView, "scaleY", startFrame.scale, endFrame.scale)

                val set = AnimatorSet()
                set.playTogether(xAnimator, yAnimator, scaleXAnimator, scaleYAnimator)
                // The duration is in seconds: 1.5 gives 1500 ms.
                set.duration = (frameSet.duration * 1000).toLong()
                itemSet.add(set)
            }

            animatorSet.playSequentially(itemSet)

            //添加到列表
            animSetList.add(animatorSet)
        }

        containerSet.playTogether(animSetList)
        // The listener is added to the container set, so it hears start and end once for the
        // whole effect, not once per item.
        containerSet.addListener(listener)
        return containerSet
    }

}
