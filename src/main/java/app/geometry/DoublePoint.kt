/*
 * Immutable double x/y pair; as a plain class, equality is by identity.
 */
package app.geometry

class DoublePoint(val x: Double, val y: Double)
