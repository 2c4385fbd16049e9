// Stand-in for me.hgj.jetpackmvvm's BaseViewModel (the library is not served): the base of the
// app's view models, a plain androidx ViewModel.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
