/*
 * Abstract base for a text card that keeps the CardView, its ConstraintLayout container and four
 * MaterialTextViews as public final fields, with a static inflate for the
 * bookmarked_questions_view layout.
 */
package app.databinding6;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextCardBinding extends ViewDataBinding {
   /**
    * Always 0, set once in the static block.
    */
   public static final int DEFAULT_INDEX;
   public final MaterialTextView actionView;
   public final CardView cardView;
   public final ConstraintLayout container;
   public final MaterialTextView infoView;
   public final MaterialTextView subtitleView;
   public final MaterialTextView titleView;

   static {
      DEFAULT_INDEX = 0;
   }

   public BaseTextCardBinding(Object bindingComponent, View root, int localFieldCount, View view, CardView cardView, ConstraintLayout container, MaterialTextView labelView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView infoView, MaterialTextView actionView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.infoView = infoView;
      this.actionView = actionView;
   }

    public static BaseTextCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters. The binding found for the layout must be a BaseTextCardBinding, or
        // the return cast throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.bookmarked_questions_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
