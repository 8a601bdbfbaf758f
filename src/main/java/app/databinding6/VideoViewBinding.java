/*
 * Abstract binding for a video tile inflated from the video_view layout. The constructor stores
 * the views it is given under their own names, then stores many of them again under a second name,
 * so two fields can hold the same view object. The infoLayout and chevron arguments are stored
 * only under their second names, contentLayout and playIcon. inflate builds the binding through
 * DataBindingUtil's default component.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoViewBinding extends ViewDataBinding {

    public final CardView cvFullTiles;
    public final MaterialTextView practiceForChapter;
    public final CardView tagQuestion;
    public final MaterialTextView textDescription;
    public final TextView textDuration;
    public final MaterialTextView textTitle;
    public final AppCompatImageView thumbCVforTS;
    public final ProgressBar thumbProgressBar;
    public final ImageView thumbnailIconIV;
    public final ConstraintLayout thumbnailLayout;
    public final ImageView tvQuestionTag;
    public final CardView adBannerCardView;
    public final TextView subjectName;
    public final TextView titleView;
    public final ImageView videoLibImageView;
    public final AppCompatImageView imgBanner;
    public final ProgressBar progressBar;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final ImageView playIcon;
    public final MaterialTextView tagView;
    public final MaterialTextView practiceView;
    public final MaterialTextView descriptionView;
    public final AppCompatImageView thumbView;
    public final CardView innerCard;
    public VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFullTiles,
      ConstraintLayout thumbnailLayout,
      AppCompatImageView thumbCVforTS,
      ImageView thumbnailIconIV,
      ImageView chevron,
      LinearLayout infoLayout,
      ProgressBar thumbProgressBar,
      TextView textDuration,
      CardView tagQuestion,
      TextView overlay,
      MaterialTextView practiceForChapter,
      MaterialTextView textTitle,
      MaterialTextView textDescription,
      ImageView tvQuestionTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFullTiles = cvFullTiles;
        this.practiceForChapter = practiceForChapter;
        this.tagQuestion = tagQuestion;
        this.textDescription = textDescription;
        this.textDuration = textDuration;
        this.textTitle = textTitle;
        this.thumbCVforTS = thumbCVforTS;
        this.thumbProgressBar = thumbProgressBar;
        this.thumbnailIconIV = thumbnailIconIV;
        this.thumbnailLayout = thumbnailLayout;
        this.tvQuestionTag = tvQuestionTag;
        // From here on, each field is the same object as an argument already stored above, except
        // contentLayout and playIcon. Changing a view through one name changes it for every name
        // that shares it, for example cvFullTiles and adBannerCardView.
        this.adBannerCardView = cvFullTiles;
        this.subjectName = textDuration;
        this.titleView = textDuration;
        this.videoLibImageView = tvQuestionTag;
        // thumbCVforTS ends up stored under three names: itself, imgBanner and thumbView.
        this.imgBanner = thumbCVforTS;
        this.progressBar = thumbProgressBar;
        this.logoImage = thumbnailIconIV;
        this.contentLayout = infoLayout;
        this.playIcon = chevron;
        this.tagView = textDescription;
        this.practiceView = textTitle;
        this.descriptionView = practiceForChapter;
        this.thumbView = thumbCVforTS;
        this.innerCard = tagQuestion;
    }

    public static VideoViewBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        // reads the utility class's static field before inflating
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast checks that video_view is bound to this class; if the layout is bound to
        // another class, a ClassCastException is thrown here. With attachToRoot false, the
        // inflated view is not added to root, which then serves only to supply layout parameters.
        return (VideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_view, root, attachToRoot, mapper);
    }

}
