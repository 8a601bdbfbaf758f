/*
 * Binds a LanguageModel into a language row: two text views show its strings, while the radio
 * button, separator and guideline are only located. setLanguage stores the model in mLanguage,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the constructor calls
 * it so the first pass runs. executeBindings takes and clears the bits under the lock and, if
 * either is set, reads both strings, leaving them null when no model is set, and writes them to
 * the views.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.data.LanguageModel;
import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LanguageOptionBinding extends LanguageItemBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 are the root and the two text views, which have no entry here, so the table
        // starts at 3. mapBindings is sized 7 for slots 0 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTextLang, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
    }

    public LanguageOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private LanguageOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as textView and so becomes titleText, and slot 1 becomes subtitleText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (RadioButton) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLanguage(LanguageModel Language) {
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setLanguage during the pass leaves
        // bit 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageModel language = mLanguage;
        String languageTitle = null;
        String languageDisplayName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views are written even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {


            if (language != null) {
                // read language.title
                languageTitle = language.getSubTitle();
                // read language.displayName
                languageDisplayName = language.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, languageTitle);
            TextViewBindingAdapter.setText(this.subtitleText, languageDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id gets false, so the caller learns the value was not applied.
        if (com.zalnonia.homework.BR.language == variableId) {
            setLanguage((LanguageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
