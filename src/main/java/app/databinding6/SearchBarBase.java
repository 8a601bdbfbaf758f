/*
 * Abstract holder for a search field and the card around it, supplied by a subclass; both are
 * stored in final fields set once in the constructor, while localFieldCount goes to
 * ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SearchBarBase extends ViewDataBinding {

	public final EditText searchInput;
	public final MaterialCardView cardView;

	public SearchBarBase(Object dataBindingComponent, View root, int localFieldCount, EditText searchInput, ConstraintLayout searchBar, MaterialCardView cardView) {
		super(dataBindingComponent, root, localFieldCount);
		this.searchInput = searchInput;
		this.cardView = cardView;
	}
}
