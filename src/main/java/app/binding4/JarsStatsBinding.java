/*
 * Binds a jar-statistics layout made of a title, a four-jar layout and a six-jar layout of image
 * views. The constructor fills a fifteen-slot array, with the root at slot 0 and fourteen views
 * found by id, and passes them to ChapterListBinding in that class's parameter order. With no
 * variables or expressions, the flags only record that a pass was requested: invalidateAll sets
 * 0x1 and schedules one, and executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class JarsStatsBinding extends ChapterListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(R.id.layout, 1);
        // This id comes from another package's R class, not from com.zalnonia.homework.R like the
        // other ids.
        VIEWS_WITH_IDS.put(com.razorpay.R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.layout_four_jars, 3);
        VIEWS_WITH_IDS.put(R.id.jar_recall, 4);
        VIEWS_WITH_IDS.put(R.id.jar_conceptual_thinking, 5);
        VIEWS_WITH_IDS.put(R.id.jar_analytical_thinking, 6);
        VIEWS_WITH_IDS.put(R.id.jar_wasted_attempt_new, 7);
        VIEWS_WITH_IDS.put(R.id.layout_six_jars, 8);
        VIEWS_WITH_IDS.put(R.id.jar_correct_attempt, 9);
        VIEWS_WITH_IDS.put(R.id.jar_perfect_attempt, 10);
        VIEWS_WITH_IDS.put(R.id.jar_overtime_correct_attempt, 11);
        VIEWS_WITH_IDS.put(R.id.jar_wasted_attempt, 12);
        VIEWS_WITH_IDS.put(R.id.jar_wrong_attempt, 13);
        VIEWS_WITH_IDS.put(R.id.jar_overtime_wrong_attempt, 14);
    }

    /**
     * Replaced with 0x1 by invalidateAll in the constructor before any pass runs.
     */
    public long dirtyFlags = -1L;


 public JarsStatsBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the highest mapped slot is 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

 private JarsStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. Slot 6,
        // jar_analytical_thinking, comes first and slot 2, the title, comes last. A wrong slot
        // here gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6],
 (ImageView) bindings[5],
 (ImageView) bindings[9],
 (ImageView) bindings[11],
 (ImageView) bindings[14],
 (ImageView) bindings[10],
 (ImageView) bindings[4],
 (ImageView) bindings[12],
 (ImageView) bindings[7],
 (ImageView) bindings[13],
 (ConstraintLayout) bindings[1],
 (RelativeLayout) bindings[3],
 (View) bindings[8],
 (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
       // Queues the first pass with dirtyFlags at 0x1.
       invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    this.dirtyFlags = 0;
            }
        }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.dirtyFlags !=0) {
                    return true;
                }
            }
            return false;
        }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public  void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }

   @Override
   public  boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // With zero observed fields, outside changes never mark this binding dirty.
            return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
