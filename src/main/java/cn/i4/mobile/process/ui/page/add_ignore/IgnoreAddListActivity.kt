package cn.i4.mobile.process.ui.page.add_ignore

import android.os.Bundle
import androidx.activity.compose.setContent
import cn.i4.mobile.compose.base.BaseComposeActivity
import cn.i4.mobile.compose.theme.ApplicationTheme

class IgnoreAddListActivity : BaseComposeActivity<AddWhitelistViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android throws if an Activity's onCreate skips super, so this call must stay and run
        // first.
        super.onCreate(savedInstanceState)
        setContent {
            ApplicationTheme {
                // The screen's actions all go to the view model, except back, which only closes
                // this activity.
                IgnoreListScreen(
                    mViewModel,
                    onAddClick = { mViewModel.addWhitelist() },
                    onBackClick = { finish() },
                    onScrollLetterEvent = { data, state -> mViewModel.scrollLetterEvent(data, state) }
                )
            }
        }
    }
}
