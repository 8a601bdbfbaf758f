/*
 * Abstract base binding for a view with three ImageViews, a ZoomLayout, a MaterialTextView, a
 * TextView and a LocaleSafeWebView, all stored under new names. ivButtonThreeDots becomes
 * leftImageView, ivFlagTest centerImageView, ivQuestionBack rightImageView, noCourseTextView
 * materialTitleView and viewLabel textView. A concrete subclass supplies the views in this order
 * and must implement setViewModel.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.zalnonia.jioembibe.test.view.ZoomLayout;
import com.google.android.material.textview.MaterialTextView;

import app.feedback.model.TestFeedbackViewModel;

public abstract class ZoomWebBinding extends ViewDataBinding {





    public final ImageView leftImageView;


    public final ImageView centerImageView;


    public final ImageView rightImageView;


    public final ZoomLayout zoomView;


    public final MaterialTextView materialTitleView;


    public final TextView textView;


    public final LocaleSafeWebView webView;


    public ZoomWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivButtonThreeDots, ImageView ivFlagTest, ImageView ivQuestionBack, ZoomLayout zoomView, MaterialTextView noCourseTextView, TextView viewLabel, LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = ivButtonThreeDots;
        this.centerImageView = ivFlagTest;
        this.rightImageView = ivQuestionBack;
        this.zoomView = zoomView;
        this.materialTitleView = noCourseTextView;
        this.textView = viewLabel;
        this.webView = webView;
    }

    /**
     * Declared without a body, so each concrete subclass decides how a TestFeedbackViewModel is
     * stored and bound.
     */
    public abstract void setViewModel(TestFeedbackViewModel detail);
}
