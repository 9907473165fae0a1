package com.lanvalix.cake.request;

import app.proto.TaskRef;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_QueryTaskDetails implements RequestParser<TaskRef> {
    @Override // parser.RequestParser
    public TaskRef parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = TaskRef.newBuilder();
        // The key is camelCase "taskId", unlike the snake_case keys elsewhere; a missing key or a
        // non-Integer value throws.
        int taskId = ((Integer) map.get("taskId")).intValue();
        builderT.o();
        TaskRef.setTaskId((TaskRef) builderT.b, taskId);
        return (TaskRef) builderT.m();
    }
}
