/*
 * Builds an EnterSceneRequest from a boxed Long under "uid" and a GameScene enum constant under
 * "scene", cast with no conversion.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.game.GameServiceOuterClass.GameScene;
import app.proto.game.EnterSceneRequest;

import com.synomex.protobuf.game.GameServiceOuterClass;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGameService_PlayGameList implements RequestParser<EnterSceneRequest> {

  @Override
  public EnterSceneRequest parseRequest(Map payload) {
    EnterSceneRequest.Builder builder = EnterSceneRequest.newBuilder();
    // The cast unboxes, so "uid" must already be a Long: 7 fails and 7L works. A missing key
    // throws NullPointerException.
    builder.setUid((long) payload.get("uid"));
    builder.setScene((GameServiceOuterClass.GameScene) payload.get("scene"));
    return builder.build();
  }
}
