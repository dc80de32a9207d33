/*
 * Shows the ignore list in a themed Compose screen and routes its callbacks either to the view
 * model or to navigation. The screen reads from mViewModel, and the delete and hint actions call
 * it directly, while back finishes the activity. Adding an entry opens IgnoreAddListActivity
 * through a ResultFragment, and when that callback fires, the cached ignore list is posted again.
 */
package cn.i4.mobile.process.ui.page.ignore

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.compose.base.BaseComposeActivity
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.process.ui.page.add_ignore.IgnoreAddListActivity

class IgnoreListActivity : BaseComposeActivity<WhitelistViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ApplicationTheme {
                // The request code 200 is passed to both getResultFragment and
                // startActivityForResult, so the two values must stay equal. The callback ignores
                // both of its arguments, so it reloads whatever result it receives.
                IgnoreListScreen(
                    viewModel = mViewModel,
                    nextAddPage = {
                        // Reload the ignore list once the add screen returns
                        ResultFragment.getResultFragment(
                            this,
                            200
                        ) { _, _ ->
                            mViewModel.postCacheIgnoreList()
                        }.startActivityForResult(
                            Intent(this, IgnoreAddListActivity::class.java).putExtrasParams(),
                            200
                        )
                    },
                    deleteWhitelist = { index ->
                        mViewModel.deleteWhitelist(index)
                    },
                    backAction = { finish() },
                    deleteHint = { mViewModel.deleteShowHint() }
                )
            }
        }
    }
}
