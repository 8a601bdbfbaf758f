/*
 * Abstract base holding final, non-null references to the views of a video loader screen: a
 * LoaderVideoView, a divider, a button layout and several text views. The constructor passes the
 * first three arguments to ViewDataBinding and keeps eight of the twelve view arguments by
 * position; p4, the Space p8, p9 and p10 are not stored. Subclasses implement setViewModel, which
 * takes an OtpViewModel.
 */
package app.databinding8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.OtpViewModel;

public abstract class VideoLoaderBindingBase extends ViewDataBinding {

    @NonNull
    public final com.zalnonia.jioembibe.stylekit.view.LoaderVideoView videoView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout buttonLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    @NonNull
    public final android.widget.TextView footerText;

    public VideoLoaderBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        com.zalnonia.jioembibe.stylekit.view.LoaderVideoView p3, android.widget.TextView p4, android.view.View p5, android.widget.TextView p6, android.widget.RelativeLayout p7, android.widget.Space p8, android.widget.TextView p9, android.widget.TextView p10, android.widget.TextView p11, androidx.appcompat.widget.AppCompatTextView p12, androidx.appcompat.widget.AppCompatTextView p13, android.widget.TextView p14) {
        super(p0, p1, p2);
        this.videoView = p3;
        this.dividerView = p5;
        this.titleText = p6;
        this.buttonLayout = p7;
        // subtitleText jumps to p11, past the three unkept arguments p8 to p10 that come after
        // buttonLayout.
        this.subtitleText = p11;
        this.leftText = p12;
        this.rightText = p13;
        this.footerText = p14;
    }

    /**
     * This base keeps no view model field; storing it is left to the subclass.
     */
    public abstract void setViewModel(@Nullable OtpViewModel viewModel);
}
