/*
 * Contract for objects that hand out an injector for AndroidX fragments.
 */
package com.welrovan.one.di.androidx

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

interface HasFragmentXInjector {

    val fragmentXInjector: AndroidInjector<Fragment>
}
