/*
 * Gives top-level access to the shared PlayerMusic instance.
 */
package cn.i4.mobile.commonsdk.app.utils.play

val playerService: PlayerMusic by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    PlayerMusic.INSTANCE
}
