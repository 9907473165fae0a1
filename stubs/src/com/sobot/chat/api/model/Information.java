/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * The session parameters the app opens the chat with.
 */
package com.sobot.chat.api.model;

import java.util.Map;

public class Information {
    public String app_key;
    public String groupid;
    public String partnerid;
    public String user_nick;
    public String user_name;
    public String face;
    public String sign;
    public String createTime;
    public int faqId;
    public boolean isArtificialIntelligence;
    public int artificialIntelligenceNum;
    public boolean hideMenuSatisfaction;
    public Map<String, String> customer_fields;

    public void setArtificialIntelligenceNum(int num) {
        artificialIntelligenceNum = num;
    }

    public void setHideMenuSatisfaction(boolean hide) {
        hideMenuSatisfaction = hide;
    }
}
