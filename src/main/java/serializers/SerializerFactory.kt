/*
 * Collects static helpers: a lenient "%s" string formatter, a factory for a single-worker
 * executor, and a builder of kotlinx.serialization serializers for a runtime KType. The file-level
 * Suppress lets the code reach internal serializer classes such as ArrayListSerializer and
 * constructSerializerForGivenTypeArgs. createSerializer works out the root class, builds
 * serializers for the type arguments either strictly through the module or by calling itself, and
 * maps standard collections, pairs, triples and arrays to built-in serializers. Any other class
 * falls back to generated or contextual serializers. The result is wrapped for nullability last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.lanvalix.gim.sdk.tracker.EventSink
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType
import java.util.logging.Level
import java.util.logging.Logger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SerializerFactory : EventSink {

    override fun track(key: String, map: LinkedHashMap<String, Any>?) {
    }

    companion object {
        const val INITIAL_STATE: Int = 0

        const val INITIAL_COUNT: Int = 0

        /**
         * Placeholders are filled left to right and extra arguments go in a bracketed tail. For
         * example, ("x %s", 1, 2) gives "x 1 [2]", and ("a %s b %s", 1) gives "a 1 b %s".
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" through Kotlin's nullable toString.
            val text: String = template.toString()

            // every argument is replaced in place by its string form
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // A toString that throws does not stop the formatting; a marker with the class
                    // name, identity hash and exception class is used in its place.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder: StringBuilder = StringBuilder(text.length + 16 * values.size)
            var templateStart: Int = 0
            var i: Int = 0
            while (i < values.size) {
                // The search covers only the template from after the last used placeholder, so a
                // "%s" inside a substituted argument is never replaced.
                val placeholderStart: Int = text.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(text, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template, including any "%s" placeholders left over when
            // there were fewer arguments than placeholders.
            builder.append(text, templateStart, text.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun newIidExecutor(): ThreadPoolExecutor {
            // With zero core threads and an unbounded queue, the pool never runs more than one
            // worker: tasks run one at a time in order, and the idle worker ends after 30 seconds.
            return ThreadPoolExecutor(
                0, 1, 30L, TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>(),
                NamedThreadFactory("firebase-iid-executor")
            )
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        fun createSerializer(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            // Type arguments are collected next; a star projection throws IllegalArgumentException
            // through requireNotNull.
            val rootClass: KClass<Any> = type.kclass()
            val isNullable: Boolean = type.isMarkedNullable
            val typeArguments: List<KType> = type.arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projections in type arguments are not allowed, but had $type"
                }
            }
            val serializer: KSerializer<Any>?

            if (typeArguments.isEmpty()) {
                // With no type arguments, the compiled serializer of the class comes first, then a
                // contextual one from the module; the result is null if neither exists.
                serializer = rootClass.serializerOrNull()
                    ?: module.getContextual(rootClass, emptyList())
            } else {
                // In strict mode, module.serializer throws for an argument it cannot handle.
                // Otherwise the function calls itself, and the return inside the inline map ends
                // the whole function with null on the first missing argument.
                val typeArgumentsSerializers: List<KSerializer<Any?>> = if (failOnMissingTypeArgSerializer)
                    typeArguments.map { kType -> module.serializer(kType) }
                else
                    typeArguments.map { kType -> createSerializer(module, kType, false) ?: return null }

                // Interfaces map to concrete serializers. List, MutableList and MutableCollection
                // all use ArrayListSerializer, and Set and Map use the LinkedHash variants, which
                // keep insertion order. For example, List<Int> becomes ArrayListSerializer over
                // the Int serializer.
                serializer = when {
                    rootClass == MutableCollection::class ||
                            rootClass == List::class ||
                            rootClass == MutableList::class ||
                            rootClass == ArrayList::class -> ArrayListSerializer(
                        typeArgumentsSerializers[0]
                    )

                    rootClass == HashSet::class -> HashSetSerializer(typeArgumentsSerializers[0])
                    rootClass == Set::class ||
                            rootClass == MutableSet::class ||
                            rootClass == LinkedHashSet::class -> LinkedHashSetSerializer(typeArgumentsSerializers[0])

                    rootClass == HashMap::class -> HashMapSerializer(
                        typeArgumentsSerializers[0],
                        typeArgumentsSerializers[1]
                    )

                    rootClass == Map::class ||
                            rootClass == MutableMap::class ||
                            rootClass == LinkedHashMap::class -> LinkedHashMapSerializer(
                        typeArgumentsSerializers[0],
                        typeArgumentsSerializers[1]
                    )

                    rootClass == Map.Entry::class -> MapEntrySerializer(
                        typeArgumentsSerializers[0],
                        typeArgumentsSerializers[1]
                    )

                    rootClass == Pair::class -> PairSerializer(
                        typeArgumentsSerializers[0],
                        typeArgumentsSerializers[1]
                    )

                    rootClass == Triple::class -> TripleSerializer(
                        typeArgumentsSerializers[0], typeArgumentsSerializers[1], typeArgumentsSerializers[2]
                    )

                    // Array<T> has one type argument, and its classifier gives the element class
                    // the array serializer needs to build typed arrays.
                    rootClass.java.isArray ->
                        ReferenceArraySerializer(
                            typeArguments[0].classifier as KClass<Any>,
                            typeArgumentsSerializers[0]
                        )

                    else -> rootClass.constructSerializerForGivenTypeArgs(
                        *typeArgumentsSerializers.toTypedArray()
                    )
                        ?: rootClass.serializerOrNull()
                        ?: module.getContextual(rootClass, typeArgumentsSerializers)
                } as KSerializer<Any>?
            }

            if (serializer == null) return null
            // String? becomes NullableSerializer over the String serializer. A serializer whose
            // descriptor is already nullable is returned as is, so it is never wrapped twice.
            return if (isNullable && !serializer.descriptor.isNullable) {
                NullableSerializer(serializer)
            } else {
                serializer as KSerializer<Any?>
            }
        }
    }
}
