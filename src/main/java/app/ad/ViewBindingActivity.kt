/*
 * Activity base that inflates its ViewBinding by reflection. The first type argument found up the
 * superclass chain names the binding class, and its static inflate(LayoutInflater) is called. The
 * root then becomes the content view, which also runs the view setup of BaseActivity2.
 */
package app.ad

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.log.LogHub
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class ViewBindingActivity<VB : ViewBinding> : BaseActivity2() {

    var binding: VB ? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (binding == null) {
            // Inflate the binding through the static inflate method of the generic type argument
            val classVB =javaClass.genericSuperclass?.let { getTypeForClass(it) }
            val method = classVB?.let {
                invokeStaticMethod(
                    it,
                    "inflate",
                    LayoutInflater::class.java to LayoutInflater.from(this)
                ) as VB?
            }
            // Null arrives here when the type cannot be resolved or inflate failed, so startup
            // stops with this exception.
            binding = method ?: throw IllegalStateException("binding init failed")
            setContentView(binding!!.root)
        }
    }

    private fun invokeStaticMethod(
        clazz: Class<*>,
        methodName: String,
        vararg params: Pair<Class<*>, Any>,
    ): Any? {
        val parameterTypes = params.map { pair ->
            pair.first
        }.toTypedArray()
        val parameterValues = params.map { pair ->
            pair.second
        }.toTypedArray()

        // Reflection errors are logged and turned into null, never rethrown.
        return runCatching {
            val method = clazz.getDeclaredMethod(methodName, *parameterTypes)
            method.isAccessible = true
            method.invoke(null, *parameterValues)
        }.onFailure {
            LogHub.getDefault().e("invokeStaticMethod got Exception:",it)
        }.getOrNull()
    }

    private fun getTypeForClass(genericType: Type): Class<*>? {
        var type = genericType
        // For Home2 : Home() with Home : ViewBindingActivity<HomeBinding>(), the walk starts at
        // the Class Home, one step reaches the parameterized type, and HomeBinding is returned.
        while (type is Class<*>) {
            type = type.genericSuperclass
        }
        // Also taken when the walk passes Object, whose genericSuperclass is null.
        if (type !is ParameterizedType) {
            return null
        }

        val vbType = type.actualTypeArguments[0]
        return vbType as Class<*>
    }
}
