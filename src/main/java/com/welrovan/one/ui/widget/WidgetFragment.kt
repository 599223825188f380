/*
 * Lists every installed app widget provider in a four-column grid whose items can be dragged, and
 * observes the launcher items sorted by label for as long as the fragment's lifecycle allows. The
 * host must implement OnListFragmentInteractionListener: onAttach checks this, each ItemAdapter
 * receives it, and onDetach clears it. onViewCreated finds the recycler. Each onResume then
 * rebuilds mData, the adapter and the touch helper, hides a menu button on the home activity, and
 * starts the postponed enter transition, which onStop postpones again.
 */
package com.welrovan.one.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.R
import com.welrovan.one.data.AppDatabase
import com.welrovan.one.data.model.LauncherItem
import com.welrovan.one.databinding.FragmentWidgetBinding
import com.welrovan.one.domain.AppInfo
import com.welrovan.one.icons.IconHandler
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.mobile.DragHelperCallback
import com.welrovan.one.ui.HomeActivity
import com.welrovan.one.ui.OnListFragmentInteractionListener
import com.welrovan.one.ui.adapter.ItemAdapter
import com.welrovan.one.ui.base.BaseFragment
import com.welrovan.one.ui.base.ListItem
import com.welrovan.one.ui.list.ListAdapter

import java.util.ArrayList

import javax.inject.Inject

class WidgetFragment : BaseFragment<FragmentWidgetBinding, WidgetViewModel>() {
    @Inject
    internal lateinit var listAdapter: ListAdapter
    @Inject
    override lateinit var viewModel: WidgetViewModel

    override val layoutRes: Int = R.layout.fragment_widget

    private var listener: OnListFragmentInteractionListener? = null
    private var recycler: RecyclerView? = null
    private var adapter: ItemAdapter? = null
    private var touchHelper: ItemTouchHelper? = null
    private var observedItems: LiveData<List<LauncherItem>>? = null
    /**
     * Reused across resumes: it is cleared, refilled with one AppInfo per installed provider, and
     * then passed to the new adapter.
     */
    private var mData: MutableList<AppInfo> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler)
    }

    override fun onResume() {
        super.onResume()
        val iconHandler = IconHandler(context!!)
        val appWidgetManager = AppWidgetManager.getInstance(
                activity!!.applicationContext)
        val widgetsInstalled = appWidgetManager.installedProviders
        // Cleared first so that a second resume does not append the same providers again.
        mData.clear()
        for (widgetInfo in widgetsInstalled) {
            val name = widgetInfo.provider.packageName
            val className = widgetInfo.provider.className
            val pm = context!!.packageManager
            // The icon comes from the application that owns the provider, so all widgets from one
            // package show the same icon.
            val icon = pm.getApplicationInfo(name, 0).loadIcon(pm)
            val widgetName = widgetInfo.label
            mData.add(AppInfo(name, className, widgetName, icon))
        }
        adapter = ItemAdapter(context!!, mData, listener)
        // Four columns per row: with 9 providers, the rows hold 4, 4 and 1.
        val layoutManager = GridLayoutManager(context, 4)
        recycler!!.layoutManager = layoutManager
        val callback: ItemTouchHelper.Callback = DragHelperCallback(adapter!!)
        // Detaching the helper from an earlier resume keeps two helpers from handling touches on
        // one recycler. On the first resume touchHelper is still null, so this does nothing.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = ItemTouchHelper(callback)
        recycler!!.adapter = adapter
        // The DragHelperCallback and the recycler work with the same ItemAdapter instance created
        // above.
        touchHelper!!.attachToRecyclerView(recycler)
        val host = getHomeActivity(this)
        // If no home activity is found, hiding the button is skipped.
        if (host != null) {
            val bmb = host.findViewById<BoomMenuButton>(R.id.bmb2)
            bmb.visibility = View.GONE
        }
        val dao = AppDatabase.getInstance(context!!).launcherItemDao()
        // The observer is bound to this fragment's lifecycle, so it receives no updates once the
        // fragment is destroyed; the one of an earlier resume is removed first.
        observedItems?.removeObservers(this)
        observedItems = dao.allItemsSortedByLabel
        observedItems!!.observe(this, Observer { items: List<LauncherItem> -> })
        // Pairs with postponeEnterTransition in onStop, so the transition is released once the
        // list has been set up again.
        startPostponedEnterTransition()
    }

    private fun onItemsFetched(items: List<ListItem>) {
        listAdapter.updateItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time means the listener passed to ItemAdapter in onResume is set
        // whenever the fragment is attached.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        listener = null
    }

    override fun onStop() {
        super.onStop()
        // Postponed so that the next enter transition waits until onResume calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
    }

    override fun onBindingCreated(binding: FragmentWidgetBinding) {
        // Gives the layout's data binding access to the injected view model.
        binding.viewModel = viewModel
    }
}
