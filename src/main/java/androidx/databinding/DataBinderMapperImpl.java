package androidx.databinding;

/**
 * What the data-binding compiler generates at app level: the mapper DataBindingUtil uses. It
 * merges the app's own mapper, which names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's own mapper is added; any mappers it lists as dependencies are merged in
        // through it.
        addMapper(new com.pridarel.xdj.android.DataBinderMapperImpl());
    }
}
