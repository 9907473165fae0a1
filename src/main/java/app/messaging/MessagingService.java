/*
 * Declares what a messaging service exposes: handling an incoming message, reporting a sender id
 * that may be null, and fetching a token asynchronously as a Task.
 */
package app.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.o;

@KeepForSdk
public interface MessagingService {

    /**
     * Receives a token string through onResult.
     */
    @KeepForSdk
    public static interface TokenCallback {

        @KeepForSdk
        public void onResult(String token);
    }

    @KeepForSdk
    void handleMessage(o remoteMessage);

    @Nullable
    @KeepForSdk
    String getSenderId();

    @NonNull
    @KeepForSdk
    Task<String> fetchToken();
}
