/*
 * Shows push notifications in a swipe-to-refresh list whose data comes from
 * NotificationsPresenter. The presenter pushes whole lists into showNotifications, which replaces
 * the adapter contents and shows the mark-all-as-read button only while some item is unopened. A
 * tap on an item, the mark-all button, and ids passed in the host activity's intent all end in
 * presenter calls that mark notifications as opened. Dependencies come from the fragment
 * component: injectComponent injects this fragment, and initViews makes sure each presenter the
 * factory creates is injected too.
 */
package app.chat.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.DelegateAdapter
import app.di.reflect.SwipeToRefreshListFragment
import app.emptystate.EmptyStateType
import app.injection.DebugFragmentComponent
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.view.ButtonWithLoaderView
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import notification.TargetPushNotification
import notifications.NotificationsAdapter
import app.resid.ResourceIds

@RequiresPresenter(NotificationsPresenter::class)
class NotificationsFragment(
   override val emptyScreenState: EmptyStateType = EmptyStateType.NOTIFICATIONS,
) :
   SwipeToRefreshListFragment<NotificationsPresenter, TargetPushNotification>() {

   @Inject
   lateinit var dateUtils: DateUtils

   override fun getScreenName(): String {
      return getString(R.string.fragment_notifications)
   }

   override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
      fragmentComponent.injectNotificationsView(this)
   }

   override fun initViews() {
      val superFactory = super.getPresenterFactory()
      // Wraps the default factory so the created presenter gets its dependencies injected
      setPresenterFactory {
         val presenter = superFactory.createPresenter()
         getFragmentComponent().injectNotificationsPresenter(presenter)
         presenter
      }
   }

   /**
    * The lazy adapter copies dateUtils into the delegate on first access, so that first access
    * must come after injection.
    */
   override val adapter : DelegateAdapter<TargetPushNotification> by lazy {
      val delegate = NotificationsAdapter().apply {
         this.dateUtils = this@NotificationsFragment.dateUtils
      }
      DelegateAdapter(delegate)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      return inflater.inflate(R.layout.fragment_notifications, container, false)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Both calls need the created view: the button lookup uses !! and fails if the layout has no
      // markAllAsRead view.
      setupMarkAllAsRead()
      handleIntentIds()
   }

   override fun onModelReceived(item: TargetPushNotification) {
      getPresenter().openNotification(item)
   }

   private fun setupMarkAllAsRead() {
      view?.findViewById<ButtonWithLoaderView>(ResourceIds.markAllAsRead)!!.setOnClickListener {
         // Only unopened items are sent; with A opened and B and C unopened the request holds B's
         // and C's ids, and when everything is opened no request is made.
         val ids = adapter.getItems().filterNot(TargetPushNotification::hasOpenedAt).map(TargetPushNotification::id)
         if (ids.isNotEmpty()) getPresenter().openNotifications(ids)
      }
   }

   fun showNotifications(list: List<TargetPushNotification>) {
      // all returns true for an empty list, so an empty list hides the mark-all button.
      val allOpened = list.all { it.hasOpenedAt() }
      setMarkAllVisible(!allOpened)
      // The whole list is replaced on each delivery rather than diffed, followed by a full data
      // set change notification.
      adapter.clear()
      adapter.appendItems(list)
      adapter.notifyDataSetChanged()
   }

   private fun setMarkAllVisible(visible: Boolean) {
      view?.findViewById<View>(ResourceIds.markAllAsRead)!!.visibility = if (visible) View.VISIBLE else View.GONE
   }

   /**
    * The extra is removed even when it is null or empty, so a later onViewCreated with the same
    * activity intent does not mark the same notifications again.
    */
   private fun handleIntentIds() {
      val intent = activity?.intent ?: return
      if (intent.hasExtra("notifications_ids")) {
         val notificationIds = intent.getStringArrayExtra("notifications_ids")
         if (notificationIds != null && notificationIds.isNotEmpty()) {
            getPresenter().openNotifications(notificationIds.asList())
         }
         intent.removeExtra("notifications_ids")
      }
   }

   companion object {
      val TAG: String = NotificationsFragment::class.java.simpleName
      /**
       * Only instances built here carry the refresh flag; the default constructor leaves the
       * arguments unset.
       */
      fun newInstance(): NotificationsFragment = NotificationsFragment().apply {
         arguments = Bundle().apply {
            putBoolean("arg:refresh_enabled", true)
         }
      }
   }
}
