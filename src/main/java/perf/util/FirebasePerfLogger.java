/*
 * Singleton log wrapper that sends debug, info, warning and error messages to Android's Log under
 * the FirebasePerformance tag, but only after enabled is set to true; until then every call
 * returns at once.
 */
package perf.util;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerfLogger {
  public static volatile FirebasePerfLogger instance;
  public final ByteBufferTransformer delegate;
  public boolean enabled;

  public FirebasePerfLogger() {
    super();
    this.enabled = false;
    ByteBufferTransformer transformer;
    // The shared ByteBufferTransformer instance is created lazily under its class lock, so every
    // logger holds the same delegate.
    synchronized(ByteBufferTransformer.class) {
      if(ByteBufferTransformer.instance == null) {
        ByteBufferTransformer.instance = new ByteBufferTransformer();
      }
      transformer = ByteBufferTransformer.instance;
    }
    this.delegate = transformer;
  }

  public static FirebasePerfLogger getInstance() {
    // Double-checked locking; instance is volatile, so other threads see a fully built logger.
    if(FirebasePerfLogger.instance == null) {
      synchronized(FirebasePerfLogger.class) {
        if(FirebasePerfLogger.instance == null) {
          FirebasePerfLogger.instance = new FirebasePerfLogger();
        }
      }
    }

    return FirebasePerfLogger.instance;
  }

  public void debug(String message) {
    if(!this.enabled) {
      return;
    }

    Log.d("FirebasePerformance", message);
  }

  public void debugFormat(String fmt, Object... formatArgs) {
    if(!this.enabled) {
      return;
    }

    // Formatting uses Locale.ENGLISH so digits and separators do not change with the device
    // locale, and it happens only after the enabled check.
    this.debug(String.format(Locale.ENGLISH, fmt, formatArgs));
  }

  public void errorFormat(String fmt, Object... formatArgs) {
    if(!this.enabled) {
      return;
    }

    Log.e("FirebasePerformance", String.format(Locale.ENGLISH, fmt, formatArgs));
  }

  public void infoFormat(String fmt, Object... formatArgs) {
    if(!this.enabled) {
      return;
    }

    Log.i("FirebasePerformance", String.format(Locale.ENGLISH, fmt, formatArgs));
  }

  public void warn(String message) {
    if(!this.enabled) {
      return;
    }

    Log.w("FirebasePerformance", message);
  }

  public void warnFormat(String fmt, Object... formatArgs) {
    if(!this.enabled) {
      return;
    }

    this.warn(String.format(Locale.ENGLISH, fmt, formatArgs));
  }
}
