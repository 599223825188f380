/*
 * Shows launcher apps from the database in a four-column grid whose cells can be dragged. Once the
 * view exists, onViewCreated puts an ItemAdapter over mData and attaches a drag helper that
 * reports to that adapter. It then observes the DAO's label-sorted items for as long as the view
 * lives, and each emission rebuilds mData with icons and redraws the grid. Between attach and
 * detach, the host is kept as the listener if it implements OnListFragmentInteractionListener.
 */
package com.welrovan.one.ui.list

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.R
import com.welrovan.one.data.AppDatabase
import com.welrovan.one.data.model.LauncherItem
import com.welrovan.one.databinding.FragmentListBinding
import com.welrovan.one.domain.AppInfo
import com.welrovan.one.icons.IconHandler
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.mobile.DragHelperCallback
import com.welrovan.one.ui.OnListFragmentInteractionListener
import com.welrovan.one.ui.adapter.ItemAdapter
import com.welrovan.one.ui.base.BaseFragment

import javax.inject.Inject

/**
 * Every launcher app, sorted by label, in a grid; a tap launches the app through the host.
 */
class ListFragment : BaseFragment<FragmentListBinding, ListViewModel>() {
    @Inject
    internal lateinit var listAdapter: ListAdapter
    @Inject
    override lateinit var viewModel: ListViewModel

    override val layoutRes: Int = R.layout.fragment_list

    private var listener: OnListFragmentInteractionListener? = null
    /**
     * The same list object is shared with the adapter, and the observer rewrites it in place.
     */
    private val mData: MutableList<AppInfo> = ArrayList()

    override fun onAttach(context: Context) {
        // super runs first, so injection happens before the host is read. A host that lacks the
        // interface leaves listener null.
        super.onAttach(context)
        listener = context as? OnListFragmentInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference once the fragment leaves it.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ItemAdapter(requireContext(), mData, listener)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(context, 4)
        recycler.adapter = adapter
        // The adapter is the drag listener, so drag starts, moves and ends go to the adapter that
        // shows mData.
        ItemTouchHelper(DragHelperCallback(adapter)).attachToRecyclerView(recycler)

        val iconHandler = IconHandler(requireContext())
        val dao = AppDatabase.getInstance(requireContext()).launcherItemDao()
        // Tied to viewLifecycleOwner, the observer stops when the view is destroyed, and a
        // recreated view adds a fresh one.
        dao.allItemsSortedByLabel.observe(viewLifecycleOwner, Observer { items: List<LauncherItem> ->
            mData.clear()
            // mapTo appends to the just-cleared list, so the rows keep the DAO's label order.
            items.mapTo(mData) {
                val icon = iconHandler.getDrawableIconForPackage(ComponentName(it.pkg, it.mainClass))
                AppInfo(it.pkg, it.mainClass, it.label, icon)
            }
            // The whole list is replaced at once, so a full refresh is used.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        // Hides the host's bmb2 button while this screen is resumed.
        getHomeActivity(this)?.findViewById<BoomMenuButton>(R.id.bmb2)?.visibility = View.GONE
    }

    override fun onBindingCreated(binding: FragmentListBinding) {
        binding.viewModel = viewModel
    }
}
