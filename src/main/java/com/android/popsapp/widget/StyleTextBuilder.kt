package com.android.popsapp.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import java.lang.ref.SoftReference
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps a SpannableStringBuilder seeded with content, and each append call returns the same
 * instance so calls can chain.
 */
class StyleTextBuilder(private val content:String = "") {

    private val spannable = SpannableStringBuilder(content)

    fun append(
        text:CharSequence,
        style: Style? = null,
        function: (()-> Unit)? = null): StyleTextBuilder{

        spannable.append(text)
        return this
    }


    companion object{

        /**
         * Built on first access; its SoftReference values can be cleared by the garbage collector
         * under memory pressure.
         */
        private val spanCacheMap = lazy {
            HashMap<String, SoftReference<CharacterStyle>>()
        }

        /**
         * Appends [text] to the builder, handing each `%N$s` placeholder to the N-th entry of [func].
         */
        fun handleMultiplePlace(
            text:String,
            vararg func: StyleTextBuilder.() -> Unit
        ): (StyleTextBuilder) -> Unit = { builder ->
            Regex("%\\d+\\\$s").findAll(text).run{
                // A value of -1 means no placeholder has matched yet, so the first text segment
                // starts at index 0.
                var current = -1
                forEach {
                    if (current == -1){
                        builder.append(text.subSequence(0,it.range.first))
                    }else{
                        builder.append(text.subSequence(current,it.range.first))
                    }
                    // Moves past the match: for "a%1$sb" the match spans 1..4, so the next segment
                    // starts at 5.
                    current = it.range.last + 1
                    // Reads only the character after '%': "%2$s" gives '2', which maps to func
                    // index 1.
                    val index = it.value[1].digitToInt() - 1
                    func.run {
                        // A placeholder with no matching func entry adds nothing to the builder.
                        if (index < size){
                            get(index).invoke(builder)
                        }
                    }
                }
                // Appends the text after the last match, or the whole text when nothing matched.
                builder.append(text.subSequence(if (current == -1) 0 else current,text.length))
            }
        }


    }

}

/**
 * Builds a new ImageLoader on every call.
 */
private fun buildImageLoader(context: Context):ImageLoader = ImageLoader.Builder(context).run {
    val builder = ComponentRegistry.Builder()
    // Uses ImageDecoderDecoder on Android P and above, and GifDecoder on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
        builder.add(ImageDecoderDecoder.Factory())
    }else{
        builder.add(GifDecoder.Factory())
    }
    components(builder.build()).build()
}

suspend fun loadBitmap(context: Context, net:Any?, resize:Int, @DrawableRes placeHolder:Int):Drawable? = ImageRequest.Builder(context).apply {
    // A resize of zero or less keeps the default size, and a placeholder of 0 sets none.
    if (resize > 0){
        size(resize)
    }
    if (placeHolder != 0){
        placeholder(placeHolder)
    }
}.data(net).build().let {
    buildImageLoader(context).execute(it).drawable
}

private suspend fun loadAndUpdateDrawable(
    context: Context,
    imageUrl: String,
    width: Int?,
    placeHolder: Int,
    height: Int?,
    onDrawableUpdate: () -> Unit,
    cacheKey: String,
    imageSpan: ImageSpan
) {
    // A null width becomes 0, so the image is not resized.
    val bitmapDrawable = loadBitmap(context, imageUrl, width ?: 0,placeHolder)
    if (bitmapDrawable != null) {
        // Missing sizes fall back to intrinsic ones: width 40, height null and intrinsic 80x60
        // give bounds (0,0,40,60).
        bitmapDrawable.setBounds(0, 0, width ?: bitmapDrawable.intrinsicWidth, height ?: bitmapDrawable.intrinsicHeight)
        // Runs the callback on the main thread.
        withContext(Dispatchers.Main) {
            onDrawableUpdate()
        }
    }
}
