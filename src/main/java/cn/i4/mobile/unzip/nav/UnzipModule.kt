/*
 * Hosts the unzip feature's Compose UI inside the app theme and a status-bar scaffold with dark
 * icons. It creates one animated navigation controller, draws UnzipNavGraph inside a Material
 * Scaffold, and passes that same controller to the caller through injectNavController so outside
 * code can drive this graph.
 */
package cn.i4.mobile.unzip.nav

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import cn.i4.mobile.compose.component.system.ProvideStatusScaffold
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.unzip.R
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun UnzipModule(
    injectNavController: (NavHostController) -> Unit
) {
    ApplicationTheme {
        ProvideStatusScaffold(
            darkIcons = true
        ){

            // Both values are remembered, so recomposition reuses the same controller and back
            // stack instead of starting over.
            val navController = rememberAnimatedNavController()
            val scaffoldState = rememberScaffoldState()

            navController.currentBackStackEntryAsState().value?.destination?.route.run{

            }
            // injectNavController runs inside content, so it is called again on every
            // recomposition and must tolerate repeated calls with the same controller.
            Scaffold(
                scaffoldState = scaffoldState,
                backgroundColor = colorResource(id = R.color.public_color_F8F9FC),
                content = {
                    UnzipNavGraph(navController = navController)
                    injectNavController(navController)
                }
            )
        }
    }
}
