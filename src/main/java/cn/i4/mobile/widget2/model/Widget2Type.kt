package cn.i4.mobile.widget2.model

/**
 * 作用：小组件类型
 *
 */
enum class Widget2Type(val VALUE:Int) {
    /**
     * Widget2Data.getWidget2DefaultTitle compares against these VALUE codes.
     */
    CLOCK(1),//时钟
    COUNTDOWNDAYS(2),//距离日
    ANNIVERSARYDAYS(3),//纪念日
    USEDTOPUNCHIN(4),//了解时间
    CALENDAR(5),//日历
    PHOTO(6)//相册
}
