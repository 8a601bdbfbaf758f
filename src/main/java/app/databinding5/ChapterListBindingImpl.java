/*
 * Binds a chapter list layout whose views include a stepper header and a coming-soon panel, each
 * an included layout with its own binding. mapBindings fills a 13-slot array from the static
 * include and id tables. The private constructor casts the slots into the superclass fields, makes
 * itself the container of both includes and calls invalidateAll. Its dirty state is a bit set in
 * mDirtyFlags, changed only under synchronized(this). Every invalidation, pending check, lifecycle
 * change and execution also goes to the two included bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;

public class ChapterListBindingImpl extends RecyclerBaseBinding {

  /**
   * Records which layout each parent slot includes and which slot that include's binding fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray VIEW_IDS;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The FrameLayout in slot 0 includes layout_coming_soon, and its binding goes to slot 3.
    sIncludes.setIncludes(0, 
      new String[] {"layout_coming_soon"},
      new int[] {3},
      new int[] {R.layout.layout_coming_soon});
    // The ConstraintLayout in slot 1 includes achieve_stepper, and its binding goes to slot 2.
    sIncludes.setIncludes(1, 
      new String[] {"achieve_stepper"},
      new int[] {2},
      new int[] {R.layout.achieve_stepper});
    // Slots 4 to 12 belong to views found by id; for example, rv_chapters lands in slot 9 and is
    // cast to RecyclerView.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imageView3, 4);
    VIEW_IDS.put(R.id.ivBack, 5);
    VIEW_IDS.put(R.id.tvActionHeader, 6);
    VIEW_IDS.put(R.id.tv_title, 7);
    VIEW_IDS.put(R.id.tv_choose_chapters, 8);
    VIEW_IDS.put(R.id.rv_chapters, 9);
    VIEW_IDS.put(R.id.action_layout, 10);
    VIEW_IDS.put(R.id.btn_back, 11);
    VIEW_IDS.put(R.id.btn_continue, 12);
  }

  /**
   * Bit 0x1 marks a coming-soon change, 0x2 a header change, and 0x4 comes from invalidateAll. The
   * initial -1 is nonzero, so the binding counts as pending from the start.
   */
  public long mDirtyFlags = -1L;

  public ChapterListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, VIEW_IDS));
  }
  private ChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes two local fields, matching the ids 0 and 1 that onFieldChange handles.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (android.widget.ImageView) bindings[4]
      , (SummaryItemBinding) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (SphereBaseBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    // The header is null-checked before registration, which makes this binding the container that
    // the header reports changes to.
    ViewDataBinding header = this.header;
    if (header != null) {
      setContainedBinding(header);
    }
    ViewDataBinding comingSoon = this.comingSoon;
    if (comingSoon != null) {
      setContainedBinding(comingSoon);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    View view = root;
    // Registers this binding on the root view so DataBindingUtil can look it up later.
    view.setTag(R.id.dataBinding, this);
    // Marks everything dirty and requests the first rebind.
    invalidateAll();
  }

  // marks all bindings dirty, including the included layouts
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates the includes too, since each tracks its own dirty state and would otherwise not
    // rebind.
    header.invalidateAll();
    comingSoon.invalidateAll();
    requestRebind();
  }

  // true while this binding or an included one is dirty
  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first dirty source, checking this binding's own flags, then the header,
    // then the coming-soon panel.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (comingSoon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
    // An unknown field id falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeComingSoon((SphereBaseBinding) object, mIndex);
      case 1 :
        return onChangeHeader((SummaryItemBinding) object, mIndex);
    }
    return false;
  }
  private boolean onChangeComingSoon(SphereBaseBinding comingSoon, int mIndex) {
    // Ignores any id other than 0. For id 0 it ORs in 0x1 and returns true, which makes
    // ViewDataBinding request a rebind.
    if (mIndex != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeHeader(SummaryItemBinding header, int mIndex) {
    if (mIndex != 0) {
      return false;
    }
    synchronized(this) {
      // Turns flags of 0x1 into 0x3 when both includes have changed.
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives each include the same lifecycle owner as this binding.
    header.setLifecycleOwner(lifecycleOwner);
    comingSoon.setLifecycleOwner(lifecycleOwner);
  }

  // clears the dirty flags and runs the included bindings
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the includes run, so a change they report during execution
      // leaves a fresh bit set.
      mDirtyFlags = 0;
    }
    // Runs the header's bindings first and then the coming-soon panel's.
    executeBindingsOn(header);
    executeBindingsOn(comingSoon);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
