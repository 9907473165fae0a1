/*
 * Receives an asynchronously generated palette and hands it, together with the image key given at
 * construction, to the static palette-saving callback.
 */
package com.synomex.util;

import androidx.palette.graphics.Palette;

public final class PaletteColorSaver implements Palette.PaletteAsyncListener {
    public final String imageKey;

    public PaletteColorSaver(String str) {
        this.imageKey = str;
    }

    @Override
    public final void onGenerated(Palette palette) {

        PaletteHelper$savePaletteColor$1.onPaletteGenerated(this.imageKey, palette);
    }
}
