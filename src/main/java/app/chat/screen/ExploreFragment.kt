/*
 * Hosts the explore screen: on first creation it puts a search list child fragment into the
 * content container, and it wires a floating filter button that opens a filter bottom sheet.
 * Callbacks from the search flow drive that button: a RecyclerView handed over gets the button's
 * scroll listener, a search reset extends it, and setFabExtended toggles its badge. The button and
 * its listener are built lazily from the view binding, so they may only be touched once the view
 * exists.
 */
package app.chat.screen

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.filter.FilterBottomSheetDialogFragment
import app.ui2.hideKeyboard
import com.cilabs.conf.ces.R
import app.ui.binding2.ExploreBinding as FragmentExploreBinding
import app.ui.util.ExtendedFabScrollListener as FabScrollListener
import search2.SearchListFragment
import util.viewBinding

class ExploreFragment(@LayoutRes override val layoutResId: Int = R.layout.fragment_explore) : BaseFragment(), ExploreView {

   val binding by viewBinding(FragmentExploreBinding::bind)

   private val filterButton by lazy { binding.filterButton }
   /**
    * One listener instance is kept for the fragment's lifetime, so the removal in setRecyclerView
    * finds the same object it added before.
    */
   private val filterController by lazy { FabScrollListener(filterButton) }

   override fun setRecyclerView(recyclerView: RecyclerView) {
      with(recyclerView) {
         // Removing first means that passing the same RecyclerView twice still leaves only one
         // registration of the listener.
         removeOnScrollListener(filterController)
         addOnScrollListener(filterController)
      }
   }

   override fun onSearchReset() {
      filterButton.extend()
   }

   /** As the search screen does: the list's drag (scroll state 1) hides the keyboard. */
   override fun onItemSelected(position: Int) {
      if (position == 1) lifecycleActivity?.currentFocus?.hideKeyboard()
   }

   override fun setFabExtended(extended: Boolean) {
      // The flag shows or hides the badge; it does not change the button's extended state.
      if (extended) filterButton.showBadge() else filterButton.hideBadge()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      setupFabClick()

      // On recreation the child fragment manager restores the list fragment itself, so it is only
      // added when there is no saved state.
      if (savedInstanceState == null) {
         val fragment = SearchListFragment.newInstance(true)
         childFragmentManager.beginTransaction()
            .replace(R.id.exploreContentContainer, fragment, "GlobalSearchFragment")
            .commit()
      }
   }

   private fun setupFabClick() {
      filterButton.setOnClickListener { showFilterSheet() }
   }

   private fun showFilterSheet() {
      val tag = FilterBottomSheetDialogFragment.TAG
      val sheet = childFragmentManager.findFragmentByTag(tag)
      // If a sheet with this tag already exists, the tap does nothing, so repeated taps never
      // stack a second sheet.
      if (sheet == null) {
         lifecycleActivity?.currentFocus?.hideKeyboard()
         FilterBottomSheetDialogFragment.newInstance().show(childFragmentManager, tag)
      }
   }

   companion object {
      fun newInstance() = ExploreFragment()
   }
}
