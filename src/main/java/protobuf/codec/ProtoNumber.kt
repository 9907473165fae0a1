/*
 * Property annotation carrying an Int protobuf field number.
 */
package protobuf.codec

@Target(AnnotationTarget.PROPERTY)
annotation class ProtoNumber(val number: Int)
