/*
 * Delivers each set value once. setValue raises a single shared pending flag, and each observer is
 * wrapped so that it forwards a value only if it wins the compare-and-set that clears the flag.
 * With several observers, only one of them gets a given value. The map links each external
 * observer to its wrapper so the wrapper can be replaced or removed.
 */
package co.dorsator.app.util

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {
  companion object {
    private const val TAG = "SingleLiveEvent"
  }

  private val pending = AtomicBoolean(false)
  private val map = HashMap<Observer<in T>, Observer<in T>>()

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // Registering with an owner that is already destroyed does nothing.
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
      // ignore
      return
    }

    if (hasActiveObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes. this:$this, owner:$owner, observer:$observer")
    }

    // Observe through the wrapping observer
    super.observe(owner, internalObs(observer))
  }

  // Wraps the external observer so it only receives values that are still pending
  private fun internalObs(ext: Observer<in T>): Observer<T> {
    synchronized(this) {
      // Registering the same observer again first removes its earlier wrapper, so one wrapper per
      // observer stays registered.
      if (map.containsKey(ext)) {
        super.removeObserver(map[ext]!!)
      }

      return Observer<T> { t ->
        if (pending.compareAndSet(true, false)) {
          ext.onChanged(t)
        }
      }.also {
        map[ext] = it
      }
    }
  }

  override fun removeObserver(observer: Observer<in T>) {
    super.removeObserver(observer)

    synchronized(this) {
      // LiveData holds the wrapper, not the caller's observer, so the wrapper is looked up and
      // removed too.
      map[observer]?.let { originObs ->
        map.remove(observer)
        super.removeObserver(originObs)
      }
    }
  }

  @MainThread
  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }

  @MainThread
  fun call() {
    // Acts as a value-less trigger; observers receive null.
    value = null
  }
}
