package co.dorsator.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds view models whose constructor takes the id of the user they are about, such as [MessageViewModel]. */
class CustomViewModelFactory(private val userId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Long::class.javaPrimitiveType).newInstance(userId)
}
