/*
 * Fragment base that builds its ViewBinding in onCreateView by calling the static
 * inflate(LayoutInflater) of the first type argument found up the superclass chain, then returns
 * its root. viewBinding is lateinit, so reading it before onCreateView throws.
 */
package app.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.log.LogHub
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class ViewBindingFragment<VB : ViewBinding> : DialogFragmentBase() {

    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the binding through the static inflate method of the generic type argument
        val classVB =this.javaClass.genericSuperclass?.let { getTypeForClass(it) }
        val method = classVB?.let {
            // The one-argument inflate gets no container, so the root comes back unattached for
            // the fragment to add.
            invokeStaticMethod(
                it, "inflate",
                LayoutInflater::class.java to LayoutInflater.from(requireContext())
            ) as VB?
        }
        // A null class or a failed inflate ends in IllegalStateException.
        viewBinding = method ?: throw IllegalStateException("binding init failed")
        return viewBinding.root
    }

    fun invokeStaticMethod(
        clazz: Class<*>,
        methodName: String,
        vararg params: Pair<Class<*>, Any>
    ): Any? {
        val parameterTypes = params.map { it.first }.toTypedArray()
        val parameterValues = params.map { it.second }.toTypedArray()

        // Any failure is logged and yields null instead of an exception.
        return runCatching {
            val method = clazz.getDeclaredMethod(methodName, *parameterTypes)
            method.isAccessible = true
            method.invoke(null, *parameterValues)
        }.onFailure { e ->
            LogHub.getDefault().e("invokeStaticMethod got Exception:", e)
        }.getOrNull()
    }

    fun getTypeForClass(genericType: Type): Class<*>? {

        var type = genericType
        // Stops at the first parameterized supertype, or at null once the chain passes Object.
        while (type is Class<*>) {
            type = type.genericSuperclass
        }
        if (type !is ParameterizedType) {
            return null
        }

        // Only the first type argument is used, and the cast needs it to be a plain class.
        val vbType = type.actualTypeArguments[0]
        return vbType as Class<*>
    }

}
