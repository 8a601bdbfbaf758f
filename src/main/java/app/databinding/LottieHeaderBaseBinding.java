/*
 * Gives typed handles to a header's animation, divider, two images and two labels, for code that
 * fills the header after inflation. A subclass passes the views found in its layout, and this
 * constructor copies six of them into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieHeaderBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final View divider;
    public final ImageView imageEnd;
    public final ImageView imageStart;
    public final TextView labelFirst;
    public final TextView labelSecond;

    public LottieHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarImage, ImageView importanceImage, ImageView weightageImage, View divider, LottieAnimationView animationView, TextView calendarLabel, TextView importanceLabel, TextView weightageLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields follow argument position, not parameter names. The first two ImageView arguments
        // become imageStart and imageEnd, and the first and third TextView arguments become
        // labelFirst and labelSecond.
        this.imageStart = calendarImage;
        this.imageEnd = importanceImage;
        this.divider = divider;
        this.animationView = animationView;
        this.labelFirst = calendarLabel;
        this.labelSecond = weightageLabel;
    }
}
