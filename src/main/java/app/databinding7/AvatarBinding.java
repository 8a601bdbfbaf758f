/*
 * Abstract binding base that keeps an avatar image view and a custom-font name label as public
 * final fields, and hands the component, root and field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextViewCustomFont nameText;

  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CircleImageView circleImage, TextViewCustomFont nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
