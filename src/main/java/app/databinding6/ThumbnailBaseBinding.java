/*
 * Keeps a thumbnail image and its container as public fields; the progress bar passed to the
 * constructor is not stored.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {
  public final ImageView thumbnailImage;

  public final ConstraintLayout thumbnailContainer;
  /**
   * A second name for the thumbnailImage1 argument, so this field and thumbnailImage refer to the
   * same ImageView.
   */
  public final ImageView assignmentParentRewardState;

  public ThumbnailBaseBinding(Object knownBinding, View root, int bindingId,
      ImageView thumbnailImage1, ConstraintLayout thumbnailContainer1, ProgressBar progressBar) {
    super(knownBinding, root, bindingId);
    this.thumbnailImage = thumbnailImage1;
    this.thumbnailContainer = thumbnailContainer1;
    this.assignmentParentRewardState = thumbnailImage1;
  }
}
