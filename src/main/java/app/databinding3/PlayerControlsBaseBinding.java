/*
 * Holds the views of a player-controls layout for subclasses, and PlayerControlsBinding2 fills it
 * from its 17-slot array. The constructor takes seventeen view arguments after the field count and
 * stores fifteen of them. The guideline and the bookmark-like layout are passed in but not kept.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding6.MilestoneCardBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout controlView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView backButton;
    public final com.zalnonia.jioembibe.videoplayer.controller.Rewind rewindButton;
    /**
     * PlayerControlsBinding2 fills this from slot 14, the view with id iv_bookmark.
     */
    public final android.widget.TextView bookmarkLabel;
    public final com.zalnonia.jioembibe.videoplayer.controller.Forward forwardButton;
    public final androidx.appcompat.widget.AppCompatImageView likeButton;
    public final androidx.appcompat.widget.AppCompatImageView pauseButton;
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    /**
     * PlayerControlsBinding2 fills this from slot 16, the view with id iv_share.
     */
    public final android.widget.TextView currentTimeText;
    /**
     * Slot 1, the container of the included layout.
     */
    public final android.widget.FrameLayout frameLayout;
    /**
     * The binding of the included layout in slot 2. The subclass observes it as local field 0 and
     * runs it from its own executeBindings.
     */
    public final MilestoneCardBinding progressBarBinding;
    public final android.widget.SeekBar seekBar;
    /**
     * In PlayerControlsBinding2, currentTime and endTime receive slots 7 and 8, the views with ids
     * tv_player_current_time and tv_player_end_time.
     */
    public final android.widget.TextView currentTime;
    public final android.widget.TextView endTime;

    /**
     * The argument order must match the subclass's casts of the slot array. Swapping two arguments
     * of the same type would compile but bind the wrong views.
     */
    public PlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout controlView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView backButton
            , com.zalnonia.jioembibe.videoplayer.controller.Rewind rewindButton
            , android.widget.TextView bookmarkLabel
            , com.zalnonia.jioembibe.videoplayer.controller.Forward forwardButton
            , androidx.appcompat.widget.AppCompatImageView likeButton
            , androidx.appcompat.widget.AppCompatImageView pauseButton
            , androidx.appcompat.widget.AppCompatImageView playButton
            , android.widget.TextView currentTimeText
            , androidx.constraintlayout.widget.ConstraintLayout bookmarkLikeLayout
            , android.widget.FrameLayout frameLayout
            , MilestoneCardBinding progressBarBinding
            , android.widget.SeekBar seekBar
            , android.widget.TextView currentTime
            , android.widget.TextView endTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlView = controlView;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.rewindButton = rewindButton;
        this.bookmarkLabel = bookmarkLabel;
        this.forwardButton = forwardButton;
        this.likeButton = likeButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.currentTimeText = currentTimeText;
        this.frameLayout = frameLayout;
        this.progressBarBinding = progressBarBinding;
        this.seekBar = seekBar;
        this.currentTime = currentTime;
        this.endTime = endTime;
    }

}
