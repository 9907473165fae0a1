package com.lanvalix.cake.request;

import app.proto.CarRecord;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeCar implements RequestParser<CarRecord> {
	@Override
	public CarRecord parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = CarRecord.newBuilder();
		long uid = (Long)map.get("uid");
		builder.o();
		CarRecord.setUid((CarRecord)builder.b, uid);
		// The key is camelCase "carId"; a missing or non-Long value throws when unboxed to long.
		long carId = (Long)map.get("carId");
		builder.o();
		CarRecord.setCarId((CarRecord)builder.b, carId);
		return (CarRecord)builder.m();
	}
}
