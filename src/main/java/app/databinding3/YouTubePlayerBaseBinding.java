/*
 * Keeps the YouTubePlayerView of a player layout for subclasses. The constructor passes the
 * binding component, the root and the field count up, and stores only that view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YouTubePlayerBaseBinding extends ViewDataBinding {

  public final YouTubePlayerView playerView;

  public YouTubePlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

}
