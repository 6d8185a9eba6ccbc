/*
 * Holds mutable ad request options as public fields, with an empty constructor and a
 * field-by-field copy constructor.
 */
package ads;

import com.google.android.gms.internal.ads.OH;

/** Class containing options for an ad. */
public final class AdOptions {
  public boolean returnUrlsForImages;
  public int imageOrientation;
  public boolean requestMultipleImages;
  public int adChoicesPlacement;
  public OH videoOptions;
  public boolean startMuted;
  public boolean customControlsRequested;
  public int mediaAspectRatio;
  public int videoAspectRatio;

  /**
   * Copy constructor for {@link AdOptions}.
   *
   * @param adOptions The {@link AdOptions} being copied.
   */
  public AdOptions(AdOptions adOptions) {
    this.returnUrlsForImages = adOptions.returnUrlsForImages;
    this.imageOrientation = adOptions.imageOrientation;
    this.requestMultipleImages = adOptions.requestMultipleImages;
    this.adChoicesPlacement = adOptions.adChoicesPlacement;
    this.videoOptions = adOptions.videoOptions;
    this.startMuted = adOptions.startMuted;
    this.customControlsRequested = adOptions.customControlsRequested;
    this.mediaAspectRatio = adOptions.mediaAspectRatio;
    this.videoAspectRatio = adOptions.videoAspectRatio;
  }

  /**
   * Leaves booleans false, ints 0 and videoOptions null.
   */
  public AdOptions() {}
}
