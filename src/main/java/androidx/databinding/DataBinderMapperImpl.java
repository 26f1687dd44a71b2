package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name; it hands layouts to the app's own mapper,
 * which names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this added mapper, DataBindingUtil finds no binding class for any of the app's
    // layouts.
    addMapper(new com.obvobex.tv.DataBinderMapperImpl());
  }
}
