package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads. It holds the app's mapper, which brings in the mappers of
 * the parts it depends on. The parts' mappers are also named here by package
 * (MergedDataBinderMapper appends ".DataBinderMapperImpl"), so a part whose mapper is not in the
 * build is skipped (MergedDataBinderMapper loads a named mapper only when a lookup misses and
 * ignores a class it cannot find).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.i4.mobile.DataBinderMapperImpl());
    addMapper("cn.i4.mobile.commonsdk");
    addMapper("cn.i4.mobile.home");
    addMapper("cn.i4.mobile.ring");
    addMapper("cn.i4.mobile.wallpaper");
    addMapper("cn.i4.mobile.my");
    addMapper("cn.i4.mobile.device");
    addMapper("cn.i4.mobile.flipclock");
    addMapper("cn.i4.mobile.hardware");
    addMapper("cn.i4.mobile.slimming");
    addMapper("cn.i4.mobile.speed");
    addMapper("cn.i4.mobile.virtualapp");
    addMapper("cn.i4.mobile.wifimigration");
    addMapper("cn.i4.mobile.widget2");
  }
}
