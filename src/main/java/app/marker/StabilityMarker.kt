/*
 * Declares an empty class with no members, state or behavior of its own.
 */
package app.marker

class StabilityMarker
