/*
 * Binds a subject card layout. The tree is walked once into a ten-slot array holding the root
 * CardView plus nine id-tagged children, and each slot is cast and passed to CardItemBinding2. The
 * container's tag is cleared, this binding is stored on the root, and invalidateAll marks it
 * dirty; executeBindings only clears that flag, since nothing is bound. The static inflate builds
 * the learn_chapter_view layout.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class SubjectCardBinding extends CardItemBinding2 {
   /**
    * Slots follow layout id order. The superclass takes imgBanner, in slot 3, first and the root
    * card, in slot 0, second.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.subject_name_holder, 1);
      ids.put(R.id.subject_name, 2);
      ids.put(R.id.imgBanner, 3);
      ids.put(R.id.video_lib_image_view, 4);
      ids.put(R.id.progress, 5);
      ids.put(R.id.llMain, 6);
      ids.put(R.id.txt_AdName, 7);
      ids.put(R.id.txt_AdDescription, 8);
      ids.put(R.id.txt_action, 9);
      viewIndexMap = ids;
   }

   public SubjectCardBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots hold the root plus nine mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
   }

   private SubjectCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two CardViews are passed, the root from slot 0 and subject_name_holder from slot 1, so
      // only their argument order tells them apart.
      super(
         bindingComponent,
         root,
         0,
         (AppCompatImageView)bindings[3],
         (CardView)bindings[0],
         (LinearLayout)bindings[6],
         (ProgressBar)bindings[5],
         (TextView)bindings[2],
         (CardView)bindings[1],
         (MaterialTextView)bindings[9],
         (MaterialTextView)bindings[8],
         (MaterialTextView)bindings[7],
         (ImageView)bindings[4]
      );
      this.dirtyFlags = -1L;
      this.cardContainer.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending = false;
         if(this.dirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    public static SubjectCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding registered for learn_chapter_view must be a SubjectCardBinding, or the
        // return cast throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.learn_chapter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
