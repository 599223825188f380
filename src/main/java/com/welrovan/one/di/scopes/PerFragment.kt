/*
 * Scope annotation tying a binding to one fragment subcomponent's lifetime.
 */
package com.welrovan.one.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
