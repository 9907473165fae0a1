/*
 * Builds a ReportLogFileStateRequest from a task id, a file path, an int32 upload type and an
 * error message taken from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.ReportLogFileStateRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_ReportLogFileState implements RequestParser<ReportLogFileStateRequest> {
   @Override
        public ReportLogFileStateRequest parseRequest(Map requestFields) {
        ReportLogFileStateRequest.Builder builder = ReportLogFileStateRequest.newBuilder();
        // Unlike the snake_case keys in the other parsers, these keys are camelCase and matched
        // exactly, so "task_id" would not be found and get would return null.
        builder.setTaskId((String) requestFields.get("taskId")); // string
        builder.setFilePath((String) requestFields.get("filePath")); // string
        builder.setUploadType((Integer) requestFields.get("uploadType")); // int32
        builder.setErrorMsg((String) requestFields.get("errorMsg")); // string
        return builder.build();
    }
}
