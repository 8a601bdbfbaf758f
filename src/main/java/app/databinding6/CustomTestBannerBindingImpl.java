/*
 * Builds the concrete binding for the search_test_view banner. It maps the inflated view tree into
 * an array, casts each slot into the base constructor, and tracks whether a rebind is pending. The
 * layout binds no variables, so the dirty flag only moves between set and clear. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class CustomTestBannerBindingImpl extends CustomTestBannerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the root
     * card. For example, R.id.arrowUp maps to 19, so bindings[19] becomes arrowUpIcon.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_book, 1);
        sViewsWithIds.put(R.id.testBannerCardView, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.cl_custom_test_title, 4);
        sViewsWithIds.put(R.id.txt_custom_test_title, 5);
        sViewsWithIds.put(R.id.create_own_test, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.subject_name_holder, 8);
        sViewsWithIds.put(R.id.subject_name, 9);
        sViewsWithIds.put(R.id.status_holder, 10);
        sViewsWithIds.put(R.id.status_name, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.tags_HSV, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.tv_subject, 16);
        sViewsWithIds.put(R.id.tv_exam, 17);
        sViewsWithIds.put(R.id.tv_goal, 18);
        sViewsWithIds.put(R.id.arrowUp, 19);
        sViewsWithIds.put(R.id.expandable_layout, 20);
        sViewsWithIds.put(R.id.desc_TV, 21);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public CustomTestBannerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: the root plus the 21 ids above. The array needs room for the
        // highest index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private CustomTestBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[21]
                , (com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.HorizontalScrollView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // Moves the flag from -1 to 1 and requests a rebind, so executeBindings runs once on a
        // later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a check racing executeBindings sees
            // either the set or the cleared value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value; executeBindings reads no
        // variables.
        return true;
    }
}
