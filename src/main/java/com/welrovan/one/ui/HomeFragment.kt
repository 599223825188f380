/*
 * Shows the launcher's saved items as a three-column grid that the user can reorder by dragging.
 * onViewCreated observes the item table. On each emission it refills the shared mData list with
 * icons from IconHandler, then builds a new ItemAdapter and drag helper and attaches them to the
 * recycler. The host activity must implement OnListFragmentInteractionListener. onAttach checks
 * this and hands the listener to each adapter, so item taps reach the activity. onResume hides the
 * keyboard and shows the menu button again.
 */
package com.welrovan.one.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.R
import com.welrovan.one.data.AppDatabase
import com.welrovan.one.databinding.FragmentHomeBinding
import com.welrovan.one.getLauncherActivities
import com.welrovan.one.domain.AppInfo
import com.welrovan.one.extension.hideKeyboard
import com.welrovan.one.icons.IconHandler
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.mobile.DragHelperCallback
import com.welrovan.one.ui.adapter.ItemAdapter
import com.welrovan.one.ui.base.BaseFragment
import com.welrovan.one.ui.dialog.ConfigFragment

import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding, ContainerViewModel>() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; each new adapter
     * receives whatever value it holds at that moment.
     */
    private var listener: OnListFragmentInteractionListener? = null
    private var adapter: ItemAdapter? = null
    private var recycler: RecyclerView? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    override val layoutRes: Int = R.layout.fragment_home
    private var root: CoordinatorLayout? = null
    /**
     * The same list instance is kept for the fragment's life: each emission clears and refills it
     * rather than replacing it.
     */
    private var mData: MutableList<AppInfo> = ArrayList()

    @Inject
    override lateinit var viewModel: ContainerViewModel

    /**
     * Fails fast with a RuntimeException when the host does not implement the listener, so the
     * rest of the fragment can count on the callback being there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler)

        val database = AppDatabase.getInstance(context!!)
        database.launcherItemDao().allItemsSortedByLabel.observe(this, {

        })

        val iconHandler = IconHandler(context!!)

        // Each emission rebuilds the adapter, layout manager and drag helper, detaching the
        // previous helper. The adapter shares mData by reference, so drag moves reorder mData
        // itself.
        database.itemOneDao().getAll().observe(this, {
            // Each emission carries the full list, so rebuild from scratch
            mData.clear()
            for (itemOne in it) {
                val packageName = itemOne.packageName
                val className = itemOne.className
                val label = itemOne.label
                val name = ComponentName(packageName, label)
                val drawableIconForPackage = iconHandler.getDrawableIconForPackage(name)
                mData.add(AppInfo(packageName, label, className, drawableIconForPackage))
            }

            // A fresh adapter is built around the just-refilled mData, so its item count matches
            // the current emission.
            adapter = ItemAdapter(this.context!!, mData, listener)

            // Three columns; seven items, for example, lay out as rows of 3, 3 and 1.
            val layoutManager = GridLayoutManager(context, 3)
            recycler!!.layoutManager = layoutManager

            // Lets the user reorder items by dragging them
            val dragCallback: ItemTouchHelper.Callback =
                DragHelperCallback(adapter!!)
            // Detaching first stops the old helper, whose callback still points at the replaced
            // adapter, from also handling touches on this recycler.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(dragCallback)
            recycler!!.adapter = adapter
            itemTouchHelper!!.attachToRecyclerView(recycler)

        })


        val appWidgetManager = AppWidgetManager.getInstance(activity!!.applicationContext)
        appWidgetManager.installedProviders

        // Looked up in the host activity's views, not in this fragment's own layout.
        root = activity!!.findViewById(R.id.root)

        val pkgAppsList = context?.packageManager?.let { getLauncherActivities(it) }

        if (pkgAppsList != null) {
            val resolveInfo = pkgAppsList.first()
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the keyboard is hidden whenever this screen returns to the
        // foreground.
        activity!!.hideKeyboard()
        // The menu button is shown only when getHomeActivity returns a host; otherwise nothing
        // changes.
        getHomeActivity(this)?.let {
            it.findViewById<BoomMenuButton>(R.id.bmb2).visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        load()
    }

    override fun onBindingCreated(binding: FragmentHomeBinding) {
        // Gives the injected view model to the layout binding for data-bound views; viewModel is
        // lateinit, so reading it before injection throws.
        binding.viewModel = viewModel
    }

    private fun showDialog() {
        ConfigFragment.create("SDFAS").show(activity!!.supportFragmentManager, ConfigFragment::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun handleMenuClick(item: MenuItem) = true

    private fun load() {}

}
