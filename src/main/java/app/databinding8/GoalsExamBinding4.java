/*
 * Holds six views and included child bindings of one layout as public final fields, each set once
 * by the constructor. It also declares setViewmodel for subclasses such as GoalsExamBindingImpl2,
 * which fills the fields from its mapped bindings array.
 */
package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.databinding6.SearchCardBinding;

public abstract class GoalsExamBinding4 extends ViewDataBinding {
    @NonNull
    public final View focusableView;
    @NonNull
    public final IconTextBinding2 topLayout;
    @NonNull
    public final AppCompatImageView dropDownImage;
    @NonNull
    public final AbstractSingleTextBinding searchHeader;
    @NonNull
    public final RecyclerView preparingForList;
    @NonNull
    public final SearchCardBinding ctaButton;
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
     * with it; GoalsExamBindingImpl2 passes 3.
     */
    public GoalsExamBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , View focusableView
        , IconTextBinding2 topLayout
        , AppCompatImageView dropDownImage
        , AbstractSingleTextBinding searchHeader
        , RecyclerView preparingForList
        , SearchCardBinding ctaButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusableView = focusableView;
        this.topLayout = topLayout;
        this.dropDownImage = dropDownImage;
        this.searchHeader = searchHeader;
        this.preparingForList = preparingForList;
        this.ctaButton = ctaButton;
    }
    public abstract void setViewmodel(@Nullable GoalsExamViewmodel Viewmodel);
}
