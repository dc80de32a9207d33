/*
 * Configuration screen for small widgets; all behaviour comes from
 * BaseWidget2ConfigurationActivity given Widget2Size.SMALL.VALUE.
 */
package cn.i4.mobile.widget2.ui

import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.viewmodel.BaseWidget2ConfigurationViewModel

class Widget2ConfigurationActivity1 : BaseWidget2ConfigurationActivity<BaseWidget2ConfigurationViewModel>(
    Widget2Size.SMALL.VALUE)
