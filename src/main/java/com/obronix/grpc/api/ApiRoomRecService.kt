/*
 * Declares the room recommendation calls bound to RoomRecGrpc. Each @RpcMethod string names the
 * backend method, and each @RpcParam string is the key its argument is sent under. Some Kotlin
 * names add a get prefix that the backend names lack, as with RecRoomListTags and RecChatPage, so
 * search by the annotation string.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.RoomRecGrpc
import com.obronix.grpc.model.pbaudioroomrec.RecChatPageRspBinding
import com.obronix.grpc.model.room.PushRecRoomRspBinding
import com.obronix.grpc.model.room.RandomRecRoomRspBinding
import com.obronix.grpc.model.room.RealTimeRoomDataRspBinding
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding
import com.obronix.grpc.model.room.RecPlotPageRspBinding
import com.obronix.grpc.model.room.RecRoomListTagsRspBinding
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.obronix.grpc.model.room.RoomFeedbackRspBinding
import com.obronix.grpc.model.room.LiveEndRecRoomRspBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaRec.FeedbackScene
import com.synomex.protobuf.PbCylaRaRec.FeedbackType
import com.synomex.protobuf.PbCylaRaRec.RecPlotPageType
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(RoomRecGrpc::class)
interface ApiRoomRecService {
    /**
     * is_first is the only input; no room or session is sent.
     */
    @RpcMethod(methodName = "RecPlotPage")
    fun recPlotPage(@RpcParam("is_first") isFirst: Boolean): ApiCall<RecPlotPageRspBinding>

    @RpcMethod(methodName = "LiveEndRecRoom")
    fun liveEndRecRoom(@RpcParam("current_room_id") currentRoomId: Long): ApiCall<LiveEndRecRoomRspBinding>

    @RpcMethod(methodName = "RecRoomListTags")
    fun getRecRoomListTags(@RpcParam("list_type") listType: Int, @RpcParam("live_type") liveType: LiveType): ApiCall<RecRoomListTagsRspBinding>

    @RpcMethod(methodName = "GetRealTimeRoomData")
    fun getRealTimeRoomData(@RpcParam("live_type") liveType: LiveType): ApiCall<RealTimeRoomDataRspBinding>

    @RpcMethod(methodName = "RandomRecRoom")
    fun randomRecRoom(): ApiCall<RandomRecRoomRspBinding>

    /**
     * join_type and enter_type are plain Ints, unlike the enum-typed parameters elsewhere in this
     * interface.
     */
    @RpcMethod(methodName = "PushRecRoom")
    fun pushRecRoom(@RpcParam("uid") uid: Long, @RpcParam("join_type") joinType: Int, @RpcParam("enter_type") enterType: Int): ApiCall<PushRecRoomRspBinding>

    /**
     * Identifies the room by its session and the feedback by a FeedbackType, a cid string and a
     * FeedbackScene.
     */
    @RpcMethod(methodName = "RoomFeedback")
    fun roomFeedback(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("feedback_type") feedbackType: FeedbackType, @RpcParam("cid") cid: String, @RpcParam("scene") scene: FeedbackScene): ApiCall<RoomFeedbackRspBinding>

    @RpcMethod(methodName = "RecPlotPageRoom")
    fun recPlotPageRoom(@RpcParam("type") type: RecPlotPageType, @RpcParam("cid") cid: String): ApiCall<RecPlotPageRoomRspBinding>

    /**
     * The page map goes under the camelCase key pageContext, next to snake_case keys in the same
     * call. Callers that omit tag_type and tag_label send the defaults declared here on the
     * interface.
     */
    @RpcMethod(methodName = "RecRooms")
    fun recRooms(@RpcParam("feed_type") feedType: RoomFeedType, @RpcParam("pageContext") pageContext: Map<String, String>, @RpcParam("live_type") liveType: LiveType, @RpcParam("tag_type") tagType: Int = 0, @RpcParam("tag_label") tagLabel: String = ""): ApiCall<RecRoomsRspBinding>

    /**
     * Takes no arguments, and Kotlin adds a get prefix to the backend name RecChatPage.
     */
    @RpcMethod(methodName = "RecChatPage")
    fun getRecChatPage(): ApiCall<RecChatPageRspBinding>
}
