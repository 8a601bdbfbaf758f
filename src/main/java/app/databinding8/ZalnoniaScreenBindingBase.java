/*
 * Holds the views of an OTP screen: six icons, an arrow, scroll and overlay containers, a progress
 * bar, title, subtitle, footer and two action texts, the OTP entry view, and two included
 * bindings, a top IconTextBinding2 and a button AbstractSingleTextBinding. The constructor assigns
 * every field once after the ViewDataBinding superclass runs. Subclasses must provide setViewModel
 * for an OtpViewModel.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.OtpViewModel;

public abstract class ZalnoniaScreenBindingBase extends ViewDataBinding  {

    // views
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconFour;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final android.widget.ImageView iconFive;
    public final android.widget.ImageView iconSix;
    public final android.widget.RelativeLayout overlayLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleText;
    /**
     * Holds the included layout's binding object rather than a view; its own views are reached
     * through it.
     */
    public final IconTextBinding2 topInclude;
    public final com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView otpView;
    public final android.widget.TextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView actionText;
    /**
     * Holds the button include's binding object, not a view.
     */
    public final AbstractSingleTextBinding buttonInclude;
    public final android.widget.TextView footerText;
    public final com.google.android.material.textview.MaterialTextView secondaryActionText;
    public final android.widget.LinearLayout bottomLayout;
    /** The OTP's error text (txt_error_View), by the name the OTP observers read it. */
    public final com.google.android.material.textview.MaterialTextView descriptionText;

    /**
     * Subclasses must match these parameters position by position. rootLayout comes fourth,
     * between iconThree and iconFour, and buttonInclude sits between actionText and footerText.
     * There is no descriptionText parameter.
     */
    public ZalnoniaScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ImageView iconThree
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconFour
        , androidx.appcompat.widget.AppCompatImageView arrowIcon, android.widget.ImageView iconFive
        , android.widget.ImageView iconSix, android.widget.RelativeLayout overlayLayout
        , android.widget.ProgressBar progressBar, android.widget.ScrollView scrollView
        , android.widget.TextView titleText, IconTextBinding2 topInclude
        , com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView otpView, android.widget.TextView subtitleText
        , com.google.android.material.textview.MaterialTextView actionText, AbstractSingleTextBinding buttonInclude
        , android.widget.TextView footerText, com.google.android.material.textview.MaterialTextView secondaryActionText
        , android.widget.LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rootLayout = rootLayout;
        this.iconFour = iconFour;
        this.arrowIcon = arrowIcon;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.overlayLayout = overlayLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topInclude = topInclude;
        this.otpView = otpView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        // descriptionText receives the same object as actionText, so setting text or visibility
        // through either field changes that one MaterialTextView.
        this.descriptionText = actionText;
        this.buttonInclude = buttonInclude;
        this.footerText = footerText;
        this.secondaryActionText = secondaryActionText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Declared on the base type so a caller holding ZalnoniaScreenBindingBase can pass the
     * OtpViewModel without knowing the subclass.
     */
    public abstract void setViewModel(OtpViewModel viewModel);

}
