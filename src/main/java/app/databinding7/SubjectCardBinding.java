/*
 * Binds a sub-topic detail card. Fifteen views are found by id into slots 1 to 15, and the root
 * ConstraintLayout in slot 0 is passed to the superclass as a field of its own. A static inflate
 * method builds the card from item_sub_topic_detail. No variables are bound, so the dirty flag
 * only tracks whether the first, empty bind has run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectCardBinding extends SubTopicDetailBinding {
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.horizontalView, 1);
    viewIdIndexMap.put(R.id.verticalViewTop, 2);
    viewIdIndexMap.put(R.id.verticalViewBottom, 3);
    viewIdIndexMap.put(R.id.imageCV, 4);
    viewIdIndexMap.put(R.id.subImgLayout, 5);
    viewIdIndexMap.put(R.id.title_mask, 6);
    viewIdIndexMap.put(R.id.title, 7);
    viewIdIndexMap.put(R.id.tllDescription, 8);
    viewIdIndexMap.put(R.id.textAccuracy, 9);
    viewIdIndexMap.put(R.id.textTopicMastery, 10);
    viewIdIndexMap.put(R.id.container_attempt, 11);
    viewIdIndexMap.put(R.id.tv_questions_attempted, 12);
    viewIdIndexMap.put(R.id.tv_total_questions, 13);
    viewIdIndexMap.put(R.id.btnPractice, 14);
    viewIdIndexMap.put(R.id.btnLearn, 15);
  }
  public long dirtyFlags = -1L;

  public SubjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // Sixteen slots cover the root plus the ids numbered 1 to 15.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private SubjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 0 is passed as a field here, which is why the root's tag is cleared through rootLayout
    // instead of through the array.
    super(bindingComponent, view, 0, (AppCompatButton) bindings[15], (Button) bindings[14], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (View) bindings[1], (CardView) bindings[4], (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (View) bindings[3], (View) bindings[2]);
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    /**
     * Inflates item_sub_topic_detail with the default binding component. The result comes back
     * typed as SubjectCardBinding through the generic return of inflateInternal, so the binding
     * created for that layout must be this class, or the assignment fails with a
     * ClassCastException.
     */
    public static SubjectCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_sub_topic_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
