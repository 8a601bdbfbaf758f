package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import android.util.TypedValue;

public final class SyncTextWatcher implements TextWatcher {
   public final EditText source;

   public final AppCompatTextView target;
   public final float originalTextSize;

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public SyncTextWatcher(EditText source, AppCompatTextView target) {
      this.source = source;
      this.target = target;
      // Read once at construction; later size changes on source do not update this value.
      this.originalTextSize = source.getTextSize();
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The change is copied into target at once; null text is passed on as null.
      this.target.setText(s != null ? s.toString() : null, TextView.BufferType.EDITABLE);
      EditText editText = this.source;
      AppCompatTextView textView = this.target;
      // Posted to the source's queue, so the follow-up runs after this text-change callback has
      // returned.
      // Blank text restores the original size; otherwise the size is copied from the target (in pixels).
      editText.post(() -> editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, s == null || s.toString().trim().isEmpty() ? originalTextSize : textView.getTextSize()));
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
