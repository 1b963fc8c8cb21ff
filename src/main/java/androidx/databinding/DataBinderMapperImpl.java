/*
 * Registers com.welvorix.prophoto's generated mapper in the constructor, so it is in place before
 * any lookup.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads; it hands the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvorix.prophoto.DataBinderMapperImpl());
  }
}
