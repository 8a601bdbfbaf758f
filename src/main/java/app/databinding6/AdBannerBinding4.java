/*
 * Binds one Content item to a card layout. The constructor maps the inflated views into an array
 * by index and hands them to the parent binding, and setContent or invalidateAll mark bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the subject, goal and exam display names and the description, and writes them into
 * four text views. Each of the three name views is set to View.GONE when its text is null or
 * empty, and is visible otherwise.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdBannerBinding4 extends ContentTileBinding {
  /**
   * Maps each view id of the layout to its slot in the bindings array; slots 0 to 4 are not in
   * this table.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.adBannerCardView, 5);
    viewsWithIds.put(R.id.subject_name_holder, 6);
    viewsWithIds.put(R.id.subject_name, 7);
    viewsWithIds.put(R.id.imgBanner, 8);
    viewsWithIds.put(R.id.video_lib_image_view, 9);
    viewsWithIds.put(R.id.progress, 10);
    viewsWithIds.put(R.id.llMain, 11);
    viewsWithIds.put(R.id.txt_AdName, 12);
    viewsWithIds.put(R.id.txt_AdDescription, 13);
    viewsWithIds.put(R.id.txt_action, 14);
    viewsWithIds.put(R.id.tags_HSV, 15);
    viewsWithIds.put(R.id.tv_type, 16);
  }

  /**
   * Pending work as bits, read and written under the object's lock: 1 means setContent ran and 2
   * means invalidateAll ran. It starts at -1 so every bit counts as pending until the
   * constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;

  public AdBannerBinding4(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots, 0 through 16, so the highest index in viewsWithIds (16, for tv_type) has a
    // place.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
  }

  /**
   * Casts each slot to the view type the parent constructor expects, in the parent's parameter
   * order; a view of another class throws ClassCastException here.
   */
  private AdBannerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[5], (AppCompatImageView) bindings[8], (LinearLayout) bindings[11], (ProgressBar) bindings[10], (TextView) bindings[7], (CardView) bindings[6], (HorizontalScrollView) bindings[15], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[16], (MaterialTextView) bindings[14], (MaterialTextView) bindings[13], (MaterialTextView) bindings[12], (ImageView) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Along with the root layout above, clears the tags of the four text views that
    // executeBindings fills.
    this.typeView.setTag(null);
    this.durationView.setTag(null);
    this.subjectView.setTag(null);
    this.subtitleView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 2 and requests a rebind, so the first pass fills the views even if
    // setContent is never called; with a null mContent every name view goes GONE.
    invalidateAll();
  }

  /**
   * Copies dirtyFlags into a local and zeroes it under the lock, so a setContent arriving mid-bind
   * leaves a fresh bit for the next pass. All work depends on bits 1 or 2 (mask 3); the extra bits
   * ORed into the local copy only steer which isEmpty checks run and are never written back.
   */
  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    Content contentValue = this.mContent;
    String androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2;
    boolean androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5;
    boolean javaLangStringNullContentGetSubjectName = false;
    String androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName = null;
    boolean javaLangStringNullContentGetGoalName = false;
    String androidXDatabindingViewDataBindingSafeUnboxContentGetExamName = null;
    boolean javaLangStringNullContentGetExamName = false;
    String androidXDatabindingViewDataBindingSafeUnboxContentGetDescription = null;
    int androidXDatabindingViewDataBindingLiveDataNullTypeInt = 0;
    int androidXDatabindingViewDataBindingLiveDataNullTypeInt1 = 0;
    int androidXDatabindingViewDataBindingLiveDataNullTypeInt2 = 0;
    // With a null contentValue all four strings stay null, so every name counts as missing.
    if ((dirtyFlagsLocal & 3) != 0) {
      if (contentValue != null) {
        androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName = contentValue.getSubjectDisplayName();
        androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName = contentValue.getGoalDisplayName();
        androidXDatabindingViewDataBindingSafeUnboxContentGetExamName = contentValue.getExamDisplayName();
        androidXDatabindingViewDataBindingSafeUnboxContentGetDescription = contentValue.getDescription();
      }

      javaLangStringNullContentGetSubjectName = androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName == null;
      javaLangStringNullContentGetGoalName = androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName == null;
      javaLangStringNullContentGetExamName = androidXDatabindingViewDataBindingSafeUnboxContentGetExamName == null;
      // Records per name whether it is null (bits 32, 8, 2048) or present (bits 16, 4, 1024); the
      // inner checks test the same mask as the outer one.
      if ((dirtyFlagsLocal & 3) != 0) {
        if (javaLangStringNullContentGetSubjectName) {
          dirtyFlagsLocal |= 32;
        }
        else {
          dirtyFlagsLocal |= 16;
        }
      }
      if ((dirtyFlagsLocal & 3) != 0) {
        if (javaLangStringNullContentGetGoalName) {
          dirtyFlagsLocal |= 8;
        }
        else {
          dirtyFlagsLocal |= 4;
        }
      }
      if ((dirtyFlagsLocal & 3) != 0) {
        if (javaLangStringNullContentGetExamName) {
          dirtyFlagsLocal |= 2048;
        }
        else {
          dirtyFlagsLocal |= 1024;
        }
      }
    }

    // isEmpty runs only when the present bit is set, which also means the string is non-null;
    // otherwise the flag stays false here and is forced to true below for a null name.
    androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2 = false;
    if ((16 & dirtyFlagsLocal)  != 0) {
      if (androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName != null) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2 = androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName.isEmpty();
      }
    }
    androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5 = false;
    if ((4 & dirtyFlagsLocal)  != 0) {
      if (androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName != null) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5 = androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName.isEmpty();
      }
    }
    boolean androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty8 = false;
    if ((1024 & dirtyFlagsLocal)  != 0) {
      if (androidXDatabindingViewDataBindingSafeUnboxContentGetExamName != null) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty8 = androidXDatabindingViewDataBindingSafeUnboxContentGetExamName.isEmpty();
      }
    }

    // Folds null into empty. Example: goal name "" gives bit 4, isEmpty true, bit 512 and
    // subjectView GONE; subject name "Physics" gives bit 16, isEmpty false, bit 64 and
    // subtitleView VISIBLE.
    if ((dirtyFlagsLocal & 3) != 0) {
      if (javaLangStringNullContentGetGoalName) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5 = true;
      }
      if (javaLangStringNullContentGetSubjectName) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2 = true;
      }
      if (javaLangStringNullContentGetExamName) {
        androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty8 = true;
      }
      if ((dirtyFlagsLocal & 3) != 0) {
        if (androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5) {
          dirtyFlagsLocal |= 512;
        }
        else {
          dirtyFlagsLocal |= 256;
        }
      }
      if ((dirtyFlagsLocal & 3) != 0) {
        if (androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2) {
          dirtyFlagsLocal |= 128;
        }
        else {
          dirtyFlagsLocal |= 64;
        }
      }
      if ((dirtyFlagsLocal & 3) != 0) {
        if (androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty8) {
          dirtyFlagsLocal |= 8192;
        }
        else {
          dirtyFlagsLocal |= 4096;
        }
      }
      androidXDatabindingViewDataBindingLiveDataNullTypeInt = androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty5 ? View.GONE : View.VISIBLE;
      androidXDatabindingViewDataBindingLiveDataNullTypeInt1 = androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty2 ? View.GONE : View.VISIBLE;
      androidXDatabindingViewDataBindingLiveDataNullTypeInt2 = androidXDatabindingViewDataBindingSafeUnboxContentCreatedByUserIsEmpty8 ? View.GONE : View.VISIBLE;
    }
    // The description goes to typeView with no visibility change, the exam name to durationView,
    // the goal name to subjectView and the subject name to subtitleView.
    if ((dirtyFlagsLocal & 3) != 0) {
      TextViewBindingAdapter.setText(this.typeView, androidXDatabindingViewDataBindingSafeUnboxContentGetDescription);
      TextViewBindingAdapter.setText(this.durationView, androidXDatabindingViewDataBindingSafeUnboxContentGetExamName);
      this.durationView.setVisibility(androidXDatabindingViewDataBindingLiveDataNullTypeInt2);
      TextViewBindingAdapter.setText(this.subjectView, androidXDatabindingViewDataBindingSafeUnboxContentGetGoalName);
      this.subjectView.setVisibility(androidXDatabindingViewDataBindingLiveDataNullTypeInt);
      TextViewBindingAdapter.setText(this.subtitleView, androidXDatabindingViewDataBindingSafeUnboxContentGetSubjectName);
      this.subtitleView.setVisibility(androidXDatabindingViewDataBindingLiveDataNullTypeInt1);
    }
  }

  /**
   * True while any bit remains, including after construction until the first executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Replaces the pending bits with 2 instead of adding to them; executeBindings treats 2 like a
   * content change.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * The parent is given zero local fields, so no observed field ever triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the item before marking bit 1 and requesting a rebind, so the next executeBindings
   * reads the new value.
   */
  @Override
  public void setContent(Content content) {
    this.mContent = content;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    // binding property id of the content variable
    notifyPropertyChanged(9);
    requestRebind();
  }

    /**
     * Only the content variable id is accepted and passed to setContent; any other id returns
     * false, and a non-Content value for that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
