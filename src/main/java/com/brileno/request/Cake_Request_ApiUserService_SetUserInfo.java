/*
 * Builds an ApiSetUserInfoRequest from the "updated_field" list, a nested SetUserInfoReq under
 * "updated_value" and the "photo_wall" list, set in that order.
 */
package com.brileno.request;

import com.synomex.protobuf.ApiSetUserInfoRequest;
import com.synomex.protobuf.SetUserInfoReq;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-设置用户信息
 */
public class Cake_Request_ApiUserService_SetUserInfo implements RequestParser<ApiSetUserInfoRequest> {
    @Override
    public ApiSetUserInfoRequest parseRequest(Map requestFields) {
        ApiSetUserInfoRequest.Builder builder = ApiSetUserInfoRequest.newBuilder();
        builder.setUpdatedField((List) requestFields.get("updated_field")); // repeated string
        // The entry must be a built SetUserInfoReq object; a plain map of its fields fails the
        // cast.
        builder.setUpdatedValue((SetUserInfoReq) requestFields.get("updated_value")); // message
        // As with updated_field, the raw List cast does not check element types.
        builder.setPhotoWall((List) requestFields.get("photo_wall"));
        return builder.build();
    }
}
