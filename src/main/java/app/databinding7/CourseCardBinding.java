/*
 * Abstract binding base that holds five views: a banner image, a drawee thumbnail, a title, a
 * recycler view and a description. Four of them are exposed a second time under other names. It
 * also declares a setter for a TestFeedbackViewModel and a static helper that inflates the
 * fragment_cwa layout with the default binding component.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.model.TestFeedbackViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CourseCardBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, and the same object as backButton.
   */
  public final ImageView bannerImage;

  public final SimpleDraweeView thumbnail;

  public final TextView titleText;

  /**
   * The same object as chaptersRecyclerView.
   */
  public final RecyclerView tagList;

  public final TextView descriptionText;

  // The names the chapter-wise analysis screen reads: its back button, chapter list, and the
  // image and text of its empty state.
  public final ImageView backButton;
  public final RecyclerView chaptersRecyclerView;
  public final SimpleDraweeView emptyStateImage;
  public final TextView emptyStateText;

  /**
   * The five views are taken in the order banner, thumbnail, title, recycler view, description.
   * That order must match the arguments a subclass passes.
   */
  public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, SimpleDraweeView thumbnail, TextView titleText, RecyclerView tagList,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.tagList = tagList;
    this.descriptionText = descriptionText;
    // Each alias holds a view already stored above: backButton is bannerImage,
    // chaptersRecyclerView is tagList, emptyStateImage is thumbnail and emptyStateText is
    // titleText. A change made through either name therefore affects the same view.
    this.backButton = bannerImage;
    this.chaptersRecyclerView = tagList;
    this.emptyStateImage = thumbnail;
    this.emptyStateText = titleText;
  }

  /**
   * Each subclass decides how the given view model reaches the views.
   */
  public abstract void setCourse(TestFeedbackViewModel course);

    public static CourseCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is returned as CourseCardBinding. The binding
        // registered for fragment_cwa must be of this type. When attachToRoot is true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_cwa, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
