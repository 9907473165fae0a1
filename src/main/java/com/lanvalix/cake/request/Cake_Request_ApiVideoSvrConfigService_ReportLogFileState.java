/*
 * Packs a log-file upload report from a raw map into an UploadTask: task id, file path, integer
 * upload type and error message, each read under its own key.
 */
package com.lanvalix.cake.request;

import app.proto.UploadTask;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_ReportLogFileState implements RequestParser<UploadTask> {
	@Override
	public UploadTask parseRequest(Map map) {
		UploadTask.Builder builder = UploadTask.newBuilder();
		String taskId = (String)map.get("taskId");
		builder.setTaskId(taskId);
		String filePath = (String)map.get("filePath");
		builder.setFilePath(filePath);
		// Only uploadType is unboxed, so a missing entry there throws NullPointerException, while
		// a missing string passes null on to the builder.
		int uploadType = (Integer)map.get("uploadType");
		builder.setUploadType(uploadType);
		String errorMsg = (String)map.get("errorMsg");
		builder.setErrorMsg(errorMsg);
		return builder.build();
	}
}
