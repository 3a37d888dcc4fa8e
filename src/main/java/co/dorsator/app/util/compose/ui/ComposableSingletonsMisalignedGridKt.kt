/*
 * Two composable lambdas with identical bodies share one layout: the cell's width follows its
 * parent and its height follows from a fixed ratio. Each takes a string and an integer, but only
 * the string affects the output.
 */
package co.dorsator.app.util.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Grid cells for [MisalignedGrid]: each draws its text centred in a card on a light grey background.
 */
internal object `ComposableSingletons$MisalignedGridKt` {
    /**
     * Height comes from width: in a 120dp-wide slot, aspectRatio(1.2f) gives 100dp. Padding comes
     * after that, so the drawn card is 104 by 84dp.
     */
    internal val `lambda$-494377758`: @Composable (String, Int) -> Unit =
        { text: String, _: Int ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.2f)
                    .padding(8.dp),
            ) {
                // Filling the card makes the grey cover its whole content area, not just the text.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF2F2F2)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text)
                }
            }
        }
    /**
     * Same body as the lambda above, so a style change must be made in both to keep the cells
     * alike.
     */
    internal val `lambda$496206081`: @Composable (String, Int) -> Unit =
        { text: String, _: Int ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.2f)
                    .padding(8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF2F2F2)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text)
                }
            }
        }
}
