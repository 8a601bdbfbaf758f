/*
 * Declares the typed view references for a cheat-sheet screen binding: a nested app bar binding, a
 * share button and its container, a web view, a banner image, the root layout and a title text. A
 * subclass maps the inflated views and passes them into the constructor, which hands the binding
 * component, root and observable field count to ViewDataBinding and stores the views in final
 * fields.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.TitleSubtitleBase;

public abstract class CheatSheetBaseBinding extends ViewDataBinding {

    /**
     * Holds the nested binding of the included app bar layout rather than a plain view, so its own
     * views and pending work are reached through it.
     */
    public final TitleSubtitleBase appBarBinding;

    public final MaterialTextView shareButton;

    public final LocaleSafeWebView cheatWebView;

    public final ConstraintLayout shareContainer;

    public final AppCompatImageView bannerImage;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    /**
     * Arguments are matched by position, so a subclass must pass them in exactly this order.
     */
    public CheatSheetBaseBinding(Object _bindingComponent, View root, int localFieldCount, TitleSubtitleBase appBarBinding, MaterialTextView shareButton, LocaleSafeWebView cheatWebView, ConstraintLayout shareContainer, FrameLayout imageContainer, AppCompatImageView bannerImage, ImageView shareIcon, ConstraintLayout rootLayout, TextView shareText, TextView titleView) {
        super(_bindingComponent, root, localFieldCount);
        this.appBarBinding = appBarBinding;
        this.shareButton = shareButton;
        this.cheatWebView = cheatWebView;
        this.shareContainer = shareContainer;
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
