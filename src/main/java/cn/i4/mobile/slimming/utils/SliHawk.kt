/*
 * Groups two string constants under one object for shared reference.
 */
package cn.i4.mobile.slimming.utils

object SliHawk {
    const val AUDIO_PLAYER = "audio_player"
    const val INSERT_RECOVER = "insert_recover"
}
