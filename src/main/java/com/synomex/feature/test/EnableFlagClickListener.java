/*
 * Sets DeviceInfoCache's switch flag to true and then shows a success toast. It mirrors the
 * disable listener.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.DeviceInfoCache;
import com.synomex.base.utils.ToastHelper;

import kotlin.reflect.KProperty;

public final class EnableFlagClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Uses the same property slot, index 1, as the disable listener, so both write the same
        // delegate.
        KProperty<Object> property = DeviceInfoCache.$$delegatedProperties[1];
        DeviceInfoCache.switchFlagDelegate.setValue(Boolean.TRUE, property);
        ToastHelper.show("切换成功");
    }
}
