/*
 * Abstract holder for a video card's views plus a static inflate helper. A subclass passes every
 * view found in the layout, and the constructor keeps fourteen of them in final fields, mostly
 * under the parameter's own name. The renamed ones are lottieView from loaderView, leftIcon from
 * muteToggle and rightIcon from expandToggle.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoCardBase extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final LottieAnimationView lottieView;
	public final ConstraintLayout rootLayout;
	public final PlayerView playerView;
	public final ImageView thumbnail;
	public final AppCompatImageView leftIcon;
	public final AppCompatImageView rightIcon;
	public final AppCompatImageButton optionsButton;
	public final SimpleDraweeView avatar;
	public final View divider;
	public final MaterialTextView titleText;
	public final MaterialTextView durationText;
	public final MaterialTextView tagText;
	public final MaterialTextView timeText;
	public final ShowMoreTextView descriptionText;

	/**
	 * Parameter order is fixed by the subclass that calls this constructor. Several same-typed
	 * neighbours, such as titleText, timeText, durationText and tagText, can be swapped without a
	 * compile error, so take care when reordering.
	 */
	public VideoCardBase(Object bindingComponent, View view, int localFieldCount, LottieAnimationView loaderView, LinearLayout resultLayout, ConstraintLayout rootLayout, Guideline fullscreenGuide, PlayerView playerView, CardView contentCard, FrameLayout videoContainer, ImageView thumbnail, AppCompatImageView muteToggle, AppCompatImageView expandToggle, AppCompatImageButton optionsButton, SimpleDraweeView avatar, LinearLayout statsLayout, LinearLayout metaLayout, View divider, MaterialTextView titleText, ShowMoreTextView descriptionText, MaterialTextView timeText, MaterialTextView durationText, MaterialTextView tagText, MaterialTextView labelText) {
		super(bindingComponent, view, localFieldCount);
		this.lottieView = loaderView;
		this.rootLayout = rootLayout;
		this.playerView = playerView;
		this.thumbnail = thumbnail;
		this.leftIcon = muteToggle;
		this.rightIcon = expandToggle;
		this.optionsButton = optionsButton;
		this.avatar = avatar;
		this.divider = divider;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.timeText = timeText;
		this.durationText = durationText;
		this.tagText = tagText;
	}

    /**
     * Inflates herobanner_view with the default component, with attachToRoot deciding whether the
     * new view is added to root. The result is cast to VideoCardBase, so that layout must map to a
     * subclass of it or the call throws ClassCastException.
     */
    public static VideoCardBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.herobanner_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
