/*
 * Wraps the inherited baseApi's profile-photo upload, replace, delete and reorder calls, mapping
 * each JSON response into an ApiResult inside the Observable. Upload and replace read
 * result.filename, reorder reads result.order, and delete only checks the response text. A
 * response without the expected marker becomes an ApiError with Error.StructuralError. The class
 * holds no state of its own.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.getString

import io.reactivex.Observable

class PhotoUploadApiInteractor : BaseApiInteractor() {

    /**
     * Emits Success with the filename the server returns; the !! makes a result without filename
     * throw inside map, which reaches subscribers as onError rather than as an ApiError.
     */
    fun uploadPhoto(uri : String) : Observable<ApiResult<String>> {
        return baseApi.uploadProfilePhoto(uri, 1, 0).map { response ->
            if (response.has("result")) {
                val jresult = response.getAsJsonObject("result")
                val fileName = jresult.getString("filename")!!
                ApiResult.Success(fileName)
            } else {
                // The message is the error field interpolated into a string, so a missing field
                // yields the text "null".
                ApiResult.ApiError(
                    Error.StructuralError(),
                    "${response.getString("error")}"
                )
            }
        }
    }

    /**
     * The crop arguments default to 0 and an empty name and are passed to baseApi unchanged.
     */
    fun replacePhoto(uri : String, oldUri : String,
                     photoCropType: Int = 0, photoCropOriginalFileName: String = ""): Observable<ApiResult<String>> {
        return baseApi.replaceProfilePhoto(uri, 1, oldUri, photoCropType, photoCropOriginalFileName)
            .map { response ->
                if (response.has("result")) {
                    val jresult = response.getAsJsonObject("result")
                    val fileName = jresult.getString("filename")!!
                    ApiResult.Success(fileName)
                } else {
                    ApiResult.ApiError(
                        Error.StructuralError(),
                        "${response.getString("error")}"
                    )
                }
            }
    }

    fun deletePhotoFromDB(fileName : String) : Observable<ApiResult<Unit>>{
        return baseApi.deletePhoto(fileName)
            .map { response ->
                if (response.toString().contains("success")) {
                    ApiResult.Success(Unit)
                } else {
                    ApiResult.ApiError(
                        Error.StructuralError(),
                        ""
                    )
                }
            }
    }

    /**
     * Returns result.order as a string without parsing it.
     */
    fun reorderPhotoList(id : String) : Observable<ApiResult<String>> {
        return baseApi.reorderPhotoList(id)
            .map { response ->
                if (response.has("result")) {
                    val jresult = response.getAsJsonObject("result")
                    val orderStr = jresult.getString("order")!!
                    ApiResult.Success(orderStr)
                } else {
                    ApiResult.ApiError(
                        Error.StructuralError(),
                        ""
                    )
                }
            }
    }
}
