/*
 * Reads media facts from local files with MediaMetadataRetriever. getMediaType tries three
 * detectors in turn, each only when the earlier ones gave nothing, and returns a non-null string,
 * empty when nothing matched or the file is absent. getVideoInfo fills a VideoInfo from metadata
 * and reports any failure as null. Each method releases its own retriever in finally.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;

public class MediaUtil {

    public static String getMediaType(Context context, String path) {
        String mediaType = "";
        // A missing or empty path skips all detection and returns the empty string after the
        // warning below.
        if (!TextUtils.isEmpty(path) && FileUtil.isFileExist(path)) {
            MediaMetadataRetriever mediaRetriever = null;
            try {
                mediaRetriever = new MediaMetadataRetriever();
                mediaRetriever.setDataSource(context, Uri.fromFile(new File(path)));
                String mime = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                mediaType = mime;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release sits in its own try so that a failure while freeing the retriever cannot
                // replace the result or escape the method.
                try {
                    if (mediaRetriever != null) {
                        mediaRetriever.release();
                    }
                } catch (Exception relEx) {
                    relEx.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(mediaType)) {
                String mimeType = context.getContentResolver().getType(Uri.fromFile(new File(path)));
                if (mimeType != null) {
                    mediaType = mimeType;
                }
            }
            // Files.probeContentType needs java.nio.file, available from API 26, so older devices
            // stop after two sources.
            if ((TextUtils.isEmpty(mediaType)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    String type = Files.probeContentType(new File(path).toPath());
                    if (type != null) {
                        mediaType = type;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // extractMetadata may return null, and the later steps only overwrite with non-null
            // values, so a null can survive to here; it is turned into the empty string.
            if (mediaType == null) {
                mediaType = "";
            }
        } else {
            Log.w("getMediaType", "file is not exist : " + path);
        }
        return mediaType;
    }

    /** Width and height in pixels and duration in milliseconds of a video file. */
    public static class VideoInfo {
        public int width;
        public int height;
        public long duration;
    }

    /** Null when the file cannot be read as a video. */
    public static VideoInfo getVideoInfo(String path) {
        // Created before the try so finally can always release it; setDataSource and extraction
        // failures are caught below.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            VideoInfo info = new VideoInfo();
            info.width = NumberUtil.toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = NumberUtil.toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.duration = NumberUtil.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return info;
        } catch (Exception e) {
            Log.w("MediaUtil", "getVideoInfo " + path + ": " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
