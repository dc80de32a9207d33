// Stand-in for an unknown outside base class (com.sadfxg.fasg.App), not served here: a plain
// Application base that lets AppApplication run. It only hands on to commonsdk's MyBaseApp.
package com.sadfxg.fasg

import cn.i4.mobile.commonsdk.app.app.MyBaseApp

open class App(flag: Int) : MyBaseApp()
