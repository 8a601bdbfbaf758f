/*
 * Base for player bindings whose layouts share a player view, a loading spinner and a skip-intro
 * label. Subclasses pass their mapped views to the constructor, which stores three of them, and
 * tvSubtitle is left for a subclass to fill.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExoPlayerBaseBinding extends ViewDataBinding {

    public final android.widget.ProgressBar loadingExoplayer;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.TextView tvSkipIntro;
    /** The subtitle beside the title; set by the binding of a layout that holds it. */
    public android.widget.TextView tvSubtitle;

    /**
     * The frame layout and the icon are accepted but not stored.
     */
    public ExoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameLayoutMain
            , androidx.appcompat.widget.AppCompatImageView ivZalnoniaIcon
            , android.widget.ProgressBar loadingExoplayer
            , com.google.android.exoplayer2.ui.PlayerView playerView
            , android.widget.TextView tvSkipIntro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingExoplayer = loadingExoplayer;
        this.playerView = playerView;
        this.tvSkipIntro = tvSkipIntro;
    }

}
