/*
 * Base binding class shared by two layouts, chosen by the constructor used. Fields that hold
 * different kinds of object in each layout are typed Object, so readers must cast them to what the
 * building constructor stored. TopicCardBindingImpl uses the second constructor and casts
 * cheatSheet to CardItemBinding and tabLayout to ProgressCardBinding2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.databinding6.CardItemBinding;
import app.databinding6.ProgressCardBinding2;

public abstract class TopicCardBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout from the first constructor, a CardItemBinding from the second.
     */
    public final Object cheatSheet;
    public final ConstraintLayout root;
    /**
     * Not final, and set only by the second constructor, so it stays null after the first.
     */
    public Object rootView;
    /**
     * A TextView from the first constructor, a ScrollView from the second.
     */
    public final Object scrollView;
    public final TextView subtitleText;
    /**
     * A TextView from the first constructor, a ProgressCardBinding2 from the second.
     */
    public final Object tabLayout;
    public final TextView titleText;
    /**
     * A TextView from the first constructor, a RelativeLayout from the second.
     */
    public final Object toggleLayout;

    /**
     * Keeps 7 of its 15 view arguments, and leaves rootView unset.
     */
    public TopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ConstraintLayout root2, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout cheatSheet2, ImageView iconView, ProgressBar loadingBar, TextView labelText, TextView titleText2, TextView subtitleText2, TextView infoText, TextView tabLayout2, TextView toggleLayout2, TextView scrollView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root2;
        this.cheatSheet = cheatSheet2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.tabLayout = tabLayout2;
        this.toggleLayout = toggleLayout2;
        this.scrollView = scrollView2;
    }

    /**
     * Keeps 8 of its 16 view arguments, including rootView. Several arguments share a type (three
     * CardViews, several TextViews), so callers must follow this order exactly.
     */
    public TopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView bookTab, RecyclerView bookTopicRecyclerView, CardItemBinding cheatSheet2, MaterialTextView bookTopicTitle, ConstraintLayout root2, ProgressCardBinding2 tabLayout2, CardView fullTile, RelativeLayout toggleLayout2, ProgressBar watchedDuration, TextView booksTag, CardView subjectNameHolder, ScrollView scrollView2, TextView titleText2, TextView subtitleText2, ImageView thumbnail, View rootView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheatSheet = cheatSheet2;
        this.root = root2;
        this.tabLayout = tabLayout2;
        this.toggleLayout = toggleLayout2;
        this.scrollView = scrollView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.rootView = rootView2;
    }
}
