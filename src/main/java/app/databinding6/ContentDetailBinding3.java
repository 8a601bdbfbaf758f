/*
 * Abstract binding base that keeps typed, final references to thirteen views of a detail layout.
 * They are a button, an anchor ConstraintLayout, icon and image views, title, subtitle and
 * ShowMore description texts, two frames, a progress bar, a RecyclerView, a footer and a
 * LocaleSafeWebView. The constructor caller supplies the views once, and from then on code reaches
 * them through the public fields instead of searching the view tree.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentDetailBinding3 extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final ConstraintLayout anchor;

    public final ImageView icon;

    public final TextView title;

    public final FrameLayout frame;

    public final FrameLayout frame1;

    public final AppCompatImageView image;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final LinearLayout footer;

    public final ShowMoreTextView description;

    public final MaterialTextView subtitle;

    public final LocaleSafeWebView webView;

    /**
     * Forwards the component, root and local field count to ViewDataBinding and stores each view
     * argument as given. Nothing is checked, so a null argument becomes a null field.
     */
    public ContentDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actionButton, ConstraintLayout anchor,
                                    ImageView icon,
                                    TextView title, FrameLayout frame, FrameLayout frame1,
                                    AppCompatImageView image, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout footer, ShowMoreTextView description, MaterialTextView subtitle, LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.anchor = anchor;
        this.icon = icon;
        this.title = title;
        this.frame = frame;
        this.frame1 = frame1;
        this.image = image;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.description = description;
        this.subtitle = subtitle;
        this.webView = webView;
    }
}
