/*
 * Asks the inherited baseApi to verify an uploaded photo or to supply a pose image, mapping each
 * JSON response to an ApiResult. Each call checks for one top-level key and returns its string
 * value as Success; otherwise it emits an ApiError with Error.StructuralError and an empty
 * message.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.getString

import io.reactivex.Observable

class PhotoVerificationApiInteractor : BaseApiInteractor() {

    fun verifyPhotoUpload(uri: String) : Observable<ApiResult<String>> {
        return baseApi.verifyPhoto(uri, 1, 0)
            .map { response ->

                if (response.has("success")) {
                        ApiResult.Success(
                            response.getString("success")!!)
                } else {
                    ApiResult.ApiError(
                        Error.StructuralError(),
                        ""
                    )
                }
            }
    }

    fun getVerificationPose() : Observable<ApiResult<String>> {
        return baseApi.requestPhotoVerification()
            .map { response ->
                if (response.has("pose_image_url")) {
                    ApiResult.Success(response.getString("pose_image_url")!!)
                } else {
                    ApiResult.ApiError(
                        Error.StructuralError(),
                        ""
                    )
                }
            }
    }
}
