/*
 * Reads vip_type from the map as an Integer. A Long or String stored there makes the cast throw
 * ClassCastException.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.BuyVIPRequest;
import java.util.Map;
import parser.RequestParser;

/** PayCenterService BuyVIP's request parser: vip_type (int32). */
public class Cake_Request_ApiPaymentService_BuyVIP implements RequestParser<BuyVIPRequest> {
    @Override
    public BuyVIPRequest parseRequest(Map requestFields) {
        return BuyVIPRequest.newBuilder().setVipType((Integer) requestFields.get("vip_type")).build();
    }
}
