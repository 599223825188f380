/*
 * Scope annotation tying a binding to one activity subcomponent's lifetime.
 */
package com.welrovan.one.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
