/*
 * Delivers each set value once to every observer, unlike a single shared flag. Each observer gets
 * its own pending flag, setValue and postValue raise all of them, and each wrapper clears its own
 * flag before forwarding. wrappers maps the caller's observer to its wrapper for removal, and
 * owners records the lifecycle owner for removeObservers.
 */
package co.dorsator.app.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent2<T> : MutableLiveData<T>() {

  private val pendingMap = ConcurrentHashMap<Observer<in T>, AtomicBoolean>()

  private val wrappers = ConcurrentHashMap<Observer<in T>, Observer<T>>()

  private val owners = ConcurrentHashMap<Observer<in T>, LifecycleOwner>()

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // The flag starts false, so a value set before subscribing is not replayed to this observer.
    pendingMap[observer] = AtomicBoolean(false)
    val wrapper = Observer<T> {
      if (pendingMap[observer]?.compareAndSet(true, false) == true) {
        observer.onChanged(it)
      }
    }
    wrappers[observer] = wrapper
    owners[observer] = owner
    super.observe(owner, wrapper)
  }

  @MainThread
  override fun observeForever(observer: Observer<in T>) {
    pendingMap[observer] = AtomicBoolean(false)
    val wrapper = Observer<T> {
      if (pendingMap[observer]?.compareAndSet(true, false) == true) {
        observer.onChanged(it)
      }
    }
    wrappers[observer] = wrapper
    super.observeForever(wrapper)
  }

  @MainThread
  override fun removeObserver(observer: Observer<in T>) {
    // Accepts either the wrapper or the caller's observer; the reverse lookup maps a wrapper back
    // to its key.
    val key = wrappers.entries.firstOrNull { it.value === observer }?.key ?: observer
    pendingMap.remove(key)
    owners.remove(key)
    val wrapper: Observer<in T> = wrappers.remove(key) ?: observer
    super.removeObserver(wrapper)
  }

  @MainThread
  override fun removeObservers(owner: LifecycleOwner) {
    // Only observers registered with this owner have entries in owners, so observeForever flags
    // are untouched.
    pendingMap.keys.filter { owners[it] === owner }.forEach { pendingMap.remove(it) }
    super.removeObservers(owner)
  }

  @MainThread
  override fun setValue(value: T) {
    pendingMap.keys.forEach { pendingMap[it]?.set(true) }
    super.setValue(value)
  }

  override fun postValue(value: T) {
    // Flags are raised immediately on the calling thread, before the value reaches the main
    // thread.
    pendingMap.keys.forEach { pendingMap[it]?.set(true) }
    super.postValue(value)
  }
}
