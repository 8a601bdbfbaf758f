/*
 * Abstract data-binding base for a main screen with a navigation host frame, bottom navigation, an
 * arrow container and an included guided-tour layout. GuidedTourBinding fills these final fields
 * from its mapped slots.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clArrow;

    public final ConstraintLayout clContainer;

    /**
     * This is a child binding rather than a view. The subclass forwards invalidation, pending
     * checks, lifecycle and execution to it.
     */
    public final ViewBackgroundUtils guidedTour;

    public final BottomNavigationView navView;

    public final FrameLayout nav_host_fragment;

    public MainNavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout clArrow, ConstraintLayout clContainer, ViewBackgroundUtils guidedTour
        ,AppCompatImageView ivArrow, BottomNavigationView navView, FrameLayout nav_host_fragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clArrow = clArrow;
        this.clContainer = clContainer;
        this.guidedTour = guidedTour;
        this.navView = navView;
        this.nav_host_fragment = nav_host_fragment;
    }
}
