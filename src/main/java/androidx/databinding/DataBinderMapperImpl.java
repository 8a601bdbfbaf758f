package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name, as the data binding compiler
 * would generate it. It adds the app module's mapper, com.zalnonia.jioembibe.mobile's, whose
 * collectDependencies() brings in every other module's mapper; the mapper is added by its package
 * name, so it is loaded when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalnonia.jioembibe.mobile");
    }
}
