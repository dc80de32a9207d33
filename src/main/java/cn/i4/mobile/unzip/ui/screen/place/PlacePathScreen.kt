/*
 * Draws a screen for picking a destination folder: a toolbar with back and confirm actions sits
 * above a storage browser fed by the view model's UI state. Browser clicks go to the view model,
 * which changes the folder being shown. The confirm action asks the view model for the current
 * route path, leaves the screen and posts that path to listeners.
 */
package cn.i4.mobile.unzip.ui.screen.place

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowStorageContent
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData

@Composable
internal fun PlacePathScreen(
    model: PlacePathViewModel = hiltViewModel(),
    navHostController: NavHostController,
) {
    // Collected as State, so each new uiState value recomposes the browser below with the new
    // storage list, load state and path collection.
    val state = model.uiState.collectAsState()
    Scaffold(
        backgroundColor = colorResource(id = R.color.public_color_F8F9FC)
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //Toolbar
            SurfaceTitleToolBar(
                Color.Transparent,
                title = stringResource(id = R.string.unzip_compress_choose_place)
                , actionText = stringResource(id = R.string.public_enter),
                backClick = { navHostController.navigateUp() },
                actionClick = {
                    model.getCurrentRoutePath {
                        // Leaving the screen and posting the path both happen inside the callback,
                        // so neither runs unless getCurrentRoutePath invokes it.
                        navHostController.navigateUp()
                        // Posts the path that getCurrentRoutePath gives this lambda
                        // under "decompress_place"; listeners must use the same key and type.
                        addEventLiveData(
                            "decompress_place",
                            it
                        )
                    }
                }
            )
            // Each browser callback only forwards to the view model: a single item goes to
            // onSingleSpecifyDir, opening a folder requests storage at its filePath, and a path
            // click goes to placeTopRoute.
            ChooseTabRowStorageContent(
                iconChecked = false,
                data = state.value.tempStorage,
                state = state.value.loadState,
                pathCollection = state.value.pathCollection,
                onIndividualClick = { path ->
                    model.onSingleSpecifyDir(path)
                },
                nextRouteFold = { router ->
                    model.requestStorage(router.filePath)
                },
                onRouteClick = {
                    model.placeTopRoute(it)
                }
            )
        }
    }
}
