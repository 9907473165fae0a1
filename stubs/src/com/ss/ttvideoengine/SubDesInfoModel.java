// Stand-in for the TTVideoEngine SDK's subtitle description (see TTVideoEngine.java).
package com.ss.ttvideoengine;

import org.json.JSONObject;

public class SubDesInfoModel {
    public final JSONObject json;
    public SubDesInfoModel(JSONObject json) { this.json = json; }
}
