/*
 * Application class for the unzip module, inheriting everything from MyBaseApp.
 */
package cn.i4.mobile.unzip

import cn.i4.mobile.commonsdk.app.app.MyBaseApp

class UnzipAppContext : MyBaseApp()
