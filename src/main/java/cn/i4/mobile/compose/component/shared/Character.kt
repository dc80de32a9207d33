package cn.i4.mobile.compose.component.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import cn.i4.mobile.commonsdk.app.ui.view.LetterView

@Composable
fun Letter(modifier: Modifier = Modifier, onClick: ((String) -> Unit) = {}) {
    val context = LocalContext.current
    // Remembered so recompositions reuse one LetterView instead of building a new one.
    val view = remember { LetterView(context, null) }
    // The listener is rebound on each update so the latest onClick runs.
    AndroidView(modifier = modifier, factory = { view }, update = {
        it.setCharacterListener(object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: String?) = onClick(character.orEmpty())
        })
    })
}
