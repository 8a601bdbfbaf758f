/*
 * Binds an ad-banner card layout whose root LinearLayout contains an included "cardview" layout
 * with its own CardItemBinding. The constructor walks the view tree into a 17-slot array, passes
 * the typed views to the superclass, links the included binding as a child and marks everything
 * dirty. After that, dirtyFlags and the child binding drive the rebind cycle. invalidateAll sets a
 * flag and schedules a rebind, executeBindings clears the flags and runs the child's bindings, and
 * hasPendingBindings reports true while this binding or the child still has work.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class AdBannerBinding3 extends AbstractLibraryCardBinding {
  /**
   * Tells mapBindings that the view in slot 0 contains one include, the cardview layout, and that
   * its binding goes into slot 1.
   */
  public static final IncludedLayouts INCLUDES;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the
   * include, so the listed ids take slots 2 through 16.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    INCLUDES = new IncludedLayouts(17);
    INCLUDES.setIncludes(0, new String[] {"cardview"}, new int[] {1}, new int[] {R.layout.cardview});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.adBannerCardView, 2);
    VIEW_IDS.put(R.id.subject_name_holder, 3);
    VIEW_IDS.put(R.id.subject_name, 4);
    VIEW_IDS.put(R.id.imgBanner, 5);
    VIEW_IDS.put(R.id.video_lib_image_view, 6);
    VIEW_IDS.put(R.id.imgOwnerIcon, 7);
    VIEW_IDS.put(R.id.progress, 8);
    VIEW_IDS.put(R.id.llMain, 9);
    VIEW_IDS.put(R.id.txt_AdName, 10);
    VIEW_IDS.put(R.id.txt_AdDescription, 11);
    VIEW_IDS.put(R.id.txt_action, 12);
    VIEW_IDS.put(R.id.guideline, 13);
    VIEW_IDS.put(R.id.txt_topic_description, 14);
    VIEW_IDS.put(R.id.txt_HeroBannerCourseDetails, 15);
    VIEW_IDS.put(R.id.txt_HeroLearnVideoCoins, 16);
  }

  /**
   * Bit set of pending work. Starting at -1 sets every bit, so the binding counts as dirty until
   * executeBindings first runs.
   */
  public long dirtyFlags = -1;

  public AdBannerBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
  }

  /**
   * The 1 given to the superclass matches the single observed field, local id 0, which
   * onFieldChange handles for the included binding.
   */
  private AdBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[2]
        , (Guideline) bindings[13]
        , (AppCompatImageView) bindings[5]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[8]
        , (CardItemBinding) bindings[1]
        , (TextView) bindings[4]
        , (CardView) bindings[3]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[14]
        , (ImageView) bindings[6]
        );
    this.contentLayout.setTag(null);
    // link the included layout's binding back to this one
    if (this.headingSection != null) {
        setContainedBinding(this.headingSection);
    }
    // Stores this binding on the root view under the dataBinding tag, so the binding can later be
    // looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Flags are cleared under the lock, but the child's bindings run outside it.
    executeBindingsOn(headingSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This is reached only when this binding's own flags are zero; a non-zero flag returns true
    // before the child is asked.
    if (headingSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, while onChangeHeadingSection sets bit 0x1. Either bit alone makes
        // hasPendingBindings return true.
        dirtyFlags = 2;
    }
    headingSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadingSection((CardItemBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks this binding dirty, by ORing in bit 0x1. For example, flags of 0 become 1
   * and hasPendingBindings turns true. Any other id returns false.
   */
  private boolean onChangeHeadingSection(CardItemBinding HeadingSection, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

    /**
     * Returns true for every id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
