package libx.tape.matisse.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class BaseFileProvider extends FileProvider {

    private static final String TAG = "BaseFileProvider";

    /**
     * 7.0及以上不能使用 file:// 格式，只能用 content:// 模式
     */
    public static Uri getUriForFile(Context context, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = getUriForFile24(context, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        Log.d(TAG, "filePath=" + file.getAbsolutePath() + "; fileUri=" + fileUri);
        return fileUri;
    }

    @SuppressWarnings("all")
    private static Uri getUriForFile24(Context context, File file) {
        // The authority must equal the one declared for the provider in the manifest, or
        // FileProvider rejects it.
        String authorities = context.getPackageName() + ".fileprovider";
        Log.e(TAG, "authorities=" + authorities);
        Uri contentUri = null;
        try {
            // FileProvider throws when the file lies outside its configured paths; the exception
            // is caught, so callers then get null.
            contentUri = FileProvider.getUriForFile(context, authorities, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentUri;
    }
}
