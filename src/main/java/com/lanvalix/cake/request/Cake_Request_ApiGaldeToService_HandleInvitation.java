/*
 * Builds the answer to a PK invitation: the invitation's id comes from invitation_id as a String,
 * and the chosen PKInvitationAction comes from action.
 */
package com.lanvalix.cake.request;

import app.galdeto.PkInvitation;
import com.synomex.protobuf.galdeto.GaldeTo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGaldeToService_HandleInvitation implements RequestParser<PkInvitation> {
    @Override
    public PkInvitation parseRequest(Map map) {
        return PkInvitation.newBuilder()
                .setInvitationId((String) map.get("invitation_id"))
                .setAction((GaldeTo.PKInvitationAction) map.get("action"))
                .build();
    }
}
