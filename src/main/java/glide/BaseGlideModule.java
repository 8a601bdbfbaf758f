package glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.zalnonia.embibeglide.core.ZalnoniaGlideModule;

/**
 * Base for app Glide modules. Subclasses inherit an empty registerComponents and the
 * isNotZalnoniaModule check.
 */
public abstract class BaseGlideModule extends GlideModuleBase
    implements GlideComponentRegistrar {
  /**
   * Does nothing by default, so a subclass overrides this only when it has components to register.
   */
  @Override public void registerComponents(Context context, GlideBuilder builder) {}

  // True for every subclass except ZalnoniaGlideModule.
  public boolean isNotZalnoniaModule(){
    return !(this instanceof ZalnoniaGlideModule);
  }
}
