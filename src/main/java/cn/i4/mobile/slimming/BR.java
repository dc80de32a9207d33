package cn.i4.mobile.slimming;

/**
 * Data-binding ids of this module. They are the app-wide ids of wallpaper/BR.java, inherited, so
 * every module's bindings agree on each name's id.
 */
public class BR extends cn.i4.mobile.wallpaper.BR {
}
