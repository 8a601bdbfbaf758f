/*
 * Maps a live-class card layout's views into the ItemListBinding fields: a root ConstraintLayout
 * in slot 0 and twelve views found by ID, namely a guideline, three images, seven text views and a
 * plain view. It binds no variables or expressions, so the dirty-flag cycle only tracks whether a
 * pass is pending and executeBindings does no view work.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class LiveClassCardBinding2 extends ItemListBinding {

    /**
     * Assigns slots 1 to 12 of the 13-slot array; slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {

        VIEW_ID_MAP.put(R.id.ivLiveClassBg, 1);

        VIEW_ID_MAP.put(R.id.viewSubject, 2);

        VIEW_ID_MAP.put(R.id.txtMyClassSubjectName, 3);

        VIEW_ID_MAP.put(R.id.ivMyClassLiveIcon, 4);

        VIEW_ID_MAP.put(R.id.txt_LiveClassTitle, 5);

        VIEW_ID_MAP.put(R.id.tvstartTime, 6);

        VIEW_ID_MAP.put(R.id.txt_LiveClassRewardCoin, 7);

        VIEW_ID_MAP.put(R.id.guideline1, 8);

        VIEW_ID_MAP.put(R.id.ivMyClassSchoolDp, 9);

        VIEW_ID_MAP.put(R.id.txt_LiveClassTeacherName, 10);

        VIEW_ID_MAP.put(R.id.txtSchoolName, 11);

        VIEW_ID_MAP.put(R.id.txtRegisterNow, 12);

    }

    public long dirtyFlags = -1L;

    public LiveClassCardBinding2(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the view tree once and returns the 13 views in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));

    }

    private LiveClassCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No local fields are observed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0

                , (Guideline) bindings[8]

                , (AppCompatImageView) bindings[1]

                , (AppCompatImageView) bindings[4]

                , (AppCompatImageView) bindings[9]

                , (MaterialTextView) bindings[6]

                , (MaterialTextView) bindings[7]

                , (MaterialTextView) bindings[10]

                , (MaterialTextView) bindings[5]

                , (MaterialTextView) bindings[3]

                , (MaterialTextView) bindings[12]

                , (MaterialTextView) bindings[11]

                , (View) bindings[2]

        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x1 is the only flag used; it marks that a pass is pending.
            this.dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            dirtyFlags = 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing it.
        return true;
    }
}
