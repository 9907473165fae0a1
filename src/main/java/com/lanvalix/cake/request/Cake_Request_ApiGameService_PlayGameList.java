package com.lanvalix.cake.request;

import app.proto.game.EnterSceneRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.game.GameServiceOuterClass.GameScene;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGameService_PlayGameList implements RequestParser<EnterSceneRequest> {

  @Override
  public EnterSceneRequest parseRequest(Map payload) {
    GeneratedMessageLite.Builder builder = EnterSceneRequest.newBuilder();
    // uid must be a boxed Long. An Integer such as 7 throws ClassCastException, and a missing key
    // throws NullPointerException on unboxing.
    Object uid = payload.get("uid");
    builder.o();
    EnterSceneRequest.setUid((EnterSceneRequest) builder.b, (long) uid);
    // scene must already be a GameScene value. No conversion from a number or a name happens here.
    Object scene = payload.get("scene");
    builder.o();
    EnterSceneRequest.setScene((EnterSceneRequest) builder.b, (GameServiceOuterClass.GameScene) scene);
    return (EnterSceneRequest) builder.m();
  }
}
