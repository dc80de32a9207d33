package cn.i4.mobile.flipclock.utils

object WidgetCommon {
    // Flip clock style ids
    object Flip {
        const val flipClock1 = 1

        const val flipClock2 = 2

        const val flipClock3 = 3

        const val flipClock4 = 4

        const val flipClock5 = 5

        const val flipClock6 = 6
    }

    // Flip clock background item ids
    object FlipBg {
        /**
         * Numbering continues after Flip's 1-6, so no background id equals a style id.
         */
        const val item7 = 7

        const val item8 = 8


    }
}
