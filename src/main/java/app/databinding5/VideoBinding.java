/*
 * Binds the video layout: mapBindings fills three slots, with the RelativeLayout root at 0, the
 * LoaderVideoView found as exo_player at 1 and the tv_gen text view at 2. Nothing is observed,
 * dirtyFlags only carries bit 0x2 and executeBindings clears it. setVariable accepts BR.viewModel,
 * but setViewModel stores nothing.
 */
package app.databinding5;

import com.zalnonia.homework.R;

import achieve.viewmodel.AchieveViewModel;

public class VideoBinding extends AbstractVideoBinding {
    public static final android.util.SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;
    public VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 slots: the root and the two ids in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The video view comes from the id exo_player, so the layout id and the videoView field
        // name differ.
        super(bindingComponent, root, 0
                , (com.zalnonia.jioembibe.stylekit.view.LoaderVideoView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and replaces the initial -1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(AchieveViewModel viewModel) {
    }
    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.exo_player, 1);
        viewIdIndexes.put(R.id.tv_gen, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true, after a cast to AchieveViewModel that throws on another
        // type; any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((AchieveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
