/*
 * Filename filter that hands each accept decision to InstrumentUtility.c, passing the directory
 * and name unchanged.
 */
package app.adapters;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilterThree implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return InstrumentUtility.c(dir, name);
    }
}
