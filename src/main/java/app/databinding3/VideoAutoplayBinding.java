/*
 * Abstract holder for an autoplay layout. It keeps the card, group, icon, root, replay row,
 * progress bar, recycler and a title text view in final fields set once by the constructor.
 * VideoAutoplayBindingImpl supplies these views from a mapped view array.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoAutoplayBinding extends ViewDataBinding {

  public final CardView autoplayCard;

  public final Group autoplayGroup;

  public final ImageView autoplayIcon;

  public final ConstraintLayout rootLayout;

  public final LinearLayout replayLayout;

  public final ProgressBar progressBar;

  public final RecyclerView rowsRecycler;
  
  public final TextView autoplayTitle;



  /**
   * Views arrive in the order of the subclass's slot array, and the first three arguments go
   * straight to ViewDataBinding.
   */
  public VideoAutoplayBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, CardView autoplayCard, Group autoplayGroup,
      Guideline guideline, ImageView autoplayIcon, ImageView playNextVideoIcon,
      LinearLayout replayLayout, ProgressBar progressBar, RecyclerView rowsRecycler,
      TextView tvAutoplay, TextView tvAutoplayTimer, TextView tvAutoplayTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.autoplayCard = autoplayCard;
    this.autoplayGroup = autoplayGroup;
    this.autoplayIcon = autoplayIcon;
    this.replayLayout = replayLayout;
    this.progressBar = progressBar;
    this.rowsRecycler = rowsRecycler;
    this.autoplayTitle = tvAutoplayTimer;
  }

}
