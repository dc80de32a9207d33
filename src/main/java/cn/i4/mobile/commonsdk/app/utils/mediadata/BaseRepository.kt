/*
 * Base class whose instances are passed to AutoWiredProcess.bind when constructed.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess

open class BaseRepository {
    init {
        AutoWiredProcess.bind(this)
    }
}
