/*
 * Describes a cached download by URL, base directory, target file and optional checksum, and
 * decides whether it refers to the same download as a GuideDialogContent.
 */
package io.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import download.GuideDialogContent;

import java.io.File;

public abstract class CachedFileInfo  {
  /**
   * Marks a base directory that was never set; matches treats it as no match.
   */
  public static final File EMPTY_FILE = new File("");

  protected CachedFileInfo() {
    super();
  }

  public abstract int getStatus();

  @NonNull
  public abstract File getBaseDirectory();

    @NonNull
    public abstract File getTargetFile();

    @NonNull
    public abstract String getUrl();

    @Nullable
    public abstract String getChecksum();


  public final boolean matches(GuideDialogContent info) {
    boolean flag = this.getUrl().equals(info.url);
    if(!flag) {
      return false;
    }

    if(this.getUrl().equals("")) {
      return false;
    }

    boolean emptyBaseDirectory = this.getBaseDirectory().equals(EMPTY_FILE);
    if(emptyBaseDirectory) {
      return false;
    }

    // Once the URL and a real base directory agree, the same target file is enough for a match.
    if(this.getTargetFile().equals(info.targetFile)) {
      return true;
    }

    boolean matchesBaseDirectory = this.getBaseDirectory().equals(info.baseDirectory);
    if(!matchesBaseDirectory) {
        return false;
    }

    String checksum = this.getChecksum();
    String infoChecksum = info.checksum.value;

    // Otherwise both checksums must be present and equal; a missing checksum on either side means
    // no match.
    boolean matchesChecksum = false;
    if(infoChecksum != null && checksum != null) {
        if (infoChecksum.equals(checksum)) {
            matchesChecksum = true;
        }
    }

      return matchesChecksum;
  }
}
