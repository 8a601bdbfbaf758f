/*
 * Gives typed access to the revision parent item's views: a practice button, three images, a
 * nested RecyclerView for sub items and a title. inflate builds the item_revision_parent layout
 * through the library, and ImageListBindingImpl supplies the views to this constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPractice;

  @NonNull
  public final ImageView imgLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerSubItem;

  @NonNull
  public final TextView titleText;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPractice, ImageView imgLayout, ImageView imgAdd, ImageView ivBg,
      RecyclerView recyclerSubItem, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPractice = btnPractice;
    this.imgLayout = imgLayout;
    this.imgAdd = imgAdd;
    this.ivBg = ivBg;
    this.recyclerSubItem = recyclerSubItem;
    this.titleText = titleText;
  }

    /**
     * Uses the default binding component; attachToRoot works as it does in LayoutInflater, adding
     * the view to root only when true.
     */
    public static ImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_revision_parent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
