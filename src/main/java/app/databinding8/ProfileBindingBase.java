/*
 * Declares public final fields for the views of a profile layout, including an included app-bar
 * binding. The constructor fills them once from views a generated subclass has already looked up.
 * Subclasses bind a profile view model through setViewModel.
 */
package app.databinding8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ImageTextBinding;

import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

public abstract class ProfileBindingBase extends ViewDataBinding {
	public final ImageTextBinding appBar;
	public final ImageView avatarView;
	public final ImageView editIconView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView mobileView;
	public final TextView genderView;
	public final TextView dobView;
	public final TextView hintView;
	public final TextView schoolView;
	public final TextView gradeView;
	public final TextView actionView;
	public final TextView infoView;
	public final TextView labelView;
	public final TextView emailView;
	public final ProgressBar progressBar;
	public final EditText inputField;

	/**
	 * Arguments are matched by position, and their order differs from the field order, so a
	 * subclass must pass views in exactly this sequence. localFieldCount goes to ViewDataBinding
	 * as the number of observable slots.
	 */
	public ProfileBindingBase(Object bindingComponent, View view,
			int localFieldCount, ImageTextBinding appBar, ImageView avatarView,
			TextView titleView, ImageView editIconView, TextView subtitleView,
			AppCompatEditText emailInput, ImageView ivBack, ProgressBar progressBar,
			TextView labelView, TextView hintView, TextView mobileView,
			TextView emailView, TextView genderView, TextView dobView,
			TextView schoolView, TextView gradeView, TextView actionView,
			TextView infoView, TextView footerView,
			EditText inputField, Guideline contentEnd, View rootView) {
		super(bindingComponent, view, localFieldCount);
		this.appBar = appBar;
		this.avatarView = avatarView;
		this.titleView = titleView;
		this.editIconView = editIconView;
		this.subtitleView = subtitleView;
		this.progressBar = progressBar;
		this.hintView = hintView;
		this.mobileView = mobileView;
		this.genderView = genderView;
		this.dobView = dobView;
		this.schoolView = schoolView;
		this.gradeView = gradeView;
		this.actionView = actionView;
		this.infoView = infoView;
		this.labelView = labelView;
		this.emailView = emailView;
		this.inputField = inputField;
	}

	/**
	 * Abstract, so each concrete layout binding supplies its own handling of the profile view
	 * model.
	 */
	public abstract void setViewModel(ProfileViewModel viewModel);
}
