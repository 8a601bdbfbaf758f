/*
 * Declares the views shared by bindings of a test-info screen: buttons, a header, an icon, a card,
 * text views and a WebView. A subclass constructor finds the views and passes them in. This
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores the views in final fields that callers use directly.
 */
package app.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestInfoBaseBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final AppCompatButton resumeButton;
    public final ConstraintLayout containerLayout;
    /**
     * The binding of an included header layout, held as a nested binding rather than as a plain
     * view.
     */
    public final CardRecyclerBinding headerInclude;
    public final ImageView iconImage;
    public final ConstraintLayout cardLayout;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView questionsText;
    public final AppCompatTextView marksText;
    public final TextView instructionText;
    public final AppCompatTextView footerText;
    /**
     * Typed as the platform WebView, so a subclass may pass any WebView subclass here.
     */
    public final WebView webView;

    public TestInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton closeButton, AppCompatButton resumeButton, ConstraintLayout buttonContainer, ConstraintLayout containerLayout, ConstraintLayout headerContainer, CardRecyclerBinding headerInclude, ImageView iconImage, LinearLayout testInfoLayout, ConstraintLayout cardLayout, TextView titleText, AppCompatTextView subtitleText, AppCompatTextView durationText, AppCompatTextView questionsText, AppCompatTextView marksText, TextView instructionText, AppCompatTextView footerText, WebView webView) {
        // localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // layout tracks.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.resumeButton = resumeButton;
        this.containerLayout = containerLayout;
        this.headerInclude = headerInclude;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.questionsText = questionsText;
        this.marksText = marksText;
        this.instructionText = instructionText;
        this.footerText = footerText;
        this.webView = webView;
    }
}
