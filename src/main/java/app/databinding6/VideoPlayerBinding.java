/*
 * Abstract binding for a video player layout. It keeps the layout, thumbnail image, progress bar,
 * player view, Lottie view, mute button, three text views and a divider as final fields. The
 * constructor renames several arguments into fields, so a subclass passes views in parameter order
 * while callers read them under the field names.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoPlayerBinding extends ViewDataBinding  {

    public final static int DEFAULT_FLAG = 0x0;
    /**
     * Set from the layout argument, not from _root, so it is the same view as the binding root
     * only if a subclass passes the same object for both.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView durationText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatImageView muteButton;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout layout, ImageView thumbnailImage,
                                 ProgressBar progress, PlayerView playerView,
                                 LottieAnimationView thumbnailButton, View muteButtonBackground,
                                 AppCompatImageView muteButton, View titleBackground,
                                 MaterialTextView titleText, MaterialTextView subtitleText,
                                 MaterialTextView durationText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = layout;
        this.image = thumbnailImage;
        this.progress = progress;
        this.playerView = playerView;
        // The Lottie field is filled from thumbnailButton, just as image is filled from
        // thumbnailImage above.
        this.lottieView = thumbnailButton;
        this.muteButton = muteButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.divider = divider;
    }

}
