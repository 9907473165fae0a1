/*
 * Builds a RoomPhotoWallUpdate from a List of updated field entries, a ready UserInfo value and a
 * List of photo wall entries, adding both lists in full.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomPhotoWallUpdate;
import com.synomex.protobuf.UserInfo;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_SetUserInfo implements RequestParser<RoomPhotoWallUpdate> {
    @Override // parser.RequestParser
    public RoomPhotoWallUpdate parseRequest(Map map) {
        RoomPhotoWallUpdate.Builder builderT = RoomPhotoWallUpdate.newBuilder();
        List updatedField = (List) map.get("updated_field");
        builderT.addAllUpdatedField(updatedField);
        // updated_value is cast to UserInfo as a whole object; no separate per-field keys are read
        // for it.
        UserInfo updatedValue = (UserInfo) map.get("updated_value");
        builderT.setUpdatedValue(updatedValue);
        List photoWall = (List) map.get("photo_wall");
        builderT.addAllPhotoWall(photoWall);
        return builderT.build();
    }
}
