/*
 * Base binding for a video layout that keeps the LoaderVideoView under the name videoView and
 * drops the text view argument. setViewModel for an AchieveViewModel is left to subclasses.
 */
package app.databinding5;

public abstract class AbstractVideoBinding extends androidx.databinding.ViewDataBinding {
    public AbstractVideoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zalnonia.jioembibe.stylekit.view.LoaderVideoView playerView
        , android.widget.TextView tvGen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = playerView;
    }
    public abstract void setViewModel(achieve.viewmodel.AchieveViewModel viewModel);

    public final com.zalnonia.jioembibe.stylekit.view.LoaderVideoView videoView;
}
