/*
 * Home screen activity that injects itself with Dagger, binds ContainerViewModel to its layout,
 * and rebuilds the BoomMenuButton's builders each time it resumes. It is the callback for the
 * navigation drawer, the list fragment and the menu button. Drawer indices become navigation-graph
 * moves, and list clicks become startLauncherItem calls. Injection runs first in onCreate, so
 * viewModel and the fragment injector are filled before anything uses them.
 */
package com.welrovan.one.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.welrovan.one.R
import com.welrovan.one.base.BaseActivity
import com.welrovan.one.databinding.ActivityHomeBinding
import com.welrovan.one.di.androidx.HasFragmentXInjector
import com.welrovan.one.domain.AppInfo
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.menu.BuilderManager
import com.welrovan.one.ui.navigation.NavigationDrawerFragment
import com.welrovan.one.utils.startLauncherItem
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ua.at.tsvetkov.util.Log

class HomeActivity : BaseActivity<ActivityHomeBinding, ContainerViewModel>(),
    HasFragmentXInjector, NavigationDrawerFragment.Callback, OnListFragmentInteractionListener,
    BoomMenuButton.CallBack {

    companion object {
        const val RECORD_AUDIO_REQUEST_CODE = 101
        const val ACCESS_WRITE_EXTERNAL_STORAGE = 1

        const val HOME_ACTIVITY_SHOW_NOTION_ACTION = "HOME_ACTIVITY_SHOW_NOTION_ACTION"
        const val HOME_ACTIVITY_CONSUMED_ACTION = "HOME_ACTIVITY_CONSUMED_ACTION"
    }

    @Inject
    lateinit var dispatchingFragmentXInjector: DispatchingAndroidInjector<Fragment>

    private var loadDisposable: Disposable? = null

    /**
     * Filled by Dagger from ContainerModule, so it is the ViewModelProviders instance owned by
     * this activity and it survives configuration changes.
     */
    @Inject
    override lateinit var viewModel: ContainerViewModel

    /**
     * Hands the injected dispatcher to HasFragmentXInjector so fragments hosted here can be
     * injected.
     */
    override val fragmentXInjector: DispatchingAndroidInjector<Fragment> get() = dispatchingFragmentXInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before super.onCreate so viewModel is set before the base class can reach
        // onBindingCreated; reading the lateinit field earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setupView()

        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override val layoutRes = R.layout.activity_home

    override fun onBindingCreated(binding: ActivityHomeBinding) {
        binding.setViewModel(viewModel)
    }

    /**
     * Runs the given block on the menu button found by id bmb2; with the default empty block it
     * only looks the view up. If there is no such view, the non-null declaration throws.
     */
    fun updateViews(update: BoomMenuButton.() -> Unit = {}) {
        val bmb:BoomMenuButton = findViewById(R.id.bmb2)
        bmb.update()
    }

    private fun showNavigation() {
        (NavigationDrawerFragment()).showNavigation(this)
    }

    override fun onResume() {
        super.onResume()

        val bmb = findViewById<BoomMenuButton>(R.id.bmb2)

        // one builder for every piece position of the menu button
        bmb.clearBuilders()
        // The builder count follows the button's current piece layout: if it reports 9, nine
        // identical square-text builders are added.
        val pieceNumber = bmb.getPiecePlaceEnum().pieceNumber()
        for (i in 0 until pieceNumber) {
            bmb.addBuilder(BuilderManager.getSquareTextInsideCircleButtonBuilder())
        }

        // Set again on every resume so menu events reach this activity.
        bmb.setCallBack(this)
    }

    override fun onListFragmentClick(item: AppInfo?) {

        Log.d("onListFragmentClick: ${item}")

        // A null item is only logged.
        item?.run {
            startLauncherItem(this@HomeActivity, item)
        }
    }

    override fun onListFragmentLongPress(item: AppInfo?) {
    }

    /**
     * Only drawer indices 0 and 3 navigate; any other index does nothing.
     */
    override fun onNavigation(index: Int) {
        when (index) {
            0 -> {
                findNavController(R.id.navHostFragment).navigate(R.id.listFragment)
            }
            3 -> {
                findNavController(R.id.navHostFragment).navigate(R.id.widgetFragment)
            }
        }
    }

    private fun setupView() {
    }
}
