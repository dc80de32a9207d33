/*
 * Three play modes, each with a display label that toString returns.
 */
package cn.i4.mobile.commonsdk.app.utils.play.contract

enum class PlayerMode constructor(var state: String) {
    PLAY_MODE_LOOPER("单曲循环"),
    PLAY_MODE_RANDOM("随机播放"),
    PLAY_MODE_ORDER("顺序播放");

    override fun toString(): String {
        return state
    }
}
