/*
 * Abstract base binding that exposes one TextViewCustomFont as customFontTextView; the subclass
 * passes that view and its local field count up through the constructor.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class CustomFontTextBinding extends ViewDataBinding {





    public final TextViewCustomFont customFontTextView;


    public CustomFontTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewCustomFont textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontTextView = textView;
    }
}
