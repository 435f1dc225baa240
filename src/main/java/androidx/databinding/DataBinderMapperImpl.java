package androidx.databinding;

/**
 * Generated per app by the data binding compiler: collects the mappers of the app and its libraries
 * (the app's mapper brings in the base library com.pririvel.library's through its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaralix.dachangcx.DataBinderMapperImpl());
    }
}
