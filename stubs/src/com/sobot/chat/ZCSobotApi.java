/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * The SDK's entry: init with the app key and partner id, language and title settings, and opening
 * the chat or the service center. The stand-in keeps the settings and the last opened session and
 * shows no screen.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

public final class ZCSobotApi {
    public static String appKey;
    public static String partnerId;
    public static String language;
    public static SobotChatTitleDisplayMode titleDisplayMode;
    /** The session last opened by openZCChat or openZCServiceCenter. */
    public static Information opened;

    public static void initSobotSDK(Context context, String key, String partnerid) {
        appKey = key;
        partnerId = partnerid;
    }

    public static void setInternationalLanguage(Context context, String lang, boolean isReDownload, boolean isUseSystemLanguage) {
        language = lang;
    }

    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String content, boolean isShowAvatar) {
        titleDisplayMode = mode;
    }

    public static void openZCChat(Context context, Information info) {
        opened = info;
    }

    public static void openZCServiceCenter(Context context, Information info) {
        opened = info;
    }
}
