/*
 * Empty ListRepository implementation that Dagger creates through its injected constructor.
 */
package com.welrovan.one.data.repository

import javax.inject.Inject

class ListDataSource @Inject constructor() : ListRepository
