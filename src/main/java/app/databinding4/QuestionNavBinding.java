package app.databinding4;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class QuestionNavBinding extends ViewDataBinding {

    public final LinearLayout appBar;
    public final ImageView ivBack;
    public final ImageView ivQuestionBackButton;
    public final ImageView ivQuestionsNextButton;
    public final ConstraintLayout view1;
    public final LinearLayout previousNextTab;
    public final MaterialTextView tvAttemptTypeTitle;
    public final TextView tvQuestionNumber;
    public final LocaleSafeWebView webView;
    // The question's container (around the web view) and the retry button's, found in the root.
    public final android.widget.FrameLayout questionContainerLayout;
    public final LinearLayout retryButtonContainer;

    public QuestionNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout appBar,
            ImageView ivBack,
            ImageView ivQuestionBackButton,
            ImageView ivQuestionsNextButton,
            ConstraintLayout view1,
            LinearLayout previousNextTab,
            MaterialTextView tvAttemptTypeTitle,
            TextView tvQuestionNumber,
            LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.ivQuestionBackButton = ivQuestionBackButton;
        this.ivQuestionsNextButton = ivQuestionsNextButton;
        this.view1 = view1;
        this.previousNextTab = previousNextTab;
        this.tvAttemptTypeTitle = tvAttemptTypeTitle;
        this.tvQuestionNumber = tvQuestionNumber;
        this.webView = webView;
        this.questionContainerLayout = _root.findViewById(com.zalnonia.homework.R.id.question_container_layout);
        this.retryButtonContainer = _root.findViewById(com.zalnonia.homework.R.id.retry_button_container);
    }
}
