package com.alibaba.sdk.android.httpdns;

/** Stand-in for the HTTPDNS SDK's address families to ask for. */
public enum RequestIpType {
    v4, v6, both, auto
}
