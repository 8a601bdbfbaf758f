/*
 * Abstract binding base that keeps a card view and its recycler view as final fields, set once
 * through the constructor after ViewDataBinding is initialised.
 */
package app.databinding7;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
