/*
 * Binds one list row that shows a language's display name in a TextView, next to a tick image, a
 * divider and a LinearLayout found by id. Each time executeBindings runs, the row model is read
 * from fifthView and cast to LanguageModel. invalidateAll marks the row dirty and requests a pass,
 * and that pass copies the name into the text view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.data.LanguageModel;
import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LanguageItemBinding extends CardLayoutBindingBase {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    // bit 1 is set by invalidateAll; the name text is rebound when bit 0 or 1 is set
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.linear, 2);
        VIEW_ID_MAP.put(R.id.imageTick, 3);
        VIEW_ID_MAP.put(R.id.divider, 4);
    }

    public LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root ConstraintLayout at 0, the bound TextView at 1 (reached by
        // its binding tag, since it has no entry in VIEW_ID_MAP), and the ids at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 0 means this row observes no local fields.
        super(bindingComponent, root, 0, (View) components[4], (ImageView) components[3], (LinearLayout) components[2], (ConstraintLayout) components[0], (TextView) components[1]);
        ((View) this.fourthView).setTag((Object) null);
        ((android.widget.TextView) this.thirdView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a change that arrives during
            // the pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageModel base = (LanguageModel) this.fifthView;
        String text = null;

        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the text is set. A
        // stray bit such as 4 masks to 0 and the update is skipped.
        dirtyFlags = dirtyFlags & 3L;
        // With a null model, text stays null and setText below still runs, which clears the name.
        if ((dirtyFlags != 0L) && (base != null)) {
            text = base.getDisplayName();
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText((android.widget.TextView) this.thirdView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, but nothing is stored.
        return true;
    }
}
