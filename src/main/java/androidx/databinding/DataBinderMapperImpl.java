package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It hands on to the app package's mapper,
 * whose dependencies bring in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.huawei.ethiopia.allmodule.DataBinderMapperImpl());
    }
}
