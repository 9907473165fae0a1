/*
 * Immutable float x/y pair; as a plain class, equality is by identity.
 */
package app.geometry

class FloatPoint(val x: Float, val y: Float)
