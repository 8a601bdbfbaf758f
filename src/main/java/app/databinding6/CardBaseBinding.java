/*
 * Holds views shared by card bindings and keeps a few of the views passed to its constructor as
 * public fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding  {

  @NonNull
  public final ImageView playImage;
  @NonNull
  public final CardView cardRoot;
  @Nullable
  public final TextView timeText;
  @Nullable
  public final TextView description;

  @Nullable
  public final CardItemBinding cardInclude;

  /**
   * Of the views passed, cardRoot, cardInclude, description and timeText are stored under their
   * own names, while playImage is taken from the ImageView argument playImage2.
   */
  public CardBaseBinding(Object loader, View root, int localFieldCount, TextView cardContent,
      TextView dataText, CardView cardRoot, ProgressBar progressBar, CardItemBinding cardInclude,
      TextView description, TextView dataText2, TextView playImage, TextView progressBar2,
      TextView timeText, TextView labelText, ImageView playImage2, TextView timeText2) {
    super(loader, root, localFieldCount);
    this.cardRoot = cardRoot;
    this.cardInclude = cardInclude;
    this.description = description;
    this.timeText = timeText;
    this.playImage = playImage2;

  }

  public static final int layoutId = 0;
}
