/*
 * Clears two key-value stores, TipPointMkv and DeviceInfoCache, one after the other, without
 * confirming to the user.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.DeviceInfoCache;
import com.synomex.base.db.mkv.TipPointMkv;

public final class ClearMkvCacheClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TipPointMkv.INSTANCE.clear();
        DeviceInfoCache.INSTANCE.clear();
    }
}
