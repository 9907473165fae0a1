/*
 * Adds no members of its own; it only extends RoomManager2.
 */
package app.live.session

import app.room.state.RoomManager2

interface SessionEventListener : RoomManager2
