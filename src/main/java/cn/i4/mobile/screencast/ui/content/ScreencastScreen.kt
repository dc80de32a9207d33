/*
 * Builds the screencast screen: a title bar, a tab header made from a string array, and a
 * horizontal pager whose first page shows USB screencast state and whose other pages show wireless
 * devices, all drawn from the view model's uiState. ScreencastScreen wraps ScreencastContent in
 * the app theme and a scaffold, and finishes the hosting activity on back. ScreencastContent sends
 * user actions back into view model calls, and it hands its pager state to the view model.
 * ScreencastDialog asks the user to confirm switching between USB and wireless modes. On agreement
 * the current mode is closed first, and only then is the pending connection kept in
 * SwitchTemporary resumed.
 */
package cn.i4.mobile.screencast.ui.content

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState
import cn.i4.mobile.compose.component.OpenDialog
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.dialog.DelayLoadingDialog
import cn.i4.mobile.compose.component.system.ProvideStatusScaffold
import cn.i4.mobile.compose.component.tab.Tab
import cn.i4.mobile.compose.component.tab.pagerTabIndicatorOffsetConfig
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.SwitchTemporary
import cn.i4.mobile.screencast.tools.requestScreencastStep
import cn.i4.mobile.screencast.ui.ScreencastViewModel

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ScreencastScreen(viewModel: ScreencastViewModel) {
  ApplicationTheme {
    ProvideStatusScaffold(
      darkIcons = true
    ) {
      val context = LocalContext.current
      Scaffold(backgroundColor = colorResource(R.color.public_color_F8F9FC)) {
        ScreencastContent(viewModel) {
          // Only an AppCompatActivity context is finished, so under any other context the back
          // click does nothing.
          if (context is AppCompatActivity) {
            context.finish()
          }
        }
      }
    }
  }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScreencastContent(viewModel: ScreencastViewModel, backClick: () -> Unit = {}) {
  // The lambda's argument is passed straight into launchedEvent; the wireless search is started in
  // the same block, before event handling.
  LaunchedLifecycleStarted {
    viewModel.wirelessSearch()
    viewModel.launchedEvent(it)
  }
  // Reading the collected value here makes this composable recompose on every uiState emission.
  val uiState = viewModel.uiState.collectAsState().value
  // 选项卡内容
  val tabText = stringArrayResource(R.array.screencast_tab)
  // The page count equals the tab count, so each tab maps to exactly one page. initialPage from
  // defaultIndex only counts when the state is first created, because the remembered state is
  // reused after that.
  val pagerState = rememberPagerState(
    pageCount = tabText.size,
    initialPage = viewModel.defaultIndex.collectAsState().value
  )
  // Runs on every recomposition, but it always passes the same remembered PagerState instance.
  viewModel.injectPageState(pagerState)
  val scope = rememberCoroutineScope()
  ScreencastDialog(
    switchState = uiState.switchState,
    loadingState = uiState.loadingDialogState,
    close = { viewModel.loadingDialogChange(false) },
    changeSwitchState = { viewModel.switchChange(ConnState.NOT_CONN) }) {
    // The loading dialog is shown before the close call starts. It stays up until the close lambda
    // or the view model clears it.
    viewModel.loadingDialogChange(true)
    // A USB target closes wireless first and then replays the saved USB intent, posting each step
    // as a usb_accessory_state event. Any other target closes USB and then connects the saved
    // wireless info. If the saved value is null, nothing is resumed.
    if (it == ConnState.I4SCREEN_USB_CONN) {
      viewModel.closeWirelessScreencast {
        val temporaryIntent = SwitchTemporary.temporaryIntent
        if (temporaryIntent != null) {
          temporaryIntent.requestScreencastStep { step ->
            addEventLiveData("usb_accessory_state", step)
          }
        }
      }
    } else {
      viewModel.closeUsbScreencast {
        val temporaryWirelessInfo = SwitchTemporary.temporaryWirelessInfo
        if (temporaryWirelessInfo != null) {
          viewModel.connectAisleService(temporaryWirelessInfo)
        }
      }
    }
  }
  Column(modifier = Modifier.fillMaxSize()) {
    SurfaceTitleToolBar(
      backgroundColor = Color.Transparent,
      title = stringResource(id = R.string.screencast_app_name),
      backClick = backClick
    )
    ScrollableTabHeader(tabText, pagerState)
    val context = LocalContext.current
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .weight(1f)
        .fillMaxSize()
    ) { page ->
      if (page == 0) {
        // Page 0 is the USB tab, and every other page index falls through to the wireless content.
        UsbSupportTab(uiState.usbConnState, uiState.message) {
          viewModel.closeUsbScreencast()
        }
      } else {
        WirelessContent(
          wirelessInfo = uiState.wirelessInfo,
          wirelessStep = uiState.wirelessConnState,
          connectDevice = {
            viewModel.connectAisleService(it)
          },
          notifyDevices = { wirelessStep, refresh ->
            when (wirelessStep) {
              // With no devices found, or after a scan, the UDP client restart runs on the IO
              // dispatcher to keep socket work off the main thread. The delayed refresh of the
              // list is scheduled right away without waiting for that restart.
              WirelessStep.NOT_DEVICES, WirelessStep.SCANNED -> {
                scope.launch(Dispatchers.IO) {
                  viewModel.udpClient.restart(refresh)
                }
                viewModel.delayRefreshWirelessInfo(refresh)
              }

              // A disconnected state sends the user to the system Wi‑Fi settings. As with back,
              // this only works from an AppCompatActivity context. All other steps are ignored.
              WirelessStep.DISCONNECTED -> {
                if (context is AppCompatActivity) {
                  context.startActivity(
                    Intent(
                      Settings.ACTION_WIFI_SETTINGS
                    )
                  )
                }
              }

              else -> {}
            }
          },
          sendDevicesMessage = {
            scope.launch(Dispatchers.IO) {
              // The search broadcast is also sent on IO, in the screen's coroutine scope, so it is
              // cancelled if the screen leaves composition.
              viewModel.udpClient.sendSearchDevice()
            }
          },
          refreshingState = uiState.refreshingState,
          notifyRefreshingState = { viewModel.refreshingChange(it) },
          close = { viewModel.closeWirelessScreencast() }
        )
      }
    }
  }
}

@Composable
fun ScreencastDialog(
  switchState: ConnState,
  loadingState: Boolean,
  close: () -> Unit = {},
  changeSwitchState: () -> Unit = {},
  agreeSwitch: (ConnState) -> Unit = {}
) {
  // The dialog appears only for the two I4SCREEN switch targets, so NOT_CONN or any other state
  // shows nothing. Both buttons call changeSwitchState, which resets the state to NOT_CONN and so
  // hides the dialog. The confirm button also passes the captured target to agreeSwitch.
  if (switchState == ConnState.I4SCREEN_WIRELESS_CONN ||
    switchState == ConnState.I4SCREEN_USB_CONN
  ) {
    OpenDialog(
      title = R.string.screencast_switch_title,
      content = if (switchState == ConnState.I4SCREEN_USB_CONN) {
        R.string.screencast_switch_content1
      } else {
        R.string.screencast_switch_content2
      },
      contentTextAlign = TextAlign.Center,
      endButtonColor = colorResource(id = R.color.public_color_4B6FFF),
      startAction = changeSwitchState,
      endAction = {
        changeSwitchState()
        agreeSwitch(switchState)
      }
    )
  }
  // The loading dialog depends only on loadingState, so it can show with or without the switch
  // prompt.
  DelayLoadingDialog(loadingState, false, close = close)
}


/**
 * 分类和上方的阴影
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ScrollableTabHeader(
  tabText: Array<String>,
  pagerState: PagerState
) {
  // This scope belongs to the header's composition, so a pending tab scroll stops if the header is
  // removed.
  val scope = rememberCoroutineScope()
  ShadowLayout(
    modifier = Modifier.wrapContentWidth(),
    shadowColor = colorResource(R.color.public_color_D3DBF9), shadowElevation = ShadowElevation(
      bottom = 6.dp
    ),
    offsetX = 0.dp,
    offsetY = 5.dp,
    blurRadius = 5.dp,
    alpha = 0.3f
  ) {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The indicator is positioned with the pager but drawn transparent, so the selected tab is
      // shown only by its content color.
      ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
          .height(36.dp)
          .fillMaxWidth(),
        backgroundColor = colorResource(R.color.public_color_F8F9FC),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
          TabRowDefaults.Indicator(
            modifier = Modifier
              .pagerTabIndicatorOffsetConfig(
                pagerState,
                tabPositions
              ),
            height = 3.dp,
            color = Color.Transparent
          )
        },
        divider = {}
      ) {
        // Each tab is fixed at 180 dp, and a click jumps to its page with scrollToPage, without
        // animation.
        tabText.forEachIndexed { index, title ->
          Tab(
            selected = pagerState.currentPage == index,
            onClick = {
              scope.launch { pagerState.scrollToPage(index) }
            },
            modifier = Modifier
              .click({ })
              .background(Color.Transparent)
              .width(180.dp),
            content = {
              Text(
                title,
                fontSize = 14.sp,
                style = TextStyle.Default
              )
            },
            selectedContentColor = colorResource(id = R.color.public_color_1A2F51),
            unselectedContentColor = colorResource(id = R.color.public_color_A9AFBB)
          )
        }
      }
      // The 8 dp strip in the screen background color sits inside the ShadowLayout, so it is part
      // of the shadowed block under the tabs.
      Spacer(
        modifier = Modifier
          .height(8.dp)
          .fillMaxWidth()
          .background(colorResource(id = R.color.public_color_F8F9FC))
      )
    }
  }
}
