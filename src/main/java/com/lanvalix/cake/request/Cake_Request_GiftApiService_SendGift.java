package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbSendGift.SendGiftScene;
import com.synomex.protobuf.SendGiftReq;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftApiService_SendGift implements RequestParser<SendGiftReq> {
	@Override
	public SendGiftReq parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = SendGiftReq.newBuilder();
		LiveRoomSession roomSession = (LiveRoomSession)map.get("room_session");
		builder.o();
		SendGiftReq.setRoomSession((SendGiftReq)builder.b, roomSession);
		// gift_id, send_all_flag, count and source must all be Integers; any missing one throws
		// NullPointerException and stops the build.
		int giftId = (Integer)map.get("gift_id");
		builder.o();
		SendGiftReq.setGiftId((SendGiftReq)builder.b, giftId);
		int sendAllFlag = (Integer)map.get("send_all_flag");
		builder.o();
		SendGiftReq.setSendAllFlag((SendGiftReq)builder.b, sendAllFlag);
		int count = (Integer)map.get("count");
		builder.o();
		SendGiftReq.setCount((SendGiftReq)builder.b, count);
		int source = (Integer)map.get("source");
		builder.o();
		SendGiftReq.setSource((SendGiftReq)builder.b, source);
		// to_uin_elem is passed as an unchecked raw List.
		List toUinElem = (List)map.get("to_uin_elem");
		builder.o();
		SendGiftReq.addAllToUinElem((SendGiftReq)builder.b, (List)toUinElem);
		// seq_id must be a Long, not an Integer.
		long seqId = (Long)map.get("seq_id");
		builder.o();
		SendGiftReq.setSeqId((SendGiftReq)builder.b, seqId);
		// These keys are camelCase, unlike the snake_case ones above; isCombo must be a non-null
		// Boolean.
		String sessionId = (String)map.get("sessionId");
		builder.o();
		SendGiftReq.setSessionId((SendGiftReq)builder.b, sessionId);
		boolean isCombo = (Boolean)map.get("isCombo");
		builder.o();
		SendGiftReq.setIsCombo((SendGiftReq)builder.b, isCombo);
		PbSendGift.SendGiftScene scene = (PbSendGift.SendGiftScene)map.get("scene");
		builder.o();
		SendGiftReq.setScene((SendGiftReq)builder.b, scene);
		return (SendGiftReq)builder.m();
	}
}
