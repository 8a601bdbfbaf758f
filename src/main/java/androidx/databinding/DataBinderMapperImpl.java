package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name, as the data binding compiler
 * would generate it. It adds the app module's mapper, com.zalnonia.jioembibe.mobile's, whose
 * collectDependencies() brings in every other module's mapper. The mappers are added by their
 * module's package name and loaded when a layout is first bound, so that each module's layouts
 * bind once its mapper is in the build, before the app module's own is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalnonia.jioembibe.mobile");
        addMapper("com.zalnonia.core");
        addMapper("com.zalnonia.monetisation");
        addMapper("com.zalnonia.jioembibe");
        addMapper("com.zalnonia.jioembibe.common");
        addMapper("com.zalnonia.jioembibe.elrazo");
        addMapper("com.zalnonia.jioembibe.home");
        addMapper("com.zalnonia.jioembibe.learn");
        addMapper("com.zalnonia.jioembibe.mobile.embibeliveclasses");
        addMapper("com.zalnonia.jioembibe.more");
        addMapper("com.zalnonia.jioembibe.onboarding");
        addMapper("com.zalnonia.jioembibe.practice");
        addMapper("com.zalnonia.jioembibe.stylekit");
        addMapper("com.zalnonia.jioembibe.test");
        addMapper("com.zalnonia.jioembibe.track");
        addMapper("com.zalnonia.jioembibe.videoplayer");
    }
}
