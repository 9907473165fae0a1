/*
 * Clears Coil's in-memory and on-disk image caches for the test activity's image loader and then
 * shows a success toast.
 */
package com.synomex.feature.test;

import android.view.View;

import coil.Coil;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.synomex.base.utils.ToastHelper;

public final class ClearImageCacheClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public ClearImageCacheClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestFunctionActivity this_ = this.activity;
        // Either cache can be absent from the loader, so each one is null-checked and cleared only
        // when it exists.
        MemoryCache memoryCache = Coil.imageLoader(this_).getMemoryCache();
        if (memoryCache != null) {
            memoryCache.clear();
        }
        DiskCache diskCache = Coil.imageLoader(this_).getDiskCache();
        if (diskCache != null) {
            diskCache.clear();
        }

        // The toast appears even when both caches were null and nothing was cleared.
        ToastHelper.show("清除成功");
    }
}
