package roomfloat

/**
 * The room float window's view lifecycle listener, handed to FloatingX with the window's config.
 * Nothing of its body is in the tree, and the FloatingX stand-in calls no view lifecycle, so it
 * carries no callbacks.
 */
class RoomFloatLifecycleListener
