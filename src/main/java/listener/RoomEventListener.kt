package listener

/** The room's event adapter type (RoomEventAdapter); it adds no members. */
interface RoomEventListener
