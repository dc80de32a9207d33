/*
 * Defines the route path strings for the app's pages. Top-level constants hold the first path
 * segment of each feature, and each nested object builds that feature's full page paths by
 * appending a page name to a prefix. For example, HOME + "/HomeFragment" gives
 * "/home/HomeFragment". Because every value is a const val, callers can use these paths wherever a
 * compile-time string is required.
 */
package cn.i4.mobile.commonsdk.app.core

object RouterHub {
    /**
     * Every full path in the nested objects below is one of these prefixes plus a page name, so
     * changing a prefix moves every page path that is built from it.
     */
    const val APP = "/app"

    const val HOME = "/home"
    const val RING = "/ring"
    const val WALLPAPER = "/wallpaper"
    const val MY = "/my"

    const val WIFIMIGRATION = "/wifimigration"

    const val SLIMMING = "/slimming"

    const val KILLTASK = "/kill"

    const val VAPP = "/Vapp"

    const val DEVICE_INFO = "/device"

    const val ScanCodeRoute = "ScanCode"

    const val UNZIP = "/unzip"

    const val WIDGET2 = "/widget2"

    const val FLIP_CLOCK = "/flipclock"

    const val SCREENCAST = "/screencast"

    const val SPEED = "/speed"

    const val HARDWARE = "/hardware"

    const val SERVICE = "rvice"

    // 宿主app
    object AppGroup {
        /**
         * Both operands are constants, so this concatenation is folded at compile time and the
         * result is still a const.
         */
        const val APP_MAINACTIVITY = APP + "/MainActivity"
    }

    // 投屏
    object ScreencastGroup {
        const val ScreencastActivity = SCREENCAST + "/ScreencastActivity"
    }
    // 首页
    object HomeGroup {
        const val HOME_HomeFragment = HOME + "/HomeFragment"
        const val HOME_HomeSearchActivity = HOME + "/HomeSearchActivity"
    }

    //铃声
    object RingGroup {
        const val RING_RingFragment = RING + "/RingFragment"
    }

    //壁纸
    object WallpaperGroup {
        const val WALLPAPER_WallpaperFragment = WALLPAPER + "/WallpaperFragment"
        const val WALLPAPER_WallpaperDetailActivity = WALLPAPER + "/WallpaperDetailActivity"
    }

    //我的
    object MyGroup {
        const val MY_MyFragment = MY + "/MyFragment"
    }

    // 无线换机
    object WifiMigrationGroup {
        const val WifiMigrationActivity = WIFIMIGRATION + "/WifiMigrationActivity"
    }

    // 手机/存储瘦身
    object SlimmingGroup {
        /**
         * The constant name and the page segment differ here: the value is
         * "/slimming/SlimmingMainActivity".
         */
        const val SlimmingActivity = SLIMMING + "/SlimmingMainActivity"
        const val SlimmingNewHomeActivity = SLIMMING + "/SlimmingNewHomeActivity"
    }

    // 进程清理
    object KillTaskGroup {
        const val ProcessClearActivity = KILLTASK + "/ProcessClearActivity"
    }

    // V+
    object VappGroup {
        const val VAppHomeActivity = VAPP + "/VAppHomeActivity"
    }

    // 设备信息
    object DeviceInfoGroup {
        const val DeviceMainActivity = DEVICE_INFO + "/DeviceMainActivity"
    }

    // 小组件
    object AppWidgetGroup {
        /**
         * This group draws on two different prefixes, so its paths begin with "/flipclock" and
         * "/widget2" rather than with one shared segment.
         */
        const val FlipClockMainActivity = FLIP_CLOCK + "/FlipClockMainActivity"
        const val Widget2MainActivity = WIDGET2 + "/Widget2MainActivity"
    }

    // 网速
    object SpeedGroup {
        const val SpeedMainActivity = SPEED + "/SpeedMainActivity"
    }

    // 硬件
    object HardwareGroup {
        const val HardwareMainActivity = HARDWARE + "/HardwareMainActivity"
    }

    // 解压
    object UnzipGroup {
        const val UnzipChooseActivity = UNZIP + "/UnzipChooseActivity"
    }
}
