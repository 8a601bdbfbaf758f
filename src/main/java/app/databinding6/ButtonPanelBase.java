/*
 * Abstract holder for a panel's view references, built by a subclass that has already located each
 * view and passes them in; the fields are final, so each is set once here and never reassigned.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBase extends ViewDataBinding {

	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final ConstraintLayout panelLayout;
	public final ImageView closeIcon;

	/**
	 * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
	 * binding tracks.
	 */
	public ButtonPanelBase(Object bindingComponent, View view, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout panelLayout, ImageView checkIcon, ImageView closeIcon, TextView descriptionText) {
		super(bindingComponent, view, localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.panelLayout = panelLayout;
		this.closeIcon = closeIcon;
	}
}
