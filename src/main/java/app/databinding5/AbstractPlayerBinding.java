/*
 * Base binding for a layout with a fragment container and an ExoPlayer PlayerView; only the player
 * view is kept as a field.
 */
package app.databinding5;

public abstract class AbstractPlayerBinding extends androidx.databinding.ViewDataBinding {
    public AbstractPlayerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , com.google.android.exoplayer2.ui.PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
}
