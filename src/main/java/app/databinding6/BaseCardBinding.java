/*
 * Abstract base that keeps a card's views as public final fields, several of them under two names.
 * The constructor stores each view argument once and then points a second field at the same view:
 * subjectName and titleView, summaryBanngerView and imageView, descriptionView and infoView, tag1
 * and subtitleView, tag2 and durationView, and adBannerCardView and cardView. The static inflate
 * builds the toc_summary_video_view layout with the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseCardBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final CardView cardView;
   public final TextView durationView;
   public final MaterialTextView nameView;
   public final ProgressBar progressBar;
   public final TextView subtitleView;
   public final TextView titleView;
   public final ImageView imageView;
   public final MaterialTextView infoView;
   public final MaterialTextView actionView;
   public final TextView subjectName;
   public final ImageView summaryBanngerView;
   public final MaterialTextView descriptionView;
   public final TextView tag1;
   public final TextView tag2;
   public final CardView adBannerCardView;

   static {
      DEFAULT_INDEX = 0;
   }

   public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, Guideline guideline, ProgressBar progressBar, TextView titleView, CardView innerCard, ImageView imageView, TextView subtitleView, TextView durationView, MaterialTextView nameView, MaterialTextView infoView, MaterialTextView actionView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.imageView = imageView;
      this.subtitleView = subtitleView;
      this.durationView = durationView;
      this.nameView = nameView;
      this.infoView = infoView;
      this.actionView = actionView;
      // Each alias holds the same reference as the field above it, so setting text through tag1
      // changes what subtitleView shows.
      this.subjectName = titleView;
      this.summaryBanngerView = imageView;
      this.descriptionView = infoView;
      this.tag1 = subtitleView;
      this.tag2 = durationView;
      this.adBannerCardView = cardView;
   }

    public static BaseCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding registered for the layout, cast to the caller's
        // type. If that binding is not a BaseCardBinding, the return throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.toc_summary_video_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
