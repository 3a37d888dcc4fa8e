/*
 * Fragment base that inflates its view through a ViewBinding built by the subclass, keeps that
 * binding, and passes it to onBindingCreated once the view exists.
 */
package co.dorsator.app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.dorsator.app.view.BaseFragment

abstract class SingleViewBindingFrag<T : ViewBinding> : BaseFragment() {

  /**
   * Reading binding before onCreateView has run throws.
   */
  private lateinit var _binding: T
  protected val binding: T get() = _binding

  abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

  open fun onBindingCreated(binding: T, savedInstanceState: Bundle?) {
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return onCreateBinding(inflater, container, savedInstanceState)
      .also { _binding = it }
      .root
  }

  /**
   * Final so subclasses hook in through onBindingCreated, which runs after the base onViewCreated.
   */
  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onBindingCreated(binding, savedInstanceState)
  }
}
