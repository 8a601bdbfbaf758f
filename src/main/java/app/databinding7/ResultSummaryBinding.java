/*
 * Abstract base for a result summary binding that keeps thirteen of the twenty-three views passed
 * to its constructor as public final fields, mostly TextViews and TextViewCustomFont views plus
 * one ProgressBar. The guideline, the image view, wastedView, timeView and six of the custom-font
 * views are accepted but not stored. A concrete subclass passes all twenty-three views from its
 * mapped bindings array, and code that uses the binding reads the stored ones through these
 * fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class ResultSummaryBinding extends ViewDataBinding {





    public final ProgressBar progressBar;


    public final TextView iconTextView;


    public final TextViewCustomFont wastedTimeTypeTv;


    public final TextView titleView;


    public final TextViewCustomFont wastedTypeTv;


    public final TextView headerView;


    public final TextView badgeView;


    public final TextView subtitleView;


    public final TextView scoreView;


    public final TextViewCustomFont subtitleFontView;


    public final TextViewCustomFont labelFontView;


    public final TextViewCustomFont boldFontView;


    public final TextView footerView;


    /**
     * Views are matched to fields by position, not by name, so a subclass must supply all
     * twenty-three arguments in exactly this order, including the ten that are dropped, or views
     * land in the wrong fields.
     */
    public ResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline arrowIcon, ProgressBar progressBar, TextView iconTextView, TextViewCustomFont wastedTimeTypeTv, ImageView iconView, TextView wastedView, TextView timeView, TextView titleView, TextViewCustomFont wastedTypeTv, TextViewCustomFont regularFontView, TextView headerView, TextView badgeView, TextView subtitleView, TextView scoreView, TextViewCustomFont subtitleFontView, TextViewCustomFont footerFontView, TextViewCustomFont labelFontView, TextViewCustomFont footerFont1View, TextViewCustomFont detailFontView, TextViewCustomFont hintFontView, TextViewCustomFont noteFontView, TextViewCustomFont boldFontView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.iconTextView = iconTextView;
        this.wastedTimeTypeTv = wastedTimeTypeTv;
        this.titleView = titleView;
        this.wastedTypeTv = wastedTypeTv;
        this.headerView = headerView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
        this.subtitleFontView = subtitleFontView;
        this.labelFontView = labelFontView;
        this.boldFontView = boldFontView;
        this.footerView = footerView;
    }
}
