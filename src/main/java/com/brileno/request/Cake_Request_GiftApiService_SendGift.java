/*
 * Copies seven entries of a parameter map into a SendGiftRequest builder and builds it; the keys
 * are snake_case, such as gift_id and to_uin_elem.
 */
package com.brileno.request;

import com.synomex.protobuf.RedPacketGrabRequest;
import com.synomex.protobuf.SendGiftRequest;

import java.util.List;
import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_GiftApiService_SendGift implements RequestParser<SendGiftRequest> {
  @Override
  public SendGiftRequest parseRequest(Map targetParams) {
    SendGiftRequest.SendGiftRequestBuilder builder = SendGiftRequest.newBuilder();
    builder.setRoomSession((RedPacketGrabRequest) targetParams.get("room_session"));

    // gift_id, send_all_flag, count and source must each be stored as Integer, while seq_id below
    // needs a Long.
    builder.setGiftId((Integer) targetParams.get("gift_id"));

    builder.setSendAllFlag((Integer) targetParams.get("send_all_flag"));

    builder.setCount((Integer) targetParams.get("count"));

    builder.setSource((Integer) targetParams.get("source"));

    // Adds every element of the to_uin_elem list to the request; the raw List cast does not check
    // the element types.
    builder.addAllToUinElem((List) targetParams.get("to_uin_elem"));

    builder.setSeqId((Long) targetParams.get("seq_id"));

    return builder.build();
  }
}
