/*
 * Holds the back image, tab layout, title text and pager of a tabbed instructions layout as public
 * final fields. The constructor forwards the component, root and field count to ViewDataBinding.
 * It then stores backImageView as imageView and textView as titleText, and keeps the tab layout
 * and pager under their own names.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedInstructionsBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;

    public TabbedInstructionsBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , ImageView backImageView
        , ConstraintLayout container
        , TabLayout tabLayout
        , TextView textView
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = backImageView;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.viewPager = viewPager;
    }
}
