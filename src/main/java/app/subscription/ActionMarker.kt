/*
 * A sealed marker type whose only implementation is the singleton ActionMarkerImpl.
 */
package app.subscription

sealed interface ActionMarker {
    object ActionMarkerImpl : ActionMarker
}
