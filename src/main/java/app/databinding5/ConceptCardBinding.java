/*
 * Binds the concept-card layout with no variables and no observable fields. The static table gives
 * eleven view ids binding slots 1 to 11, and slot 0 holds the root ConstraintLayout. The
 * constructor resolves all of them through mapBindings and passes them to MasteryCardBase. After
 * that the binding only keeps a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding5;

import android.view.View;

public class ConceptCardBinding extends MasteryCardBase {

    /**
     * Maps layout view ids to binding slot indices; the highest index is 11, so the slot array
     * passed to mapBindings below has 12 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.llTop, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.seperatorTop, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.seperatorRight, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cvBgCard, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.clcard, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvTopic, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvheader, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvConceptCount, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rvTags, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.seperatorBottom, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv, 11);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root into a 12-slot array, and the
     * private constructor unpacks that array.
     */
    public ConceptCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ConceptCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false. The slots are passed in MasteryCardBase's parameter order, not
        // slot order. A view whose real class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where DataBindingUtil looks it
        // up from the view.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Runs after the field initializer, so mDirtyFlags goes from -1 to 1 before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock that hasPendingBindings and invalidateAll use; there
        // are no view expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although the value is neither stored nor used.
        return true;
    }
}
