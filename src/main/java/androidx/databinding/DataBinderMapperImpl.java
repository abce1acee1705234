package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own layout mapper, which
 * itself lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldeto.tc2.DataBinderMapperImpl());
    }
}
