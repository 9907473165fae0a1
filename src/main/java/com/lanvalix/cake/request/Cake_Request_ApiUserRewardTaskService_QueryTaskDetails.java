/*
 * Builds a TaskRef message from a parameter map, copying the Integer under "taskId" into a fresh
 * builder and returning the built message.
 */
package com.lanvalix.cake.request;

import app.proto.TaskRef;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_QueryTaskDetails implements RequestParser<TaskRef> {
    @Override // parser.RequestParser
    public TaskRef parseRequest(Map map) {
        TaskRef.Builder builderT = TaskRef.newBuilder();
        // A missing "taskId" entry throws NullPointerException when the null Integer is unboxed.
        int taskId = ((Integer) map.get("taskId")).intValue();
        builderT.setTaskId(taskId);
        return builderT.build();
    }
}
