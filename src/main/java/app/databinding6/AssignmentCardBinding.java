/*
 * Binds a card layout with eighteen id-bearing views and no data expressions. The static map gives
 * each view id a slot, mapBindings fills a 19-slot array from the inflated tree, and the private
 * constructor casts each slot to its widget type and hands them to the base class. Rebinding only
 * tracks the dirty flag: invalidateAll sets it and schedules a pass, and executeBindings clears it
 * without touching any view.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class AssignmentCardBinding extends AbstractCardGridBinding {

    /**
     * Maps each view resource id to its slot in the array built by mapBindings; slot 0 is kept for
     * the layout's top view, so ids take slots 1 to 18.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardAssignment, 1);
        sViewsWithIds.put(R.id.tvAssignmentName, 2);
        sViewsWithIds.put(R.id.tvDueDate, 3);
        sViewsWithIds.put(R.id.tvduration, 4);
        sViewsWithIds.put(R.id.tvVideosCount, 5);
        sViewsWithIds.put(R.id.tvQuestions, 6);
        sViewsWithIds.put(R.id.cvCenter, 7);
        sViewsWithIds.put(R.id.imgCenter, 8);
        sViewsWithIds.put(R.id.cvTop, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.cvMid, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.cvLow, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.clLock, 16);
        sViewsWithIds.put(R.id.ivLock, 17);
        sViewsWithIds.put(R.id.tv, 18);
    }

    public AssignmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at its slot; 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AssignmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tvDueDate maps to slot 3,
        // so bindings[3] is cast to AppCompatTextView and passed as the fifteenth view. The 0
        // means no observable local fields, and a cast throws ClassCastException if the layout's
        // view has another type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the top view's plain tag is cleared just above, the binding is stored under the
        // dataBinding key so DataBindingUtil.getBinding(root) returns this object.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers; it starts with all bits set and
            // the constructor sets it to 1, so this is true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, but nothing is stored, so setting a variable
        // changes no view.
        return true;
    }
}
