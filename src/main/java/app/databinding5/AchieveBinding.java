/*
 * Binds the achieve screen layout: a scroll view root, a container that holds an included stepper
 * layout, and 22 id-mapped views, all passed to the BaseProfileBinding constructor. A static table
 * tells mapBindings which slot each view fills, and the constructor registers the included
 * SummaryItemBinding as a contained binding so its changes reach onFieldChange. All state is one
 * dirtyFlags word guarded by the binding's monitor. invalidateAll sets it, onFieldChange ORs in a
 * bit, executeBindings clears it and then runs the child's bindings, and hasPendingBindings reads
 * it before asking the child. The child receives the same invalidate and lifecycle owner calls as
 * this binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import achieve.viewmodel.AchieveViewModel;
import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;

public class AchieveBinding extends BaseProfileBinding {
   /**
    * Room for 25 bound slots. Only slot 1 carries an include, the achieve_stepper layout, and its
    * binding lands in slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts =
           new ViewDataBinding.IncludedLayouts(25 );
   /**
    * Maps view ids to slots 3 through 24 of the array that mapBindings fills. Slots 0 to 2 are the
    * root, the container and the include.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Starts at -1 so every bit reads as set until invalidateAll runs in the constructor.
    */
   public long dirtyFlags = -1L;

   static {
      includedLayouts.setIncludes(1, new String[]{"achieve_stepper"}, new int[]{2}, new int[]{R.layout.achieve_stepper});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.ivBack, 3);
      viewIdMap.put(R.id.tvActionHeader, 4);
      viewIdMap.put(R.id.tvTakeThese, 5);
      viewIdMap.put(R.id.imgEmbi, 6);
      viewIdMap.put(R.id.preRequisiteCard, 7);
      viewIdMap.put(R.id.prebg, 8);
      viewIdMap.put(R.id.tvRecommended, 9);
      viewIdMap.put(R.id.llPrerequisite, 10);
      viewIdMap.put(R.id.tvTimeDuration, 11);
      viewIdMap.put(R.id.tvPrerequisiteTitle, 12);
      viewIdMap.put(R.id.tvPrerequisiteDesc, 13);
      viewIdMap.put(R.id.tvBtnStartTest, 14);
      viewIdMap.put(R.id.diagnosticCard, 15);
      viewIdMap.put(R.id.diagnosticBg, 16);
      viewIdMap.put(R.id.llDiagnosticCard, 17);
      viewIdMap.put(R.id.tvEssential, 18);
      viewIdMap.put(R.id.llDiagnostic, 19);
      viewIdMap.put(R.id.tvDiagnosticTimeDuration, 20);
      viewIdMap.put(R.id.tvDiagnosticTitle, 21);
      viewIdMap.put(R.id.tvDiagnosticDesc, 22);
      viewIdMap.put(R.id.tvDiagnosticButton, 23);
      viewIdMap.put(R.id.tvTakeLaterButton, 24);
   }

   public AchieveBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree into a 25-slot array, and the private constructor casts
      // each slot to the view type the superclass expects.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
   }

   private AchieveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the count of observed local fields: field 0 is the included summaryStats binding,
      // which is the field onFieldChange checks. Slot order here must match viewIdMap; for
      // example, slot 16 is diagnosticBg and slot 15 is diagnosticCard.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[1], (AppCompatImageView)bindings[16],
              (CardView)bindings[15], null, (ImageView)bindings[6], (SummaryItemBinding)bindings[2],
              (ImageView)bindings[3], (ConstraintLayout)bindings[19], (LinearLayout)bindings[17],
              (View)bindings[10], null, (CardView)bindings[7], (AppCompatImageView)bindings[8],
              (TextView)bindings[4], (TextView)bindings[14], (TextView)bindings[23],
              (TextView)bindings[22], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[18],
              (TextView)bindings[13], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[24],
              (TextView)bindings[5], (TextView)bindings[11], null);

      // Clearing the tags set for binding-layout mapping keeps them from being read as view tags,
      // and the root then carries this binding under R.id.dataBinding so the view can be mapped
      // back to it.
      this.container.setTag(null);
      // Only this line checks summaryStats for null. The later methods call it directly, so they
      // require it to be non-null.
      if (this.summaryStats != null) {
         setContainedBinding(this.summaryStats);
      }

      ((NestedScrollView)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs last, after summaryStats is registered, because invalidateAll also invalidates that
      // child.
      this.invalidateAll();
   }

   @Override
   public void setViewModel(AchieveViewModel viewModel) {
   }

   @Override
   public void executeBindings() {
      // Flags are cleared under the lock before the child runs, so a change reported during
      // execution sets a fresh bit and is kept for the next pass.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(summaryStats);
   }

   @Override
   public boolean hasPendingBindings() {
      // Pending if this binding has any dirty bit or, failing that, if the included binding has
      // pending work.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.summaryStats.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 4 is the full-invalidate bit and onFieldChange uses bit 1, so invalidateAll followed by
         // a child change leaves the word at 5.
         this.dirtyFlags = 4L;
      }

      this.summaryStats.invalidateAll();
      // Schedules executeBindings instead of running it right away.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange( int localFieldId,  Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the summaryStats binding, is observed, and other ids are reported as
      // unchanged.
      if (localFieldId != 0) {
         return false;
      }
      SummaryItemBinding binding = (SummaryItemBinding)object;
      // Only fieldId 0 sets bit 1 and returns true. Any other field id leaves the flags untouched
      // and returns false.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner so its observers follow the same lifecycle.
      this.summaryStats.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false so the caller
        // knows it was not handled.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((AchieveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
