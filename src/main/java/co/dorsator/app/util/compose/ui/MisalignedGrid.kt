/*
 * Lays out items in a lazy vertical grid and shifts each item's drawn content by a per-index
 * offset, while the cells themselves stay in their normal places. The Relative variant takes
 * fractions of each item's measured size, and the plain variant takes fixed Dp amounts. Each list
 * overload turns its list into an index lookup and hands off to the lambda overload, which does
 * the layout. An offset never changes the size a cell reports, so neighbouring cells keep their
 * positions and shifted content may overlap them.
 */
package co.dorsator.app.util.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Offsets are looked up by index; items without an entry are not shifted
@JvmName("MisalignedGridRelative")
@Composable
fun <T> MisalignedGridRelative(
	items: List<T>,
	relativeOffsets: List<Pair<Float, Float>> = emptyList(),
	modifier: Modifier = Modifier,
	columns: GridCells,
	spacing: Dp = 12.dp,
	verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(spacing),
	contentPadding: PaddingValues = PaddingValues(spacing),
	itemContent: @Composable (item: T, index: Int) -> Unit
) {
	// getOrNull returns null for any index past the end of the list, and the delegate treats null
	// as a zero shift.
	MisalignedGridRelative(
		items = items,
		relativeOffsets = { index: Int -> relativeOffsets.getOrNull(index) },
		modifier = modifier,
		columns = columns,
		spacing = spacing,
		verticalArrangement = verticalArrangement,
		contentPadding = contentPadding,
		itemContent = itemContent
	)
}

/**
 * The lookup is called once per composed item with that item's index, and returning null leaves
 * the item unshifted; user scrolling is disabled in this variant.
 */
@JvmName("MisalignedGridRelative")
@Composable
fun <T> MisalignedGridRelative(
	items: List<T>,
	relativeOffsets: ((Int) -> Pair<Float, Float>?)? = null,
	modifier: Modifier = Modifier,
	columns: GridCells,
	spacing: Dp = 12.dp,
	verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(spacing),
	contentPadding: PaddingValues = PaddingValues(spacing),
	itemContent: @Composable (item: T, index: Int) -> Unit
) {
	// With no items the grid is not composed at all, so the modifier, background and padding take
	// up no space.
	if (items.isEmpty()) return
	LazyVerticalGrid(
		columns = columns,
		modifier = modifier,
		contentPadding = contentPadding,
		userScrollEnabled = false,
		verticalArrangement = verticalArrangement,
		horizontalArrangement = Arrangement.spacedBy(spacing)
	) {
		itemsIndexed(items) { index, item ->
			val (xPct, yPct) = relativeOffsets?.invoke(index) ?: (0f to 0f)
			// Offsets are fractions of the measured item size
			androidx.compose.ui.layout.SubcomposeLayout { constraints ->
				val measurables = subcompose(Unit) { itemContent(item, index) }
				// If itemContent emits nothing, the cell is given a zero size.
				if (measurables.isEmpty()) return@SubcomposeLayout layout(0, 0) {}
				// Only the first root that the content emits is measured and placed, using the
				// cell's own constraints.
				val placeable = measurables.first().measure(constraints)
				// A 100 by 40 px item with the pair -0.10 and -0.20 gives x = -10 and y = -8.
				val x = (placeable.width * xPct).roundToInt()
				val y = (placeable.height * yPct).roundToInt()
				// The layout reports the unshifted size, so the grid sizes the cell as if it had
				// no offset.
				layout(placeable.width, placeable.height) {
					// placeRelative mirrors x in right-to-left layouts, so a positive fraction
					// moves the content toward the end edge.
					placeable.placeRelative(x, y)
				}
			}
		}
	}
}

// Offsets are looked up by index; items without an entry are not shifted
@Composable
fun <T> MisalignedGrid(
	items: List<T>,
	offsets: List<Pair<Dp, Dp>> = emptyList(),
	modifier: Modifier = Modifier,
	columns: GridCells,
	spacing: Dp = 12.dp,
	verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(spacing),
	contentPadding: PaddingValues = PaddingValues(spacing),
	itemContent: @Composable (item: T, index: Int) -> Unit
) {
	// Missing indices become null here, which the delegate turns into a zero offset.
	MisalignedGrid(
		items = items,
		offsets = { index: Int -> offsets.getOrNull(index) },
		modifier = modifier,
		columns = columns,
		spacing = spacing,
		verticalArrangement = verticalArrangement,
		contentPadding = contentPadding,
		itemContent = itemContent
	)
}

@Composable
fun <T> MisalignedGrid(
	items: List<T>,
	offsets: ((Int) -> Pair<Dp, Dp>?)? = null,
	modifier: Modifier = Modifier,
	columns: GridCells,
	spacing: Dp = 12.dp,
	verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(spacing),
	contentPadding: PaddingValues = PaddingValues(spacing),
	itemContent: @Composable (item: T, index: Int) -> Unit
) {
	// With no items the grid is not composed at all, so the modifier, background and padding take
	// up no space.
	if (items.isEmpty()) return

	LazyVerticalGrid(
		columns = columns,
		modifier = modifier,
		contentPadding = contentPadding,
		verticalArrangement = verticalArrangement,
		horizontalArrangement = Arrangement.spacedBy(spacing)
	) {
		// Unlike the relative variant, this grid keeps user scrolling enabled.
		itemsIndexed(items) { index, item ->
			val (dx, dy) = offsets?.invoke(index) ?: (0.dp to 0.dp)

			// Offsets are applied inside the grid cell
			Box(
				modifier = Modifier
					.wrapContentSize()
					.offset(dx, dy),
				contentAlignment = Alignment.Center
			) {
				// The offset modifier moves the content only at placement, so the Box keeps its
				// measured size and the cell does not grow.
				itemContent(item, index)
			}
		}
	}
}

@Preview
@Preview(widthDp = 600, heightDp = 300, showBackground = true)
@Composable
fun PreviewMisalignedGridLazyRelativeSize() {
	// Six items in two fixed columns make three rows, and only the first four items have offsets,
	// so Five and Six are not shifted.
	val items = listOf("One", "Two", "Three", "Four", "Five", "Six")
	// Deterministic relative offsets (fractions of item size)
	val relative = listOf(
		-0.10f to -0.20f,
		0.15f to 0.00f,
		0.00f to 0.25f,
		-0.20f to 0.10f
	)
	// The list overload is used here, so each pair is read as a fraction of that item's measured
	// width and height.
	MisalignedGridRelative(
		items = items,
		relativeOffsets = relative,
		columns = GridCells.Fixed(2),
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White),
		spacing = 16.dp,
		itemContent = { item, _ ->
			Box(
				modifier = Modifier
					.background(Color.Transparent)
					.padding(8.dp)
					.border(width = 1.dp, color = Color.Black.copy(0.25f))
					.fillMaxWidth()
					.padding(16.dp),
				contentAlignment = Alignment.Center,
			) {
				androidx.compose.material3.Text(item)
			}
		}
	)
}

@Preview
@Preview(widthDp = 600, heightDp = 300, showBackground = true)
@Composable
fun PreviewMisalignedGridLazyDp() {
	// Six items in two fixed columns make three rows, and the four offsets leave Five and Six in
	// place.
	val items = listOf("One", "Two", "Three", "Four", "Five", "Six")
	// Deterministic dp offsets (positive/negative adjustments)
	val offsets = listOf(
		-12.dp to -6.dp,
		8.dp to 4.dp,
		-8.dp to 10.dp,
		0.dp to 0.dp
	)
	// Each pair here is an absolute Dp shift, so every item moves the same distance whatever its
	// size.
	MisalignedGrid(
		items = items,
		offsets = offsets,
		columns = GridCells.Fixed(2),
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White),
		spacing = 16.dp,
		itemContent = { item, _ ->
			Box(
				modifier = Modifier
					.background(Color.Transparent)
					.padding(8.dp)
					.border(width = 1.dp, color = Color.Black.copy(0.25f))
					.fillMaxWidth()
					.padding(16.dp),
				contentAlignment = Alignment.Center
			) {
				androidx.compose.material3.Text(item)
			}
		}
	)
}
