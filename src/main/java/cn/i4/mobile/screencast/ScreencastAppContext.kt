/*
 * Application subclass that adds no behaviour to MyBaseApp.
 */
package cn.i4.mobile.screencast

import cn.i4.mobile.commonsdk.app.app.MyBaseApp

class ScreencastAppContext : MyBaseApp()
