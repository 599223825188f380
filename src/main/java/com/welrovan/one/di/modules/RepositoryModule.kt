/*
 * Binds ListRepository to ListDataSource so consumers depend only on the interface.
 */
package com.welrovan.one.di.modules

import com.welrovan.one.data.repository.ListDataSource
import com.welrovan.one.data.repository.ListRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    /**
     * Singleton scope makes every ListRepository injection share one ListDataSource.
     */
    @Singleton
    @Binds
    abstract fun bindListRepository(listDataSource: ListDataSource): ListRepository
}
