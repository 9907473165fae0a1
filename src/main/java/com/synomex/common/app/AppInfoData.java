/*
 * Holds application metadata in an enum singleton that callers reach through INSTANCE or
 * getAppContext. initAppInfo must run first. Before it, most getters return null, false or zero,
 * and getChannelNum logs an error and returns 0. The semantic version is worked out on demand from
 * versionName and cached. The country code and locale are captured at init, and later only the
 * country is refreshed, through updateSysCountryCode.
 */
package com.synomex.common.app;

import android.content.Context;

import app.log.LogHub;
import com.synomex.util.NumberUtils;
import com.synomex.util.ObjectChecksKt;

import java.util.Locale;

import v4.LocaleUtils;

public enum AppInfoData {
    INSTANCE;

    private final String CHANNEL_NUM = "CHANNEL_NUM";
    private String applicationId;
    private Context context;
    private boolean isProjectDebug;
    private boolean isTestVersion;
    private int semanticVersion;
    private String sysCountryCode;
    private Locale sysLocate;
    private int versionCode;
    private String versionName;

    /**
     * Returns null until initAppInfo or setContext has supplied a context.
     */
    public static Context getAppContext() {
        return INSTANCE.getContextData();
    }

    // Deliberately crashes with a NullPointerException
    private void crashGetVersion() {
        throw null;
    }

    private Context getContextData() {
        return this.context;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public int getChannelNum() {
        int channelNum;
        try {
            // Reads CHANNEL_NUM from the manifest meta-data (128 is GET_META_DATA). Any failure,
            // including a null context, an unknown package or an absent meta-data bundle, is
            // logged and gives 0.
            channelNum = NumberUtils.toInt(this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData.get("CHANNEL_NUM"));
        } catch (Throwable e) {
            LogHub.INSTANCE.getLogger().e(e);
            channelNum = 0;
        }
        return channelNum;
    }

    public int getSemanticVersion() {
        if (ObjectChecksKt.isZero(this.semanticVersion)) {
            if (ObjectChecksKt.isEmpty(this.versionName)) {
                crashGetVersion();
            }
            // versionName must split into exactly three parts on dots, or crashGetVersion throws
            // before the parts are read; for example 2.15.3 gives 2015003.
            String[] parts = this.versionName.split("\\.");
            if (parts.length != 3) {
                crashGetVersion();
            }
            // major.minor.patch -> major * 1000000 + minor * 1000 + patch
            this.semanticVersion = (NumberUtils.toInt(parts[0]) * 1000 * 1000) + (NumberUtils.toInt(parts[1]) * 1000) + NumberUtils.toInt(parts[2]);
        }
        return this.semanticVersion;
    }

    public String getSysCountryCode() {
        return this.sysCountryCode;
    }

    public Locale getSysLocate() {
        // Before init, this falls back to the live system locale on each call; after init, it
        // returns the locale captured then, which updateSysCountryCode does not refresh.
        if (this.sysLocate == null) {
            return LocaleUtils.getSystemLocale();
        }
        return this.sysLocate;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * Sets every field except semanticVersion, which getSemanticVersion derives later from
     * versionName.
     */
    public void initAppInfo(Context context, boolean isProjectDebug, boolean isTestVersion, int versionCode, String versionName, String applicationId) {
        this.context = context;
        this.isProjectDebug = isProjectDebug;
        this.isTestVersion = isTestVersion;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        this.sysCountryCode = LocaleUtils.getSystemLocale().getCountry();
        this.sysLocate = LocaleUtils.getSystemLocale();
    }

    public boolean isProjectDebug() {
        return this.isProjectDebug;
    }

    public boolean isTestVersion() {
        return this.isTestVersion;
    }

    /**
     * Replaces only the context and leaves the other init data as it was.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Re-reads only the country; the stored locale keeps its init value.
     */
    public void updateSysCountryCode() {
        this.sysCountryCode = LocaleUtils.getSystemLocale().getCountry();
    }
}
