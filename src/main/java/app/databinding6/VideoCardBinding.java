/*
 * Holds the views of the home hero banner card: an animation view, the card, images, a video
 * player view, an image button and several text views. It also has a static inflate for that
 * layout. The constructor takes the layout's views positionally and keeps those that the fields
 * and getters expose. The getters only return stored fields and add no lookup or state of their
 * own.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final LottieAnimationView lottieAnimationView;
    public final CardView cardView;
    public final ImageView imageView;
    public final PlayerView playerView;
    /**
     * This field takes the first of the two AppCompatImageView arguments, and getImgBanner returns
     * it.
     */
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageButton appCompatImageButton;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;
    public final ShowMoreTextView showMoreTextView;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView8;

    /**
     * A concrete binding must pass the views in exactly this order. For example, the PlayerView is
     * the seventh view argument and the ShowMoreTextView is the twentieth.
     */
    public VideoCardBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, ConstraintLayout constraintLayout, Guideline guideline, CardView cardView, ImageView imageView, PlayerView playerView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageButton appCompatImageButton, ImageView imageView2, View view2, LinearLayout linearLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayout linearLayout3, MaterialTextView materialTextView4, ShowMoreTextView showMoreTextView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(obj, view, i);
        this.lottieAnimationView = lottieAnimationView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.playerView = playerView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageButton = appCompatImageButton;
        this.materialTextView = materialTextView;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.showMoreTextView = showMoreTextView;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
        this.materialTextView8 = materialTextView8;
    }

    /** The views under the names of the hero banner layout's ids, as its adapter and holder read them. */
    public LottieAnimationView getAnimationView() { return lottieAnimationView; }
    public AppCompatImageView getImgBanner() { return appCompatImageView; }
    public AppCompatImageButton getPlayButton() { return appCompatImageButton; }
    public AppCompatImageButton getFullscreenButton() { return appCompatImageButton; }
    /**
     * The title is the first MaterialTextView argument. The getters below return the third,
     * fourth, fifth, sixth and eighth MaterialTextView arguments in turn.
     */
    public MaterialTextView getTitleView() { return materialTextView; }
    public MaterialTextView getTxtHeroBannerActionGoalSwitch() { return materialTextView3; }
    public MaterialTextView getAuthorView() { return materialTextView4; }
    public ShowMoreTextView getSummaryText() { return showMoreTextView; }
    public MaterialTextView getDateView() { return materialTextView5; }
    public MaterialTextView getTimeView() { return materialTextView6; }
    public MaterialTextView getDurationView() { return materialTextView8; }

    /**
     * Inflates R.layout.home_hero_banner with the default binding component. The library's mapping
     * for that layout must yield this type, or the cast at the return fails.
     */
    public static VideoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.home_hero_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
