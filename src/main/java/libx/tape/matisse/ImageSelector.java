/*
 * Entry point for a media picker: from wraps a host activity or fragment, and choose returns an
 * ImageSelectionCreator built around this selector with the requested MIME types. Hosts are held
 * only through weak references, and the package-private getters expose them within the package;
 * either getter can return null once its host has been collected. The static helpers read a picker
 * result back out of the returned Intent through the extra keys declared here. CropOption is a
 * serializable, chainable set of crop settings.
 */
package libx.tape.matisse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.ui.UCrop;

public class ImageSelector {
  public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
  public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
  public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
  public static final String EXTRA_MAX_VIDEO_DURATION = "extra_max_video_duration";
  public static final String EXTRA_IMAGE_INDEX = "image_index";
  public static final String EXTRA_IMAGE_LIST = "image_list";
  public static final String EXTRA_IMAGE_SIZE = "image_size";
  public static final String EXTRA_IMAGE_PREVIEW = "image_preview";
  public static final String EXTRA_RESULT_VIDEO_PATH = "extra_result_video_path";
  public static final String EXTRA_INIT_CAMERA = "init_camera";
  public static final String EXTRA_REMOVE_VIDEO = "remove_video";
  public static final String EXTRA_SHOW_VIDEO = "show_video";
  public static final String EXTRA_CROP_OPTION = "CropOption";

  public static final int REQUEST_CODE_PREVIEW = 23;
  public static final int REQUEST_CODE_CAPTURE = 24;
  public static final int REQUEST_CODE_REVIEW = 25;
  public static final int REQUEST_CODE_CAMERA = 26;
  public static final int REQUEST_CODE_REVIEW_VIDEO = 27;
  public static final int REQUEST_CODE_CAPTURE_IMG = 28;
  public static final int REQUEST_CODE_CHOOSE = 1000;

  /**
   * Weak references keep this selector from holding its activity or fragment in memory after the
   * host is gone.
   */
  private final WeakReference<Activity> mContext;
  private final WeakReference<Fragment> mFragment;

  private ImageSelector(Activity activity) {
    this(activity, null);
  }

  private ImageSelector(Fragment fragment) {
    // A fragment that is not yet attached yields a null activity here, so getActivity later
    // returns null while getFragment still returns the fragment.
    this(fragment.getActivity(), fragment);
  }

  private ImageSelector(Activity activity, Fragment fragment) {
    mContext = new WeakReference<>(activity);
    mFragment = new WeakReference<>(fragment);
  }

  public static ImageSelector from(Activity activity) {
    return new ImageSelector(activity);
  }

  public static ImageSelector from(Fragment fragment) {
    return new ImageSelector(fragment);
  }

  /**
   * These readers return whatever the Intent holds under each key: null when a list is missing,
   * and false when the original flag is missing.
   */
  public static List<Uri> obtainResult(Intent data) {
    return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
  }

  public static List<String> obtainPathResult(Intent data) {
    return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
  }

  public static boolean obtainOriginalState(Intent data) {
    return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
  }

  public ImageSelectionCreator choose(Set<MimeType> mimeTypes) {
    return choose(mimeTypes, true);
  }

  /**
   * mediaTypeExclusive is passed through unchanged; the one-argument overload fixes it to true.
   */
  public ImageSelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
    return new ImageSelectionCreator(this, mimeTypes, mediaTypeExclusive);
  }

  @Nullable
  Activity getActivity() {
    return mContext.get();
  }

  @Nullable
  Fragment getFragment() {
    // Returns null when no fragment was given, because the activity constructor wraps a null
    // fragment, or when the fragment has been collected.
    return mFragment != null ? mFragment.get() : null;
  }

  public static class CropOption implements Serializable {
    /**
     * Defaults describe a 360 by 360 output at a 1:1 aspect, with GIFs included and neither circle
     * crop nor circle shape. Each setter returns this so calls chain, as in
     * create().setOutputWidth(720).setOutputAspectX(16).
     */
    public int outputX = 360;
    public int outputY = 360;
    public int aspectX = 1;
    public int aspectY = 1;
    public boolean includeGif = true;
    public boolean circleCrop;
    public boolean circleShape;
    /**
     * Stays null unless setCompressFormat is called, and getOptions passes that null value on as
     * it is.
     */
    public Bitmap.CompressFormat format;

    public static CropOption create() {
      return new CropOption();
    }

    public CropOption setCircleShape(boolean circleShape) {
      this.circleShape = circleShape;
      return this;
    }

    public CropOption setCircleCrop(boolean circleCrop) {
      this.circleCrop = circleCrop;
      return this;
    }

    public CropOption setOutputWidth(int x) {
      this.outputX = x;
      return this;
    }

    public CropOption setOutputHeight(int y) {
      this.outputY = y;
      return this;
    }

    public CropOption setOutputAspectX(int x) {
      this.aspectX = x;
      return this;
    }

    public CropOption setOutputAspectY(int y) {
      this.aspectY = y;
      return this;
    }

    public CropOption setIncludeGif(boolean includeGif) {
      this.includeGif = includeGif;
      return this;
    }

    public CropOption setCompressFormat(Bitmap.CompressFormat format) {
      this.format = format;
      return this;
    }

    public UCrop.Options getOptions() {
      // The new options receive only the compression format from this object.
      UCrop.Options options = new UCrop.Options();
      options.setCompressionFormat(format);
      return options;
    }
  }
}
