/*
 * Style numbers 0 through 27, each VALUE equal to its ordinal; Widget2Data folds styles of 10 or
 * 14 and above back onto lower title indices.
 */
package cn.i4.mobile.widget2.model

/**
 * 作用：小组件类型样式
 *
 */
enum class Widget2TypeStyle(val VALUE:Int) {
    Style0(0),
    Style1(1),
    Style2(2),
    Style3(3),
    Style4(4),
    Style5(5),
    Style6(6),
    Style7(7),
    Style8(8),
    Style9(9),
    Style10(10),
    Style11(11),
    Style12(12),
    Style13(13),
    Style14(14),
    Style15(15),
    Style16(16),
    Style17(17),
    Style18(18),
    Style19(19),
    Style20(20),
    Style21(21),
    Style22(22),
    Style23(23),
    Style24(24),
    Style25(25),
    Style26(26),
    Style27(27)
}
