package androidx.databinding;

/**
 * The app's merged mapper, through which DataBindingUtil reaches the app module's mapper and,
 * through its collectDependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velnofen.cloud.DataBinderMapperImpl());
  }
}
