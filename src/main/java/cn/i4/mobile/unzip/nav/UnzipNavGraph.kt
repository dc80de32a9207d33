/*
 * Builds the unzip module's navigation host, which maps fixed route strings to screens. Each
 * screen gets the same NavHostController, so moving between screens means navigating by one of
 * these strings. The start screen is "unzip_choose" unless the caller passes another route. Shared
 * transitions come from the base module, but every route here sets its own fade-out as its exit
 * transition.
 */
package cn.i4.mobile.unzip.nav

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import cn.i4.mobile.compose.base.enterTransition
import cn.i4.mobile.compose.base.exitTransition
import cn.i4.mobile.compose.base.popEnterTransition
import cn.i4.mobile.compose.base.popExitTransition
import cn.i4.mobile.unzip.ui.screen.archive_choose.ArchiveChooseScreen
import cn.i4.mobile.unzip.ui.screen.choose.ChooseScreen
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileScreen
import cn.i4.mobile.unzip.ui.screen.compress.CompressFileScreen
import cn.i4.mobile.unzip.ui.screen.compress_list.CompressListScreen
import cn.i4.mobile.unzip.ui.screen.decompress.DecompressScreen
import cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseScreen
import cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListScreen
import cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewScreen
import cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewScreen
import cn.i4.mobile.unzip.ui.screen.place.PlacePathScreen
import cn.i4.mobile.unzip.ui.screen.preview.PreviewScreen
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable

/**
 * 页面路由
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun UnzipNavGraph(
    navController: NavHostController = rememberNavController(),
    defaultDestination: String = "unzip_choose"
) {
    // The arguments are given in order: the controller, the start route and the modifier. The four
    // lambdas set the transitions for the whole host. A route's own transition argument replaces
    // only that one transition for that route.
    AnimatedNavHost(
        navController,
        defaultDestination,
        Modifier.fillMaxSize(),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() },
    ) {
        // Because each route sets exitTransition to fadeOut, the host's exitTransition is replaced
        // for every route listed here. Enter, popEnter and popExit still use the shared ones.
        composable(route = "unzip_choose", exitTransition = {
            fadeOut()
        }) {
            // None of the route strings has an argument placeholder, so no values travel in a
            // route. Calls to navigate must match these strings exactly, because
            // navigation-compose throws if it is asked for a route it does not know.
            ChooseScreen(navController)
        }

        composable(route = "unzip_compress_list", exitTransition = {
            fadeOut()
        }) {
            CompressListScreen(navController)
        }

        composable(route = "unzip_choose_file", exitTransition = {
            fadeOut()
        }) {
            ChooseFileScreen(navController = navController)
        }


        composable(route = "unzip_compress_file", exitTransition = {
            fadeOut()
        }) {
            CompressFileScreen(navController = navController)
        }

        composable(route = "unzip_decompress_place", exitTransition = {
            fadeOut()
        }) {
            // The controller is passed to this screen under the parameter name navHostController,
            // as it is for the last two screens.
            PlacePathScreen(navHostController = navController)
        }

        composable(route = "unzip_decompress_list", exitTransition = {
            fadeOut()
        }) {
            DecompressListScreen(navController)
        }
        composable(route = "unzip_decompress_file", exitTransition = {
            fadeOut()
        }) {
            DecompressScreen(navController)
        }
        composable(route = "unzip_decompress_choose", exitTransition = {
            fadeOut()
        }) {
            DecompressChooseScreen(navController)
        }
        composable(route = "unzip_archive_preview", exitTransition = {
            fadeOut()
        }) {
            PreviewScreen(navController)
        }

        composable(route = "unzip_archive_choose", exitTransition = {
            fadeOut()
        }) {
            ArchiveChooseScreen(navController)
        }

        composable(route = "unzip_decompress_preview", exitTransition = {
            fadeOut()
        }) {
            DecompressPreviewScreen(navHostController = navController)
        }

        composable(route = "unzip_file_preview", exitTransition = {
            fadeOut()
        }) {
            FilePreviewScreen(navHostController = navController)
        }
    }
}
