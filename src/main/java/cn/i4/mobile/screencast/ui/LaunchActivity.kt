/*
 * Shows a splash title and, two seconds after creation, opens ScreencastActivity. The pending
 * timer is kept so that onDestroy can dispose it. This activity does not finish itself after it
 * navigates.
 */
package cn.i4.mobile.screencast.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.compose.component.text.TextTitle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {
    private var timerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TextTitle(text = "启动页")
        }
        // Observable.timer emits on a background scheduler, so delivery moves to the main thread
        // before startActivity runs.
        timerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    startActivity(Intent(this, ScreencastActivity::class.java).putExtrasParams())
                }
    }

    override fun onDestroy() {
        // Disposing cancels a timer that is still pending, so leaving within two seconds opens
        // nothing.
        timerDisposable?.dispose()
        timerDisposable = null
        super.onDestroy()
    }
}
