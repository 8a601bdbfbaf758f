/*
 * Abstract holder for a title bar's texts and icons, filled by a subclass. The fields are
 * positional renames: firstText to fourthText take toolbarTitle, mostResumeTitle, learnTitle and
 * toolbarSubtitle in that order, leftIcon takes speakerButton and rightIcon takes languageButton.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBase extends ViewDataBinding {

	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;
	public final AppCompatImageView leftIcon;
	public final AppCompatImageView rightIcon;

	public TitleBarBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout top_bar, ConstraintLayout toolbar, TextView toolbarTitle, TextView mostResumeTitle, TextView learnTitle, TextView toolbarSubtitle, AppCompatImageView backButton, AppCompatImageView speakerButton, AppCompatImageView languageButton) {
		// localFieldCount is passed unchanged to ViewDataBinding.
		super(bindingComponent, view, localFieldCount);
		this.firstText = toolbarTitle;
		this.secondText = mostResumeTitle;
		this.thirdText = learnTitle;
		this.fourthText = toolbarSubtitle;
		this.leftIcon = speakerButton;
		this.rightIcon = languageButton;
	}
}
