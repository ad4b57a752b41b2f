package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler would generate: DataBindingUtil creates this
 * class by name and asks it for every binding, so it hands the app's layouts to LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.LayoutBinderMapper());
    }
}
