/*
 * Describes a vector mask by resource id and, on the IO dispatcher, turns the resource's path data
 * into a Path wrapped in a ZoomImageView.MaskInfo along with its type, size and direction.
 */
package co.dorsator.app.view.register.photos

import android.graphics.RectF
import androidx.core.graphics.PathParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class MaskPreloadInfo(
    val maskResId: Int,
    val directionCW: Boolean = true,
    val maskType: Int,
    val maskPortion: RectF = RectF(),
    val maskColor: Int? = null
) {
    suspend fun resolve(bitmapUseCase: BitmapUseCase): ZoomImageView.MaskInfo = withContext(Dispatchers.IO) {
        // A resource that can't be parsed throws IllegalStateException naming the id.
        val parsedData = bitmapUseCase.parseVectorDrawableData(maskResId)
            ?: throw IllegalStateException("unable to parse maskPathData, maskResId: $maskResId")

        val path = PathParser.createPathFromPathData(parsedData.pathData)
        // Width and height are truncated to Int.
        ZoomImageView.MaskInfo(maskType, path, parsedData.width.toInt(), parsedData.height.toInt(), directionCW)
    }
}
