/*
 * A callback pair for a Glide image load, with one method for failure and one for success. Each
 * receives the load's model, its target and a flag for the first resource, and returns a boolean.
 */
package image.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {

  boolean onLoadFailed(GlideException e, Object model, Target<R> target , boolean isFirstResource);

  boolean onResourceReady(R resource , Object model, Target<R> target , DataSource dataSource, boolean isFirstResource);

}
