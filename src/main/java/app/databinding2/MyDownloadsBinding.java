/*
 * Binds a downloads screen whose root holds an included app-bar layout, a progress bar and a
 * recycler view. The included layout is declared in includedLayouts and the other views in
 * viewIdMap, so mapBindings fills a four-slot array: 0 is the root, 1 the included binding, and 2
 * and 3 the mapped views. The base stores the included binding as appBar, and it becomes a child
 * binding. Invalidating, checking and executing bindings here each pass on to it after this
 * binding's own dirtyFlags are handled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import app.databinding6.EmptyStateBinding;

public class MyDownloadsBinding extends SingleAppBarBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes my_downloads_app_bar, and the binding for that layout goes
        // into bindings[1].
        includedLayouts.setIncludes(0, new String[]{"my_downloads_app_bar"}, new int[]{1}, new int[]{R.layout.my_downloads_app_bar});
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.recycler_view_downloaded_video, 3);
    }

    public long dirtyFlags = -1L;

    public MyDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private MyDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EmptyStateBinding) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[3]);
        ViewDataBinding mboundView01 = appBar;
        // Registers appBar as a child of this binding when the include was found.
        if (mboundView01 != null) {
            setContainedBinding(mboundView01);
        }
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This line is reached only when this binding has no dirty bits of its own, so the answer
        // then depends on the app bar alone.
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the app bar too, so the next rebind also refreshes the included layout.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(EmptyStateBinding appBar, int fieldId) {
        // field id 0 stands for every field of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks an app-bar change, separate from the 0x2 that invalidateAll sets.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
