/*
 * Abstract base that keeps twelve final view references for one layout: a save button, an included
 * CardRecyclerBinding, two ConstraintLayouts, a title, six text views and a WebView. The
 * constructor hands the component, root view and local field count to ViewDataBinding and then
 * assigns each field once from its arguments, so a subclass must supply the views in the declared
 * parameter order.
 */
package app.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestActionsBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final CardRecyclerBinding languageSpinner;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView titleText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final TextView fifthText;
    public final AppCompatTextView sixthText;
    public final WebView webView;

    /**
     * Fields are filled by parameter position, not by name. saveButton takes languageTextId,
     * languageSpinner takes bottomLayoutId, topLayout takes view2, bottomLayout takes view1, and
     * webView takes visible.
     */
    public TestActionsBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton languageTextId, AppCompatButton button, ConstraintLayout topLayoutId, ConstraintLayout constraintLayout, CardRecyclerBinding bottomLayoutId, ConstraintLayout view2, LinearLayout titleTextId, ConstraintLayout view1, TextView firstTextId, AppCompatTextView secondTextId, AppCompatTextView thirdTextId, AppCompatTextView fourthId, AppCompatTextView fifthTextId, TextView sixthId, AppCompatTextView webViewId, WebView visible) {
        super(bindingComponent, view, localFieldCount);
        saveButton = languageTextId;
        languageSpinner = bottomLayoutId;
        topLayout = view2;
        bottomLayout = view1;
        titleText = firstTextId;
        firstText = secondTextId;
        secondText = thirdTextId;
        thirdText = fourthId;
        fourthText = fifthTextId;
        fifthText = sixthId;
        sixthText = webViewId;
        webView = visible;
    }

}
