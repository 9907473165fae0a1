package roomservice

/** The room's audio stub service type (AudioStubService); it adds no members. */
interface AudioStubState
