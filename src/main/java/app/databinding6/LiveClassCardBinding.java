/*
 * Binds a live-class card layout with twenty-five id-bearing views and no data expressions. The
 * static map assigns slots 1 to 25, mapBindings fills a 26-slot array whose slot 0 is the
 * FrameLayout root, and the private constructor casts each slot and passes it to
 * AbstractRenleRelBinding, the root included as its second view. The dirty flag is set on creation
 * and by invalidateAll, and cleared by executeBindings, which updates no view.
 */
package app.databinding6;

import android.view.View;

public class LiveClassCardBinding extends AbstractRenleRelBinding {

    /**
     * Guidelines and the constraint Group carry ids here too, so they are collected like ordinary
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.video_banner_card_view, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivLiveClassBg, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivWaterMark, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.clSubject, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.viewSubject, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassSubjectName, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassStatus, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.groupIsFree, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivIsFree, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvIsFree, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txtRecorded, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txtRegistered, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txtLiveNow, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassTeacherFirstName, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassTeacherSecondName, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassTeacherInfo, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_dateTime, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivLiveClassTeacherImg, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.guideline1, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.guideline2, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassTitle, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassStudentsCounts, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassDuration, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_LiveClassRewardCoin, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txtRegisterNow, 25);
    }

    public LiveClassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is one more than the highest slot, 25, leaving slot 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private LiveClassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: txt_LiveClassDuration maps to 23, so
        // bindings[23] is cast to MaterialTextView and passed as the twelfth view, while the root
        // in slot 0 goes second. A view of another type in the layout makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root FrameLayout's plain tag is cleared just above; the binding itself goes under
        // the dataBinding key so DataBindingUtil.getBinding(root) returns it.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Leaves the flag nonzero so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending; the field starts with all bits set and the
            // constructor then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
