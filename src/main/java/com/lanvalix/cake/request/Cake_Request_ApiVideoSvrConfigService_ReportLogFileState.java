package com.lanvalix.cake.request;

import app.proto.UploadTask;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_ReportLogFileState implements RequestParser<UploadTask> {
	@Override
	public UploadTask parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = UploadTask.newBuilder();
		String taskId = (String)map.get("taskId");
		builder.o();
		UploadTask.setTaskId((UploadTask)builder.b, taskId);
		String filePath = (String)map.get("filePath");
		builder.o();
		UploadTask.setFilePath((UploadTask)builder.b, filePath);
		// uploadType is the only entry unboxed: a missing or non-Integer value throws, while
		// missing strings pass on as null.
		int uploadType = (Integer)map.get("uploadType");
		builder.o();
		UploadTask.setUploadType((UploadTask)builder.b, uploadType);
		String errorMsg = (String)map.get("errorMsg");
		builder.o();
		UploadTask.setErrorMsg((UploadTask)builder.b, errorMsg);
		return (UploadTask)builder.m();
	}
}
