/*
 * Holds one DNS measurement as public fields and serialises it to a pipe-separated line. The
 * constructor stamps the creation time and classifies the current network into a numeric code,
 * using the connectivity and telephony services. setIpList, setSourceTag and setResult fill the
 * text fields, and subclasses may override those setters to drop their input.
 * DnsLookupTask.resolve writes resultText and elapsedMs here, and MergedRecord folds later records
 * into one.
 */
package R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.AppContextHolder;

public abstract class DnsRecord {

    /**
     * Subclasses set protocol and flags. LookupOptionsRecord packs lookup options into flags, and
     * MergedRecord treats host plus flags as a record's identity.
     */
    public int protocol;
    public int flags;
    public String host;
    public long timestamp;
    public String ip;
    public String sourceTag;
    /**
     * MergedRecord keeps avgLatency as a running integer mean over count merged records.
     */
    public int avgLatency;
    public int count;

    /**
     * Final, so every constructor path must assign it exactly once, including the early return for
     * SDK 30 and above.
     */
    public final String networkType;
    /**
     * Holds the family bits from setIpList as text: 1 for IPv4, 2 for IPv6, 3 for both, 0 for
     * neither.
     */
    public String connType;

    public int status;
    public String ipList;
    /**
     * resolve writes resultText through setResult and stores the lookup time in milliseconds in
     * elapsedMs.
     */
    public String resultText;
    public long elapsedMs;

    public DnsRecord() {
        this.timestamp = System.currentTimeMillis();
        
        // Stays 5 when there is no context, no active network, or no internet capability, or when
        // the cellular type is unknown on SDK 30 and above. Wi-Fi gives 1, and cellular types are
        // mapped below.
        int netType = 5;
        // Read from a static holder, so a record built before the holder is set gets code 5.
        Context context = AppContextHolder.context;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            int sdkInt = Build.VERSION.SDK_INT;
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        netType = 1;
                    } else {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        int dataNetworkType;
                        if (tm != null) {
                            // By precedence this reads as (SDK 33+ with basic phone state) or full
                            // phone state or carrier privileges. getDataNetworkType is called only
                            // in that case.
                            if (sdkInt >= 33 && context.checkSelfPermission("android.permission.READ_BASIC_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                                    || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                                    || tm.hasCarrierPrivileges()) {
                                dataNetworkType = tm.getDataNetworkType();
                            } else if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                                try {
                                    dataNetworkType = tm.getNetworkType();
                                } catch (Exception e) {
                                    dataNetworkType = 0;
                                }
                            } else {
                                dataNetworkType = 0;
                            }
                        } else {
                            dataNetworkType = 0;
                        }
                        // An unknown type, 0, falls back to the NetworkInfo subtype only below SDK
                        // 30. From 30 on, the constructor returns with code 5.
                        if (dataNetworkType == 0) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                this.networkType = String.valueOf(netType);
                                return;
                            }
                            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                            if (activeNetworkInfo != null) {
                                dataNetworkType = activeNetworkInfo.getSubtype();
                            }
                        }
                        // Map TelephonyManager network types to groups
                        switch (dataNetworkType) {
                            // 3G types
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                netType = 4;
                                break;
                            // LTE, IWLAN and LTE_CA
                            case 13:
                            case 18:
                            case 19:
                                netType = 3;
                                break;
                            // NR
                            case 20:
                                netType = 2;
                                break;
                            // Anything else, including 0 when no subtype is found, yields 6. For
                            // example, LTE (type 13) becomes "3" and NR (type 20) becomes "2".
                            default:
                                netType = 6;
                                break;
                        }
                    }
                }
            }
        }
        this.networkType = String.valueOf(netType);
    }
    
    /**
     * Sets connType from which lists are non-empty, then joins IPv4 and IPv6 with commas and puts
     * a semicolon between the two groups. Null arrays count as empty. For example, {a,b} and {c}
     * give connType "3" and ipList "a,b;c".
     */
    public void setIpList(String[] ipv4List, String[] ipv6List) {
        int type = 0;
        if (ipv4List != null && ipv4List.length > 0) {
            type |= 1;
        }
        if (ipv6List != null && ipv6List.length > 0) {
            type |= 2;
        }
        
        // Goes through the overridable setter, so subclasses with an empty override leave connType
        // null.
        setConnType(type);
        
        StringBuilder ipBuilder = new StringBuilder();
        if (ipv4List != null) {
            for (int i = 0; i != ipv4List.length; i++) {
                ipBuilder.append(ipv4List[i]);
                if (i != ipv4List.length - 1) {
                    ipBuilder.append(",");
                }
            }
        }
        if (ipv6List != null) {
            // The semicolon appears only when both parts are non-empty, so IPv6-only input has no
            // leading separator.
            if (ipv6List.length != 0 && ipBuilder.length() > 0) ipBuilder.append(";");
            for (int i = 0; i != ipv6List.length; i++) {
                ipBuilder.append(ipv6List[i]);
                if (i != ipv6List.length - 1) {
                    ipBuilder.append(",");
                }
            }
        }
        this.ipList = ipBuilder.toString();
    }
    
    public void setConnType(int type) {
        this.connType = String.valueOf(type);
    }
    
    public void setSourceTag(String tag) {
        if (TextUtils.isEmpty(tag))
            return;
        
        // Null or empty tags were already ignored, keeping any earlier tag. Longer tags are cut to
        // their first 128 characters.
        if (tag.length() > 128) {
            tag = tag.substring(0, 128);
        }
        this.sourceTag = tag;
    }
    
    public void setResult(String text) {
        this.resultText = text;
    }

    @Override
    public final String toString() {
        // Emits 14 fields joined by | in a fixed order. Null or empty strings become empty fields,
        // so the count stays 14. For example, protocol 3, flags 3 and no host start the line as
        // 3|3||.
        StringBuilder sb = new StringBuilder();
        sb.append(this.protocol).append("|");
        sb.append(this.flags).append("|");
        sb.append(TextUtils.isEmpty(this.host) ? "" : this.host).append("|");
        sb.append(this.timestamp).append("|");
        sb.append(TextUtils.isEmpty(this.ip) ? "" : this.ip).append("|");
        sb.append(this.avgLatency).append("|");
        sb.append(TextUtils.isEmpty(this.networkType) ? "" : this.networkType).append("|");
        sb.append(TextUtils.isEmpty(this.connType) ? "" : this.connType).append("|");
        sb.append(this.status).append("|");
        sb.append(TextUtils.isEmpty(this.sourceTag) ? "" : this.sourceTag).append("|");
        sb.append(this.count).append("|");
        sb.append(TextUtils.isEmpty(this.ipList) ? "" : this.ipList).append("|");
        sb.append(TextUtils.isEmpty(this.resultText) ? "" : this.resultText).append("|");
        sb.append(this.elapsedMs);
        return sb.toString();
    }
}
