/*
 * Builds a CarRecord from a raw map, copying the Long "uid" and the Long "carId" onto one builder.
 */
package com.lanvalix.cake.request;

import app.proto.CarRecord;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeCar implements RequestParser<CarRecord> {
	@Override
	public CarRecord parseRequest(Map map) {
		CarRecord.Builder builder = CarRecord.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		// The key is camelCase "carId"; a snake_case "car_id" entry would be read as null and fail
		// unboxing.
		long carId = (Long)map.get("carId");
		builder.setCarId(carId);
		return builder.build();
	}
}
