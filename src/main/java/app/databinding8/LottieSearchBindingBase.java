/*
 * Abstract base that holds typed references for a search layout: an included title/subtitle
 * binding, a search EditText, several ImageViews and a Lottie animation view. The constructor
 * passes the first three arguments to ViewDataBinding and stores ten of the remaining fifteen by
 * position, all final and annotated non-null.
 */
package app.databinding8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LottieSearchBindingBase extends ViewDataBinding {

    @NonNull
    public final app.databinding6.TitleSubtitleBase headerInclude;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.ImageView voiceIcon;
    @NonNull
    public final android.widget.ImageView micIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView hintText;

    /**
     * p7, p13, p14, p16 and p17 are accepted but not kept; because rightIcon takes p8, each icon
     * field after leftIcon reads the argument one position later than the one before it would
     * suggest.
     */
    public LottieSearchBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        app.databinding6.TitleSubtitleBase p3, android.widget.TextView p4, android.widget.EditText p5, android.widget.ImageView p6, android.widget.ImageView p7, android.widget.ImageView p8, android.widget.ImageView p9, android.widget.ImageView p10, android.widget.ImageView p11, com.airbnb.lottie.LottieAnimationView p12, android.widget.TextView p13, android.widget.TextView p14, android.widget.TextView p15, android.widget.TextView p16, android.widget.TextView p17) {
        super(p0, p1, p2);
        this.headerInclude = p3;
        this.titleText = p4;
        this.searchEdit = p5;
        this.leftIcon = p6;
        this.rightIcon = p8;
        this.clearIcon = p9;
        this.voiceIcon = p10;
        this.micIcon = p11;
        this.animationView = p12;
        // hintText takes p15, the third of the last five TextView arguments.
        this.hintText = p15;
    }
}
