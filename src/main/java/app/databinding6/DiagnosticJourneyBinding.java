/*
 * Binds a diagnostic-journey card whose CardView in slot 1 includes the achieve_diagnostic_card
 * layout. That layout's binding is held as a HomeworkCardBinding in slot 2. The card also has
 * background images, percentage and final-test texts, and an extend-journey section with view and
 * extend buttons. The included binding is the only observed field: it is linked as a child,
 * invalidated with this binding, run from executeBindings and checked by hasPendingBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class DiagnosticJourneyBinding extends CourseCardBinding {
  /**
   * The include is placed inside the view in slot 1 and its binding goes into slot 2, out of 14
   * slots.
   */
  public static final IncludedLayouts INCLUDES;

  /**
   * The ids take slots 3 to 13; the root RelativeLayout is slot 0.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    INCLUDES = new IncludedLayouts(14);
    INCLUDES.setIncludes(1, new String[] {"achieve_diagnostic_card"}, new int[] {2}, new int[] {R.layout.achieve_diagnostic_card});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cvWhole, 3);
    VIEW_IDS.put(R.id.bgCard, 4);
    VIEW_IDS.put(R.id.tvTextPercentage, 5);
    VIEW_IDS.put(R.id.tvText, 6);
    VIEW_IDS.put(R.id.tvFinalTest, 7);
    VIEW_IDS.put(R.id.bgCardTop, 8);
    VIEW_IDS.put(R.id.cvExtendJourney, 9);
    VIEW_IDS.put(R.id.iv_bg, 10);
    VIEW_IDS.put(R.id.tvExtendJourneyText, 11);
    VIEW_IDS.put(R.id.tvViewJourneyBtn, 12);
    VIEW_IDS.put(R.id.tvExtendJourneyBtn, 13);
  }

  /**
   * All bits are set before the first bind.
   */
  public long dirtyFlags = -1;

  public DiagnosticJourneyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
  }

  private DiagnosticJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed field, local id 0, the included binding.
    super(bindingComponent, root, 1
        , (HomeworkCardBinding) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[8]
        , (CardView) bindings[1]
        , (CardView) bindings[9]
        , (CardView) bindings[3]
        , (ImageView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        );
    // link the included layout's binding back to this one
    if (this.includedBinding != null) {
        setContainedBinding(this.includedBinding);
    }
    // Clears the tags of headerCard and of the root RelativeLayout from slot 0.
    this.headerCard.setTag(null);
    Object view1 = (RelativeLayout) bindings[0];
    ((RelativeLayout) view1).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the included card's pending bindings after the local flags are reset.
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when the local flags are zero, so a pending child alone still reports true.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2; field changes from the child set bit 0x1.
        dirtyFlags = 2;
    }
    // Invalidating the included binding as well means both refresh on the next pass.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((HomeworkCardBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to fieldId 0, ORing in 0x1. For example, flags of 0 become 1 and the binding reads
   * as pending.
   */
  private boolean onChangeIncludedBinding(HomeworkCardBinding IncludedBinding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

    /**
     * Accepts any variable without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
