/*
 * Adds KClass extensions that give the Java class: getJavaClass returns it as is, while
 * javaObjectType swaps primitive classes for their wrapper classes, so Int::class yields
 * java.lang.Integer rather than int.
 */
package classmapping

import kotlin.reflect.KClass

public fun <T : Any> KClass<T>.getJavaClass(): Class<T> = java

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = (java as Class<T>).let {

        // Non-primitive classes, such as String, are returned unchanged.
        if (!it.isPrimitive) return@let it

        // primitive types map to their wrapper classes
        when (it.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> it
        } as Class<T>
    }
