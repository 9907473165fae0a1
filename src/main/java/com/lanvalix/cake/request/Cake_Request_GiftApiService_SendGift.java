/*
 * Maps a raw parameter map onto a SendGiftReq, copying ten entries in turn: a room session object,
 * four Integer fields for gift, send-all flag, count and source, the recipient list, a Long
 * sequence id, a session id string, a combo flag and a scene enum.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbSendGift;
import com.synomex.protobuf.SendGiftReq;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftApiService_SendGift implements RequestParser<SendGiftReq> {
	@Override
	public SendGiftReq parseRequest(Map map) {
		SendGiftReq.Builder builder = SendGiftReq.newBuilder();
		// room_session must already be a LiveRoomSession object, not a map of its fields; the same
		// holds for the SendGiftScene enum under "scene".
		LiveRoomSession roomSession = (LiveRoomSession)map.get("room_session");
		builder.setRoomSession(roomSession);
		int giftId = (Integer)map.get("gift_id");
		builder.setGiftId(giftId);
		int sendAllFlag = (Integer)map.get("send_all_flag");
		builder.setSendAllFlag(sendAllFlag);
		int count = (Integer)map.get("count");
		builder.setCount(count);
		int source = (Integer)map.get("source");
		builder.setSource(source);
		List toUinElem = (List)map.get("to_uin_elem");
		builder.addAllToUinElem(toUinElem);
		// Keys mix snake_case and camelCase ("seq_id" beside "sessionId" and "isCombo"), so each
		// must be spelled exactly as read here.
		long seqId = (Long)map.get("seq_id");
		builder.setSeqId(seqId);
		String sessionId = (String)map.get("sessionId");
		builder.setSessionId(sessionId);
		// isCombo is unboxed, so a missing flag throws NullPointerException rather than defaulting
		// to false.
		boolean isCombo = (Boolean)map.get("isCombo");
		builder.setIsCombo(isCombo);
		PbSendGift.SendGiftScene scene = (PbSendGift.SendGiftScene)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
