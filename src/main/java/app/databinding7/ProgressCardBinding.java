/*
 * Abstract binding base for the fragment_scatter_test_feedback layout. It keeps panels, icons and
 * labels of that layout as final fields and offers an inflate helper that creates the concrete
 * binding.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftPanel;
    @NonNull
    public final FrameLayout rightPanel;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final FrameLayout topPanel;
    @NonNull
    public final FrameLayout bottomPanel;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final FrameLayout centerPanel;
    @NonNull
    public final FrameLayout footerPanel;


    /**
     * Arguments bind by position, so a subclass that swaps two views of the same type still
     * compiles but wires the wrong view to a field.
     */
    public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftPanel, FrameLayout rightPanel, ImageView leftIcon, ImageView rightIcon, FrameLayout topPanel, FrameLayout bottomPanel, RelativeLayout bodyPanel, TextView leftLabel, MaterialTextView bodyText, TextView rightLabel, FrameLayout labelPanel, FrameLayout centerPanel, TextView subtitleText, RelativeLayout middlePanel, FrameLayout endPanel, FrameLayout footerPanel, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.centerPanel = centerPanel;
        this.footerPanel = footerPanel;
        }

    public static ProgressCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the caller
        // adds the view itself; with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_scatter_test_feedback, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
