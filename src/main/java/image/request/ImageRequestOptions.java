/*
 * A Glide request-options type that names itself as the type parameter, so chained option calls
 * return ImageRequestOptions.
 */
package image.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

  public static ImageRequestOptions of(DiskCacheStrategy diskCacheStrategy) {
    // Builds fresh options and applies the given disk cache strategy, returning the same instance.
    return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }
}
