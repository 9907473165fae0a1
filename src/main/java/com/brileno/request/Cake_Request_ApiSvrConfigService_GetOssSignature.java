/*
 * Builds a GetOssSignatureRequest from the "category" and "filename" entries of the field map,
 * both cast to String.
 */
package com.brileno.request;

import com.synomex.protobuf.GetOssSignatureRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiSvrConfigService_GetOssSignature implements RequestParser<GetOssSignatureRequest> {
   @Override
        public GetOssSignatureRequest parseRequest(Map requestFields) {
        GetOssSignatureRequest.Builder builder = GetOssSignatureRequest.newBuilder();
        // Keys are matched exactly. An absent key makes get return null, and the cast passes that
        // null to the setter unchanged.
        builder.setCategory((String) requestFields.get("category")); // string
        builder.setFilename((String) requestFields.get("filename")); // string
        return builder.build();
    }
}
