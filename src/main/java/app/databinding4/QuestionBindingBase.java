/*
 * Keeps the question screen's back button, root layout and web view as final fields, and looks up
 * a loading view by id under the root. A static inflate creates the binding for the
 * question-detail layout using the default component.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuestionBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backButton;
    public final ConstraintLayout rootLayout;
    public final LocaleSafeWebView webView;
    /** The loader shown while the question's page loads (looked up by its id). */
    public final View loadingView;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appBar, AppCompatImageView backButton, AppCompatImageView ivQuestionBack, AppCompatImageView ivQuestionsNext, ConstraintLayout rootLayout, LinearLayout previousNextTab, MaterialTextView tvAttemptType, TextView tvQuestionNumber, LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.webView = webView;
        // findViewById searches the whole hierarchy under _root and yields null when no view has
        // that id, so loadingView can be null.
        this.loadingView = _root.findViewById(com.zalnonia.homework.R.id.loadingView);
    }

    public static QuestionBindingBase inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the inflated root is not added to any
        // view group.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_question_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
