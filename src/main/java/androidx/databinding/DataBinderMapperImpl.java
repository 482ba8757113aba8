package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: DataBindingUtil's static initializer
 * creates this class, which hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's generated mapper so layouts from the app resolve to their binding
    // classes.
    addMapper(new com.dortatix.easyautopaper.DataBinderMapperImpl());
  }
}
