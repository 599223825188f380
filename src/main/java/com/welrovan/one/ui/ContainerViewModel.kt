/*
 * Empty view model for HomeActivity; all its behaviour comes from BaseViewModel.
 */
package com.welrovan.one.ui

import com.welrovan.one.ui.base.BaseViewModel

class ContainerViewModel : BaseViewModel() {
}
