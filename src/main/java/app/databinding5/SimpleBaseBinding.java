/*
 * Abstract base binding that exposes one included content binding as a non-null final field.
 * Subclasses must accept an ExploreMasteryViewModel, which may be null, through setViewModel.
 */
package app.databinding5;

import android.view.View;

public abstract class SimpleBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.databinding5.AchieveContentBinding contentView;

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding5.AchieveContentBinding contentView
     ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }


    
    public abstract void setViewModel(@androidx.annotation.Nullable achieve.viewmodel.ExploreMasteryViewModel viewModel);

    
}
