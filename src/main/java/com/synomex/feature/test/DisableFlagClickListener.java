/*
 * Sets DeviceInfoCache's switch flag to false through its delegated property and shows a success
 * toast.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.DeviceInfoCache;
import com.synomex.base.utils.ToastHelper;

import kotlin.reflect.KProperty;

public final class DisableFlagClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Index 1 of the delegated-property array is passed as the KProperty for
        // switchFlagDelegate. Reordering DeviceInfoCache's delegated properties would change which
        // metadata is passed here.
        KProperty<Object> property = DeviceInfoCache.$$delegatedProperties[1];
        DeviceInfoCache.switchFlagDelegate.setValue(Boolean.FALSE, property);
        ToastHelper.show("切换成功");
    }
}
