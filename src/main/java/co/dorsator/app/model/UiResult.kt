package co.dorsator.app.model

/**
 * Covariant out T lets Error and Loading, typed UiResult<Nothing>, stand in for any UiResult<T>.
 */
sealed class UiResult<out T> {
    /**
     * Applies transform to the data of a successful result; error and loading pass through unchanged
     */
    fun <R> map(transform: (T) -> R): UiResult<R> {
        // Error and Loading hold no T, so the same instances are returned as UiResult<R>.
        return when (this) {
            is Success -> Success(transform(data))
            is Error -> this
            is Loading -> Loading
        }
    }

    /**
     * Represents successful result
     */
    data class Success<out T>(val data: T) : UiResult<T>()

    /**
     * Represents failure result
     */
    data class Error(val exception: Exception) : UiResult<Nothing>()

    /**
     * Represents loading state
     */
    data object Loading : UiResult<Nothing>()

    override fun toString(): String {
        return "UiResult(${when (this) {
            is Success -> "Success(data=$data)"
            is Error -> "Error(exception=$exception)"
            Loading -> "Loading"
        }})"
    }
}
