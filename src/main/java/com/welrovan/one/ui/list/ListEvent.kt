package com.welrovan.one.ui.list

/**
 * An event of the list or widget screen, handed to the view model's handleEvent.
 */
sealed class ListEvent
