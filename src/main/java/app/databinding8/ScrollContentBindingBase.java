/*
 * Declares public final fields for a scrolling layout's views and one included binding. The
 * constructor fills them from views a generated subclass has already found. Subclasses bind a
 * login flow view model through setViewModel.
 */
package app.databinding8;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.AbstractSingleTextBinding;
import app.viewmodel3.LoginFlowViewModel;

public abstract class ScrollContentBindingBase extends ViewDataBinding {
	public final AbstractSingleTextBinding topBinding;

	public final ConstraintLayout contentLayout;
	public final ScrollView scrollView;
	public final TextView titleView;
	public final AppCompatTextView subtitleView;
	public final AppCompatTextView actionView;
	/**
	 * Arguments are matched by position, so a subclass must pass them in exactly this order.
	 * localFieldCount goes to ViewDataBinding as the number of observed slots.
	 */
	public ScrollContentBindingBase(Object component, View view,
			int localFieldCount, AppCompatImageView imageView, ScrollView scrollView,
			ConstraintLayout contentLayout, TextView titleView,
			AppCompatTextView subtitleView, AppCompatTextView actionView, TextView footerView, AbstractSingleTextBinding topBinding) {
		super(component, view, localFieldCount);
		this.scrollView = scrollView;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.actionView = actionView;
		this.topBinding = topBinding;
	}

	public abstract void setViewModel(LoginFlowViewModel viewModel);
}
