/*
 * Once remote config is activated, fills RemoteConfigHelper.decodeNames by parsing the
 * android_decode_name value as a JSON string array; while that list is non-empty, later
 * completions do nothing.
 */
package app.remote

import app.log.LogHub
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.synomex.base.utils.GsonProvider
import java.lang.reflect.Type

class DecodeNameTaskListener<T>() : OnCompleteListener<T> {
    override fun onComplete(it: Task<T>) {
        if (RemoteConfigHelper.decodeNames.isEmpty()) {
            try {
                val decodeName =
                    RemoteConfigHelper.getConfigValue("", "android_decode_name", false) as String
                val listType: Type = StringListTypeToken().type
                val decodeNames: List<String> =
                    GsonProvider.getGson().fromJson(decodeName, listType)
                LogHub.getMainLog().d("getDeCodeName: $decodeNames")
                RemoteConfigHelper.decodeNames = decodeNames
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
