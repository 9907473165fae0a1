/*
 * Builds a ChannelId from the String under "cid" and the Integer under "vid".
 */
package com.lanvalix.cake.request;

import app.proto.ChannelId;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_BuyVideo implements RequestParser<ChannelId> {

  @Override
  public ChannelId parseRequest(Map payload) {
    ChannelId.Builder builder = ChannelId.newBuilder();
    Object cid = payload.get("cid");
    builder.setCid((String) cid);
    Object vid = payload.get("vid");
    // The (int) cast unboxes an Integer, so a Long vid or an absent key throws instead of
    // converting.
    builder.setVid((int) vid);
    return builder.build();
  }
}
