// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * The application context, set by [BaseApp] when it is created.
 */
lateinit var appContext: Application
