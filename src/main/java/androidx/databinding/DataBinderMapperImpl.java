package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads. It holds the app's mapper, which brings in the mappers of
 * the parts it depends on. The parts' mappers are also named here by class, so a part whose
 * mapper is not in the build is skipped (MergedDataBinderMapper loads a named mapper only when a
 * lookup misses and ignores a class it cannot find).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.i4.mobile.DataBinderMapperImpl());
    addMapper("cn.i4.mobile.commonsdk.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.home.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.ring.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.wallpaper.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.my.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.device.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.flipclock.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.hardware.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.slimming.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.speed.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.virtualapp.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.wifimigration.DataBinderMapperImpl");
    addMapper("cn.i4.mobile.widget2.DataBinderMapperImpl");
  }
}
