/*
 * Holds the view fields that code handling the manage-books screen reads: the included app bar's
 * binding, the book list, and the count and done labels.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public abstract class ManageBooksBaseBinding extends ViewDataBinding {

	/**
	 * A binding of the included layout rather than a view; the app bar's own views are reached
	 * through it.
	 */
	public final ImageTextBinding customAppBar;
	public final RecyclerView manageBooksRecyclerView;
	public final MaterialTextView txtBookCount;
	public final MaterialTextView txtDone;

	public ManageBooksBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageTextBinding customAppBar, LinearLayout linearLayoutFooter, NestedScrollView linearLayoutHeader, RecyclerView manageBooksRecyclerView, MaterialTextView manageBooksTitle, MaterialTextView txtBookCount, MaterialTextView txtDone) {
		// super gets the count of observed fields before any view field is set.
		super(bindingComponent, root, localFieldCount);
		this.customAppBar = customAppBar;
		this.manageBooksRecyclerView = manageBooksRecyclerView;
		this.txtBookCount = txtBookCount;
		this.txtDone = txtDone;
	}
}
