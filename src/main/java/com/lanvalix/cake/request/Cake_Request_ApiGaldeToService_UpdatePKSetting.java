/*
 * Builds the PK setting update from three map entries: room_session as a LiveRoomSession, action
 * as a PKSettingAction and setting as a PkInviteConfig. A value of another type under any of these
 * keys makes its cast throw.
 */
package com.lanvalix.cake.request;

import app.galdeto.PkInviteConfig;
import app.galdeto.PkSettingUpdateRequest;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.galdeto.GaldeTo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGaldeToService_UpdatePKSetting implements RequestParser<PkSettingUpdateRequest> {
    @Override
    public PkSettingUpdateRequest parseRequest(Map map) {
        return PkSettingUpdateRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setAction((GaldeTo.PKSettingAction) map.get("action"))
                .setSetting((PkInviteConfig) map.get("setting"))
                .build();
    }
}
