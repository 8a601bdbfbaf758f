/*
 * Binds a layout whose only id-tagged child is a WebView. The tree is walked into a two-slot array
 * and slot 1 goes to WebViewBinding. The RelativeLayout root in slot 0 has its tag cleared before
 * this binding is stored on it. No variables are bound, so dirtyFlags just records whether a
 * rebind has been requested.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class LiveClassWebViewBinding extends WebViewBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.webview_live_class, 1);
      viewIndexMap = ids;
   }

   public LiveClassWebViewBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots hold the root plus webview_live_class.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
   }

   private LiveClassWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (WebView)bindings[1]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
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
         // Set to 1 before requestRebind. executeBindings later puts it back to 0, the only value
         // hasPendingBindings reads as idle.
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
}
