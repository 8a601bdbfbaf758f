/*
 * Holds the views of a progress card: four milestone images, a linear progress indicator, and two
 * text views for the percentage and the header. The constructor assigns each one once.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class MilestoneCardBinding extends ViewDataBinding {

    public final ImageView milestone1;
    public final ImageView milestone2;
    public final ImageView milestone3;
    public final ImageView milestone4;
    public final LinearProgressIndicator progressBar;
    public final TextView progressPercent;
    public final TextView milestoneHeader;

    public MilestoneCardBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearProgressIndicator linearProgressIndicator, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        // The milestone images come from the ImageView arguments that follow the leading
        // AppCompatImageView.
        this.milestone1 = imageView;
        this.milestone2 = imageView2;
        this.milestone3 = imageView3;
        this.milestone4 = imageView4;
        this.progressBar = linearProgressIndicator;
        // Of the TextView arguments, the first becomes progressPercent and the second becomes
        // milestoneHeader.
        this.progressPercent = textView;
        this.milestoneHeader = textView2;
    }
}
