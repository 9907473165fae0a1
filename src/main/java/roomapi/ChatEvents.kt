package roomapi

/** The key AVRoom registers one of its room services under (AVRoom.getService looks it up by this). */
interface ChatEvents
