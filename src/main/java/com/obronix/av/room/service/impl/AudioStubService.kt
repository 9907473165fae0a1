/*
 * Room service that adds AudioStubState to the base service without members.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.RoomAccessor
import roomservice.AudioStubState

class AudioStubService(
    accessor: RoomAccessor
) : AbstractService(accessor), AudioStubState
