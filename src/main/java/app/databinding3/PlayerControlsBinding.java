/*
 * Abstract holder for a video player controls layout. It keeps the controls' views and one
 * included MilestoneCardBinding as final fields set once in the constructor. Callers read the
 * views directly through these fields. The rewind and forward controls are typed as the custom
 * Rewind and Forward views, so code reading them gets those types rather than plain views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.zalnonia.jioembibe.videoplayer.controller.Forward;
import com.zalnonia.jioembibe.videoplayer.controller.Rewind;

import app.databinding6.MilestoneCardBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  /**
   * This field's type comes from a third-party circular progress library, not from the Android
   * SDK.
   */
  public final CircularProgressIndicator loadingIndicator;

  public final ConstraintLayout rootLayout;

  public final FrameLayout overlayLayout;

  public final AppCompatImageView backButton;

  public final Rewind rewindButton;

  public final TextView positionText;

  public final Forward forwardButton;

  public final AppCompatImageView lockButton;

  public final AppCompatImageView fullscreenButton;

  public final AppCompatImageView settingsButton;

  public final TextView durationText;

  public final FrameLayout bottomBar;

  /**
   * This is an included layout binding rather than a view; its own views are reached through it.
   */
  public final MilestoneCardBinding playbackControls;

  public final SeekBar seekBar;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  public final TextView titleText;



  public final TextView subtitleText;

  public final TextView speedText;

  public final TextView qualityText;

  public final TextView errorText;

  /**
   * Arguments are stored by matching name, so a subclass must pass each view in this exact
   * position.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingIndicator, ConstraintLayout rootLayout,
      ConstraintLayout constraintLayout, FrameLayout overlayLayout, Guideline guideline3,
      AppCompatImageView backButton, Rewind rewindButton, TextView positionText,
      Forward forwardButton, AppCompatImageView lockButton, AppCompatImageView fullscreenButton,
      AppCompatImageView settingsButton, TextView durationText, FrameLayout bottomBar,
      MilestoneCardBinding playbackControls, SeekBar seekBar, TextView currentTimeText,
      TextView totalTimeText, TextView titleText, TextView subtitleText,
      TextView speedText, TextView qualityText, TextView errorText) {
    // The first three arguments configure ViewDataBinding itself; _localFieldCount is how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.overlayLayout = overlayLayout;
    this.backButton = backButton;
    this.rewindButton = rewindButton;
    this.positionText = positionText;
    this.forwardButton = forwardButton;
    this.lockButton = lockButton;
    this.fullscreenButton = fullscreenButton;
    this.settingsButton = settingsButton;
    this.durationText = durationText;
    this.bottomBar = bottomBar;
    this.playbackControls = playbackControls;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.titleText = titleText;

    this.subtitleText = subtitleText;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.errorText = errorText;
  }

  /**
   * Static int constant with value zero, readable without an instance.
   */
  public static final int NO_FLAGS = 0;

}
