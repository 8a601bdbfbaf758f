package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The views of the plans screen's ad video card (list_item_info_ad_video): the player, the
 * thumbnail shown while it isn't playing, the ad's name and its action.
 */
public abstract class VideoAdBaseBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final ImageView thumbImage;
    public final TextView txtAdName;
    public final TextView txtAction;
    /** The loader shown while the ad's video prepares; none of this layout's variants holds one. */
    public android.widget.ProgressBar progressBar;

    protected VideoAdBaseBinding(Object bindingComponent, View root, int localFieldCount,
            PlayerView playerView, ImageView thumbImage, TextView txtAdName, TextView txtAction) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.thumbImage = thumbImage;
        this.txtAdName = txtAdName;
        this.txtAction = txtAction;
    }
}
