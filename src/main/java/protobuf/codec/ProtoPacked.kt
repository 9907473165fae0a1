/*
 * Parameterless marker annotation that can be applied only to properties.
 */
package protobuf.codec

@Target(AnnotationTarget.PROPERTY)
annotation class ProtoPacked
