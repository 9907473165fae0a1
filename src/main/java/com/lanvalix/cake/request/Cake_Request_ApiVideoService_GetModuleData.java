/*
 * Builds a ModulePageContext from a Long "module_id" and every entry of the "page_context" map.
 */
package com.lanvalix.cake.request;

import app.proto.ModulePageContext;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetModuleData implements RequestParser<ModulePageContext> {
    @Override
    public ModulePageContext parseRequest(Map params) {
        ModulePageContext.ModulePageContextBuilder builder = ModulePageContext.newBuilder();
        // Unlike the Integer ids read elsewhere, module_id must be a Long; an Integer 5 here
        // throws ClassCastException, and a missing key throws NullPointerException.
        long moduleId = (Long) params.get("module_id");
        builder.setModuleId(moduleId);

        Map pageContext = (Map) params.get("page_context");
        builder.putAllPageContext(pageContext);

        return builder.build();
    }
}
