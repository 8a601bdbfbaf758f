/*
 * Stores only the recycler view and the title text view out of the nine views the constructor
 * takes; the icon, the card, two other text views and three plain views are accepted but dropped.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextView title;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView leftIcon, ConstraintLayout rootCard, RecyclerView recyclerView, TextView title
      , TextView viewIn, TextView marks, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

}
