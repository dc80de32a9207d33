/*
 * Holds the numeric event codes that analytics reports are tagged with, grouped into nested
 * objects by app feature: home, ringtones, wallpaper, cleanup, speed-up, virtual apps, migration,
 * widgets, network speed, hardware tests, packing and screencasting. Nothing here runs logic. A
 * caller reads a constant and hands it, with its own payload, to a reporting call, as
 * sendBannerPoint does with Home.POINT_HOME_BANNER and a JSONObject. Most groups keep their codes
 * inside one thousand-wide block, such as 43xxx for ringtones, but declaration order inside a
 * group often does not follow the numbers. Codes come in three forms: mutable Int properties at
 * the top level, const Double values in most groups, and const Int values in Slimming, Speed, VApp
 * and Screen.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.point

/**
 * Being an object, PointMark has a single instance, so the var properties below are shared by
 * every reader in the process. The nested objects hold only compile-time constants, which Kotlin
 * inlines at each use site.
 */
object PointMark {
    /**
     * These five top-level codes are plain var Int properties rather than const, so each report
     * reads them at runtime, and an assignment anywhere changes the value used by every later
     * report. They sit in the 41001 to 41006 range, and 41002 is not among them.
     */
    var ANDROID_DAY_ACTIVE_REPORT: Int = 41001                  //每天启动上报
    var ANDROID_CONNECT_TRY_CONNECT: Int = 41003                //尝试连接
    var ANDROID_CONNECT_RESULT: Int = 41004                     //连接结果上报
    var ANDROID_ERROR_RESULT: Int = 41005                       //异常行为上报
    var ANDROID_HEARTBEAT_RESULT: Int = 41006                   //心跳包结果上报


    /**
     * 首页tab点击
     */
    object Home {

        //首页Banner
        const val POINT_HOME_BANNER: Double = 42005.0

        //扫一扫连接成功
        const val POINT_SCAN_CONNECT_SUCCESS = 41500.0

        //断连PC端上报
        const val POINT_SCAN_DISCONNECT = 42004.0

        //确认按钮-扫码连接
        const val POINT_HOME_SCAN_CODE_CONNECT = 43502.0

        //首页搜索
        const val POINT_HOME_SEARCH = 43501.0

        //首页搜索-铃声
        const val POINT_HOME_SEARCH_RINGTONE = 43504.0

        //首页搜索-工具
        const val POINT_HOME_SEARCH_TOOLS = 43505.0

        //首页搜索-壁纸
        const val POINT_HOME_SEARCH_WALLPAPER = 43503.0

    }


    /**
     * Ringtone actions take 43001 to 43011 as Double constants. 43006 only opens the contact
     * choice, and 43007 marks the confirm button in the dialog that follows, so the two codes
     * separate starting the flow from finishing it.
     */
    object Ringtone {
        //铃声播放
        const val POINT_RINGTONE_CLICK_PLAY: Double = 43001.0

        //一键设置为通知(铃声列表，官方铃声列表设置)
        const val POINT_RINGTONE_CLICK_NOTIFICATION: Double = 43003.0

        //一键设置为铃声
        const val POINT_RINGTONE_CLICK_RINGTONE: Double = 43002.0

        //一键设置为闹钟
        const val POINT_RINGTONE_CLICK_ALARM: Double = 43004.0

        //下载
        const val POINT_RINGTONE_CLICK_DOWNLOAD: Double = 43005.0

        //设置为联系人
        const val POINT_RINGTONE_CLICK_CONTACT: Double = 43006.0

        //确认设置为联系人(弹出二级界面点击“确定”按钮)
        const val POINT_RINGTONE_CLICK_CONTACT_SET: Double = 43007.0

        //进入剪切页面
        const val POINT_RINGTONE_CLICK_CROP: Double = 43008.0

        //铃声分类主题(点击铃声的专辑、标签)
        const val POINT_RINGTONE_CLICK_PAGE_TOPIC: Double = 43009.0

        //专辑全部铃声下载(点击“全部下载”按钮)
        const val POINT_RINGTONE_CLICK_DOWNLOAD_ALL: Double = 43010.0

        //分享给短信(点击列表详情弹窗的向外分享)
        const val POINT_RINGTONE_CLICK_SMS: Double = 43011.0
    }

    /**
     * Wallpaper codes fill 44001 to 44005 with no gap. 44006 is unused here and in My, which
     * starts at 44007.
     */
    object Wallpaper {
        //壁纸页面详情
        const val POINT_WALLPAPER_PAGE_DETAIL: Double = 44001.0

        //壁纸一键设置壁纸
        const val POINT_WALLPAPER_SET_DESKTOP: Double = 44004.0

        //壁纸一键设置锁屏
        const val POINT_WALLPAPER_SET_CLOCK: Double = 44003.0

        //壁纸一键下载
        const val POINT_WALLPAPER_SET_DOWNLOAD: Double = 44002.0

        //主题标签点击(点击某个专辑页面跳转)
        const val POINT_WALLPAPER_PAGE_TOPIC: Double = 44005.0
    }

    /**
     * My mixes two ranges. 44007 to 44009 continue the wallpaper numbers, and 46002 to 46006 leave
     * out 46003, so a new code here must be checked against both ranges. POINT_MY_PAGE_RINGTONE
     * and POINT_MY_PAGE_WALLPAPER have no explicit type, but their .0 literals make them Double
     * like the rest.
     */
    object My {
        //系统通知开关(在我的页面点击通知开关上报)
        const val POINT_MY_NOTIFY_NEW_VERSION: Double = 44007.0


        //进入我的设置的铃声列表
        const val POINT_MY_PAGE_RINGTONE = 44008.0

        //进入我的设置壁纸列表
        const val POINT_MY_PAGE_WALLPAPER = 44009.0


        //进入意见反馈
        const val POINT_MY_PAGE_FEEDBACK: Double = 46002.0

        //进入关于应用
        const val POINT_MY_PAGE_ABOUT: Double = 46004.0

        //进入权限设置
        const val POINT_MY_PAGE_PERMISSION: Double = 46005.0

        //分享应用
        const val POINT_MY_SHARE_APPLICATION: Double = 46006.0

    }

    /**
     * Download uses 45001 to 45003, and the page-entry code is declared first although it has the
     * highest number.
     */
    object Download {
        //进入下载相关的我的下载铃声列表
        const val POINT_DOWNLOAD_PAGE_MY_RINGTONE: Double = 45003.0

        //删除铃声
        const val POINT_DOWNLOAD_DEL_RINGTONE: Double = 45001.0

        //删除壁纸
        const val POINT_DOWNLOAD_DEL_WALLPAPER: Double = 45002.0

    }

    /**
     * Unlike the groups above, Slimming codes are const Int, and Kotlin will not pass an Int where
     * a Double is expected without an explicit conversion. They cover 48000 to 48035 with none
     * skipped, although some are declared out of order, such as 48032 before 48031 and 48034
     * before 48033.
     */
    object Slimming {
        /**
         * Has no comment of its own; its value 48000 is the round number just below 48001, the
         * first action code in this group.
         */
        const val POINT_SLIMMING_MODULE = 48000


        //停止弹窗展示(扫描进度时)
        const val POINT_SLIMMING_STOP_SCAN_DIALOG = 48001

        //确认停止点击
        const val POINT_SLIMMING_STOP_SCAN = 48002


        //垃圾文件入口点击
        const val POINT_SLIMMING_JOIN_RUBBISH = 48003

        //图片好友入口点击
        const val POINT_SLIMMING_JOIN_IMAGE = 48004

        //音频入口点击
        const val POINT_SLIMMING_JOIN_AUDIO = 48005

        //视频入口点击
        const val POINT_SLIMMING_JOIN_VIDEO = 48006

        //APP入口点击
        const val POINT_SLIMMING_JOIN_APP = 48007

        //文档入口点击
        const val POINT_SLIMMING_JOIN_DOCUMENT = 48008

        //一键清理点击
        const val POINT_SLIMMING_RUBBISH_CLEAR = 48009

        //音频一键清理点击
        const val POINT_SLIMMING_AUDIO_CLEAR = 48010

        //不提示点击(一键清理视频)
        const val POINT_SLIMMING_VIDEO_DIALOG = 48011

        //一键清理视频
        const val POINT_SLIMMING_VIDEO_CLEAR = 48012

        //一键清理文档
        const val POINT_SLIMMING_DOCUMENT_CLEAR = 48013

        //一键清理APP
        const val POINT_SLIMMING_APP_DATA_CLEAR = 48014

        //进入相册页面
        const val POINT_SLIMMING_IMAGE_ALBUM = 48015

        //查看大图
        const val POINT_SLIMMING_IMAGE_BIG = 48016

        //截图板块
        const val POINT_SLIMMING_IMAGE_SCREEN = 48017

        //喜欢板块
        const val POINT_SLIMMING_IMAGE_LIKE = 48018

        //不提示点击-相册
        const val POINT_SLIMMING_IMAGE_DIALOG = 48019

        //一键删除-相册
        const val POINT_SLIMMING_IMAGE_CLEAR = 48020

        //回收站-点击还原
        const val POINT_SLIMMING_RECYCLE_RESTORE = 48021

        //回收站-点击删除
        const val POINT_SLIMMING_RECYCLE_DELETE = 48022

        //音频播放
        const val POINT_SLIMMING_AUDIO_PLAYER = 48023

        //图片压缩入口
        const val POINT_SLIMMING_JOIN_PHOTO_COMPRESS = 48024

        //图片压缩开始压缩
        const val POINT_SLIMMING_PHOTO_START_COMPRESS = 48025

        //视频压缩入口
        const val POINT_SLIMMING_JOIN_VIDEO_COMPRESS = 48026

        //视频压缩开始压缩
        const val POINT_SLIMMING_VIDEO_START_COMPRESS = 48027

        //重复照片入口
        const val POINT_SLIMMING_JOIN_PHOTO_REPEAT = 48028

        //其他照片入口
        const val POINT_SLIMMING_JOIN_PHOTO_OTHER = 48029

        //微信入口
        const val POINT_SLIMMING_JOIN_WECHAT = 48030

        //微信清理
        const val POINT_SLIMMING_WECHAT_CLEAR = 48032

        //进入微信照片管理页面
        const val POINT_SLIMMING_JOIN_WECHAT_PHOTO = 48031

        //微信照片保留点击
        const val POINT_SLIMMING_WECHAT_PHOTO_SAVE = 48034

        //微信照片清理点击
        const val POINT_SLIMMING_WECHAT_PHOTO_CLEAR = 48033

        //照片移动
        const val POINT_SLIMMING_PHOTO_MOVE = 48035

    }

    /**
     * Speed follows the Slimming pattern of Int constants, here in the 49xxx range. The third
     * constant carries a SLIMMING prefix but is declared here, so it is reached as
     * PointMark.Speed.POINT_SLIMMING_IGNORE_DELETE.
     */
    object Speed {
        /**
         * Uncommented like the Slimming equivalent; it sits one below the 49001 process-clear
         * code.
         */
        const val POINT_SPEED_MODULE = 49000

        //进程清理
        const val POINT_SPEED_PROCESS_CLEAR = 49001

        //进程忽略删除
        const val POINT_SLIMMING_IGNORE_DELETE = 49002
    }

    /**
     * VApp codes are Int values 50001 to 50014 with none missing. The inline headings group them
     * into first-run, chosen-app and global-hide screens, and declaration order again differs from
     * numeric order, for example 50002 before 50001 and 50007 before 50006.
     */
    object VApp {
        //首次
        //VirtualApp 权限文案
        const val POINT_VAPP_CLICK_DISCLAIMER = 50002

        //作用范围
        const val POINT_VAPP_JOIN_LOCATION = 50001

        //添加应用
        const val POINT_VAPP_CLICK_ADD_APP = 50003

        //删除应用弹窗
        const val POINT_VAPP_CLICK_DEL_APP = 50004

        //我的收藏
        const val POINT_VAPP_JOIN_MY_COLLECT = 50005

        //删除弹窗卸载
        const val POINT_VAPP_CLICK_UNINSTALL = 50007

        //历史位置
        const val POINT_VAPP_JOIN_HISTORY_LOCATION = 50006

        //自选应用
        //体验一下(减号按钮)
        const val POINT_VAPP_CLICK_REDUCE = 50008

        //添加图标
        const val POINT_VAPP_CLICK_ADD_DESKTOP = 50009

        //修复应用
        const val POINT_VAPP_CLICK_REPAIR_APP = 50010

        //全局隐身
        //打开全局隐身页面
        const val POINT_VAPP_CLICK_GLOBAL = 50011

        //启动按钮(隐身启动)
        const val POINT_VAPP_CLICK_GLOBAL_START = 50012

        //隐身设置
        const val POINT_VAPP_CLICK_GLOBAL_SETTING = 50013

        //隐身入口(安全中心隐身)
        const val POINT_VAPP_CLICK_ENTRANCE = 50014

    }


    /**
     * Gives one Int code per file category, in this order: document 50001, image 50002, video
     * 50003, audio 50004.
     */
    object Screen {

        //文档类型
        const val POINT_SCREEN_DOCUMENT = 50001

        //图片类型
        const val POINT_SCREEN_IMAGE = 50002

        //视频类型
        const val POINT_SCREEN_VIDEO = 50003

        //音频类型
        const val POINT_SCREEN_AUDIO = 50004

    }

    /**
     * Wi-Fi migration codes return to Double and run 60001 to 60007. Their comments tie 60001 and
     * 60005 to the sending phone, and 60002 to 60004, 60006 and 60007 to the new or receiving
     * phone. The groups after this one stay Double and use the 70xxx, 80xxx, 90xxx and 91xxx
     * ranges.
     */
    object WifiMigrate {

        //我是旧铃声类型上报(wifi迁移)
        const val POINT_WIFI_MIGRATE_JOIN_OLD_SEND: Double = 60001.0

        //（新手机上）下载魔音扒手点击上报
        const val POINT_WIFI_MIGRATE_JOIN_DOWNLOAD_APP: Double = 60002.0

        //（新手机上）扫一扫入口点击上报
        const val POINT_WIFI_MIGRATE_JOIN_SCAN_CODE_MIGRATION: Double = 60003.0

        //（新手机上）扫描二维码界面上报
        const val POINT_WIFI_MIGRATE_JOIN_SCAN_QR_CODE: Double = 60004.0

        //发送端取消发送点击
        const val POINT_WIFI_MIGRATE_CLICK_CANCEL_SENDING: Double = 60005.0

        //接收端取消接收点击
        const val POINT_WIFI_MIGRATE_CLICK_CANCEL_RECEIVE: Double = 60006.0

        //接收端上报传输数据
        const val POINT_WIFI_MIGRATE_UPLOAD_DATA_TYPE: Double = 60007.0

    }

    // 闹钟统计
    object WidgetAppClock {
        //app相关
        //app小部件主界面
        const val POINT_WIDGET_APP_JOIN_WIDGET_MAIN: Double = 70004.0

        //app小部件添加教程1
        const val POINT_WIDGET_APP_JOIN_ADD_TUTORIAL: Double = 70008.0

        //app小部件添加配置界面选择样式
        const val POINT_WIDGET_APP_JOIN_ADD_WIDGET_CONFIG_SELECT_STYLE: Double = 70005.0

        //app小部件添加配置界面编辑模式
        const val POINT_WIDGET_APP_JOIN_ADD_WIDGET_CONFIG_EDIT: Double = 70006.0

        //app小部件添加教程2(部分机型需要，保持后台允许存在)
        const val POINT_WIDGET_APP_JOIN_KEEP_BACKGROUND_PERMISSIONS: Double = 70007.0


        //闹钟相关
        //闹钟小部件主界面
        const val POINT_WIDGET_CLOCK_JOIN_FLIP_CLOCK_MAIN: Double = 70001.0

        //闹钟设置
        const val POINT_WIDGET_CLOCK_JOIN_FLIP_CLOCK_SET: Double = 70002.0

        //闹钟选择样式界面
        const val POINT_WIDGET_CLOCK_JOIN_FLIP_SELECT_STYLE: Double = 70003.0

        //app小部件主界面
        const val POINT_WIDGET2_APP_JOIN_WIDGET_MAIN: Double = 70201.0

        //选择样式界面
        const val POINT_WIDGET2_APP_JOIN_ADD_WIDGET_CONFIG_SELECT_STYLE: Double = 70202.0

        //编辑模式界面
        const val POINT_WIDGET2_APP_JOIN_ADD_WIDGET_CONFIG_EDIT: Double = 70203.0

        //开启后台权限界面
        const val POINT_WIDGET2_APP_JOIN_KEEP_BACKGROUND_PERMISSIONS: Double = 70204.0

        //未升级原生引导界面
        const val POINT_WIDGET2_APP_JOIN_ADD_TUTORIAL8: Double = 70206.0

        //引导弹窗(添加至桌面、长按编辑)
        const val POINT_WIDGET2_APP_JOIN_ADD_TUTORIAL: Double = 70205.0

        //创建小部件
        const val POINT_WIDGET2_APP_JOIN_CREATE_WIDGET: Double = 70207.0

        //添加至桌面点击
        const val POINT_WIDGET2_APP_JOIN_ADD_TO_DESKTOP: Double = 70208.0

    }

    // 网速统计
    object NetworkSpeed {
        //APP小部件 网速相关
        //网络详情界面
        const val POINT_NETWORK_SPEED_JOIN_SPEED_MAIN: Double = 80001.0

        //立即诊断点击
        const val POINT_NETWORK_SPEED_JOIN_SPEED_NETWORK_DIAGNOSIS: Double = 80002.0

        //闹钟 网速相关
        //网速诊断详情
        const val POINT_WIDGET_CLOCK_JOIN_SPEED_RUB_NETWORK_DETECTION: Double = 80003.0
    }

    // 硬件检测
    object HardwareDetection {
        //硬件检测主界面
        const val POINT_HARDWARE_DETECTION_JOIN_HARDWARE_MAIN: Double = 90001.0

        //硬件测试中
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TESTING: Double = 90002.0

        //移动轨迹
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_CAMERA: Double = 90003.0

        //参数详情
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_DETAILS: Double = 90004.0

        //陀螺仪
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_GRAVITY: Double = 90005.0

        //位置信息
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_LOCATION: Double = 90006.0

        //录音测试
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_RECORD: Double = 90007.0

        //屏幕测试
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_SCREEN: Double = 90008.0

        //触屏测试
        const val POINT_HARDWARE_DETECTION_JOIN_SPEED_HAR_TEST_TOUCH_SCREEN: Double = 90009.0

    }

    // 文件打包统计
    object Compression {
        //文件打包 球体界面
        const val POINT_COMPRESSION_JOIN_MAIN: Double = 91000.0
        //文件打包 选择文件界面
        const val POINT_COMPRESSION_FILE_JOIN: Double = 91001.0
        //文件打包 点击打包
        const val POINT_COMPRESSION_JOIN: Double = 91002.0
        //文件打包 打包完成
        const val POINT_COMPRESSION_RESULT: Double = 91003.0
        //文件打包 文件打包 解压 选择文件界面
        const val POINT_DECOMPRESSION_FILE_JOIN: Double = 91004.0
        //文件打包 文件打包 解压 点击解压
        const val POINT_DECOMPRESSION_JOIN: Double = 91005.0
        //文件打包 文件打包 解压 解压完成
        const val POINT_DECOMPRESSION_RESULT: Double = 91006.0

        //文件打包 选择本地点击
        const val POINT_DECOMPRESSION_CHOOSE_LOCAL: Double = 91007.0
    }
    // 无线投屏统计
    object Screencast {
        //无线投屏 主界面
        const val POINT_SCREENCAST_JOIN_MAIN: Double = 91100.0
        //无线投屏 无线投屏点击
        const val POINT_SCREENCAST_WIRELESS: Double = 91101.0
        //无线投屏 有线投屏点击
        const val POINT_SCREENCAST_USB: Double = 91102.0

    }




}
