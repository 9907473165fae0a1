/*
 * Bridges the Sobot chat library's image loading to the app's ImageLoader. Each displayImage
 * overload passes its URL string, Uri or resource id to ImageLoader.loadImage along with the
 * placeholder. Context, error resource, size and listener are ignored, and a null ImageView makes
 * the call do nothing.
 */
package app.image2

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.synomex.base.picture.util.ImageLoader
import com.sobot.chat.imageloader.SobotImageLoader

/**
 * Sobot 图片加载器，交由应用自身的 ImageLoader 加载
 */
object SobotImageLoaderAdapter:SobotImageLoader() {
    override fun displayImage(context: Context?, imageView: ImageView?, url: String?, placeholderRes: Int,errorRes: Int, width: Int, height: Int, listener: SobotDisplayImageListener?) {
        // The listener is not invoked here, so callers get no load callback.
        imageView?.let {
            ImageLoader.loadImage(imageView,url,placeholderRes)
        }
    }

    override fun displayImage(context: Context?, imageView: ImageView?, uri: Uri?, placeholderRes: Int, errorRes: Int, width: Int, height: Int, listener: SobotDisplayImageListener?) {
        imageView?.let {
            ImageLoader.loadImage(imageView,uri,placeholderRes)
        }
    }

    override fun displayImage(context: Context?, imageView: ImageView?, resId: Int, placeholderRes: Int, errorRes: Int, width: Int, height: Int, listener: SobotDisplayImageListener?) {
       imageView?.let {
           ImageLoader.loadImage(imageView,resId,placeholderRes)
       }
    }
}
