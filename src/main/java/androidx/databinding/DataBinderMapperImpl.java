package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name, as the data binding compiler
 * would generate it: the app module's mapper, which collects every other module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalnonia.jioembibe.mobile.DataBinderMapperImpl());
    }
}
