/*
 * Root data-binding mapper; its package-private constructor registers AppBinderMapper as the one
 * mapper it adds to the merged set.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name (normally generated). It hands every
 * layout lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.ui.binding.AppBinderMapper());
    }
}
