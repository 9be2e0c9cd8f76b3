/*
 * Creates ViewModels lazily from a lambda that receives the CreationExtras, for any
 * ViewModelStoreOwner, a Fragment or a FragmentActivity. On first access, each delegate wraps the
 * lambda in a one-off ViewModelProvider.Factory and asks the owner's store for VM. The store hands
 * back an instance it already holds, so the lambda runs only when none exists. The lazy is
 * unsynchronized, so access must stay on one thread.
 */
package com.cytezo.utility.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified VM : ViewModel> viewModelProvider(
  noinline viewModelProducer: (CreationExtras) -> VM,
  owner: ViewModelStoreOwner,
): Lazy<VM> {

  // NONE skips locking, and the owner's store is not touched until the first read.
  return lazy(mode = LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
      owner = owner,
      factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
          // The unchecked cast holds because the provider is asked for VM::class.java, so T is VM
          // here.
          return viewModelProducer(extras) as T
        }
      },
    )[VM::class.java]
  }
}

inline fun <reified VM : ViewModel> Fragment.viewModels(
  noinline viewModelProducer: (CreationExtras) -> VM,
): Lazy<VM> {

  return lazy(mode = LazyThreadSafetyMode.NONE) {
    // Same as viewModelProvider, with the receiver as owner.
    ViewModelProvider(
      owner = this,
      factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
          return viewModelProducer(extras) as T
        }
      },
    )[VM::class.java]
  }
}

inline fun <reified VM : ViewModel> FragmentActivity.viewModels(
  noinline viewModelProducer: (CreationExtras) -> VM,
): Lazy<VM> {

  return lazy(mode = LazyThreadSafetyMode.NONE) {
    // Same as viewModelProvider, with the receiver as owner.
    ViewModelProvider(
      owner = this,
      factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
          return viewModelProducer(extras) as T
        }
      },
    )[VM::class.java]
  }
}
