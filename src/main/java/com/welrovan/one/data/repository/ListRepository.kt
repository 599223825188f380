/*
 * Declares the list repository type, which has no members, so implementations owe nothing.
 */
package com.welrovan.one.data.repository

interface ListRepository {
}
