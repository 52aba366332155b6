/*
 * Builds a debug screen that shows four PendingConnectionsBannerView instances filled with
 * randomly generated connection requests, so banner insert and remove behavior can be tried by
 * hand. Banners 1 to 3 get their lists once through setItems. Banner 4 is fed through
 * itemsSubject, and a row of buttons changes items4 and emits it again. While the fragment is
 * resumed, each banner's adapter events are subscribed: animation-end events remove the item from
 * the view and its backing list, and item clicks show a snackbar. View-lifetime and
 * resume-lifetime subscriptions are kept in separate containers so each can be cleared at its own
 * lifecycle step.
 */
package com.sylebex.ui.feature.debug.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import attendance.model.Attendance
import debug.BaseDebugFragment as BaseFragment
import com.cilabs.conf.ces.R
import com.sylebex.data.preferences.BooleanPreference
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.ui.feature.connections.pending.PendingConnectionsBannerView
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import config.RemoteConfig
import connection.ConnectionRequest
import app.util.DialogHelper
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.image.ImageLoader
import app.injection.DebugFragmentComponent
import javax.inject.Inject
import kotlin.random.Random
import app.context2.DebugNavigator
import app.model.user.Person

class DebugBannerFragment : BaseFragment() {

    @Inject
    lateinit var debugRouter: DebugNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dialogUtils: DialogHelper

    @Inject
    lateinit var rxPreferenceDelegate: RxPreferenceDelegate

    @Inject
    lateinit var remoteConfigController: RemoteConfig
    /**
     * A PublishSubject does not replay, so banner 4 sees only emissions made after bindItems
     * subscribes. Every emission passes the same mutable items4 instance, not a snapshot.
     */
    private val itemsSubject = PublishSubject.create<List<ConnectionRequest>>()
    /**
     * Holds the itemsSubject subscription, which lives as long as the view.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Holds the adapter event subscriptions, which are added in onResume and cleared in onPause.
     */
    private val resumeSubscriptions = CompositeDisposable()

    /**
     * Each list starts with five random requests and is built when the fragment instance is
     * created, so its contents survive a recreated view.
     */
    private val items1 = mutableListOf<ConnectionRequest>().apply {
        addAll(
            listOf(createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest())
        )
    }

    private val items2 = mutableListOf<ConnectionRequest>().apply {
        addAll(
            listOf(createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest())
        )
    }
    private val items3 = mutableListOf<ConnectionRequest>().apply {
        addAll(
            listOf(createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest())
        )
    }

    private val items4 = mutableListOf<ConnectionRequest>().apply {
        addAll(
            listOf(createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest(), createConnectionRequest())
        )
    }

    // region Override

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) {
        // Fills the @Inject fields above, which setupToolbar and setupBanners read.
        fragmentComponent.injectDebugBannerFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_debug_banner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindItems must come before setupBanners, or the items4 emission in setupBanners would
        // reach no subscriber and banner 4 would stay empty.
        bindItems()
        setupToolbar()
        setupBanners()
        setupButtons()
    }

    override fun onResume() {
        super.onResume()
        // Each banner gets three subscriptions, twelve in all. Every one looks its banner up again
        // through requireView.
        resumeSubscriptions.addAll(
            subscribeRemoval(requireView().findViewById(R.id.debugBanner1), items1),
            subscribeRemoval(requireView().findViewById(R.id.debugBanner2), items2),
            subscribeRemoval(requireView().findViewById(R.id.debugBanner3), items3),
            subscribeRemoval(requireView().findViewById(R.id.debugBanner4), items4),
            subscribeSnackbars(requireView().findViewById(R.id.debugBanner1)),
            subscribeSnackbars(requireView().findViewById(R.id.debugBanner2)),
            subscribeSnackbars(requireView().findViewById(R.id.debugBanner3)),
            subscribeSnackbars(requireView().findViewById(R.id.debugBanner4)),
            subscribeActions(requireView().findViewById(R.id.debugBanner1)),
            subscribeActions(requireView().findViewById(R.id.debugBanner2)),
            subscribeActions(requireView().findViewById(R.id.debugBanner3)),
            subscribeActions(requireView().findViewById(R.id.debugBanner4))
        )
    }

    override fun onPause() {
        // CompositeDisposable.clear disposes the subscriptions but leaves the container usable, so
        // the next onResume can add to it again.
        resumeSubscriptions.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clearing here stops the subject callback, which looks up views, once the view is gone.
        // onViewCreated subscribes again on the new view.
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    // endregion

    private fun setupToolbar() {
        // The toolbar navigation click leaves the screen through debugRouter instead of a back
        // press.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { debugRouter.navigateUp() }
    }

    private fun bindItems() {
        // The banner is found again on every emission, not captured once.
        subscriptions.add(itemsSubject.subscribe { requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner4).setItems(it) })
    }

    private fun setupBanners() {
        // One preference instance, with the key "debugKey", is passed to all four banners.
        val preferenceDelegate = BooleanPreference(rxPreferenceDelegate, "debugKey")
        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner1).setDependencies(imageLoader, preferenceDelegate, dialogUtils, remoteConfigController)
        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner1).setItems(items1)

        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner2).setDependencies(imageLoader, preferenceDelegate, dialogUtils, remoteConfigController)
        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner2).setItems(items2)

        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner3).setDependencies(imageLoader, preferenceDelegate, dialogUtils, remoteConfigController)
        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner3).setItems(items3)

        requireView().findViewById<PendingConnectionsBannerView>(R.id.debugBanner4).setDependencies(imageLoader, preferenceDelegate, dialogUtils, remoteConfigController)
        // Banner 4 gets its first list through the subject, the same path that every button uses
        // later.
        itemsSubject.onNext(items4)
    }

    private fun setupButtons() {
        requireView().findViewById<ButtonWithLoaderView>(R.id.removeFirst).setOnClickListener {
            // The guard avoids IndexOutOfBoundsException on an empty list. The list is emitted
            // even when nothing was removed.
            if (items4.size > 0) {
                items4.removeAt(0)
            }
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.removeMiddle).setOnClickListener {
            if (items4.size > 0) {
                // The middle index is size / 2. With 5 items index 2 is removed, with 4 items also
                // index 2, and with 1 item index 0.
                items4.removeAt(items4.size / 2)
            }
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.removeLast).setOnClickListener {
            if (items4.size > 0) {
                items4.removeAt(items4.size - 1)
            }
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.remove3First).setOnClickListener {
            // Each of the three removals is guarded, so with 2 items left the list just ends up
            // empty.
            repeat(3) {
                if (items4.size > 0) {
                    items4.removeAt(0)
                }
            }
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.remove3Last).setOnClickListener {
            repeat(3) {
                if (items4.size > 0) {
                    items4.removeAt(items4.size - 1)
                }
            }
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.addFirst).setOnClickListener {
            items4.add(0, createConnectionRequest())
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.addMiddle).setOnClickListener {
            // Inserts at size / 2. With 5 items the new request lands at index 2, and with an
            // empty list at index 0.
            items4.add(items4.size / 2, createConnectionRequest())
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.addLast).setOnClickListener {
            // Adding at index size appends to the end.
            items4.add(items4.size, createConnectionRequest())
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.add3First).setOnClickListener {
            // Each insert at 0 pushes the earlier ones down, so the last one created ends up
            // first.
            items4.add(0, createConnectionRequest())
            items4.add(0, createConnectionRequest())
            items4.add(0, createConnectionRequest())
            itemsSubject.onNext(items4)
        }

        requireView().findViewById<ButtonWithLoaderView>(R.id.add3Last).setOnClickListener {
            // Each call reads the size again, so the three requests are appended in the order they
            // are created.
            items4.add(items4.size, createConnectionRequest())
            items4.add(items4.size, createConnectionRequest())
            items4.add(items4.size, createConnectionRequest())
            itemsSubject.onNext(items4)
        }
    }

    //region Helpers
    private fun subscribeActions(view: PendingConnectionsBannerView) =
        view.adapter.getActionClickEvents().subscribe {
            it.second.name
        }

    private fun subscribeSnackbars(view: PendingConnectionsBannerView): Disposable {
        return view.adapter.getItemClickEvents().subscribe {
            // Shows an indefinite success snackbar whose message is the clicked item's id.
            SnackbarUtils.showIndefinite(
                view = view,
                message = it.id,
                state = SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS
            )
        }
    }

    private fun subscribeRemoval(view: PendingConnectionsBannerView, list: MutableList<ConnectionRequest>): Disposable {
        return view.adapter.getAnimationEndEvents().subscribe {
            // Removes the item from both the banner and the list given here. For banners 1 to 3
            // that is the list passed to setItems, and for banner 4 it is items4, so later button
            // edits start from the shorter list. No new emission goes through itemsSubject here.
            view.removeItem(it)
            list.remove(it)
        }
    }

    private fun createConnectionRequest(): ConnectionRequest {
        // The id is a random number from 10 to 9999 (the upper bound is exclusive), so two
        // requests can get the same id.
        val id = Random.nextInt(10, 10000).toString()
        // The same id is reused as the attendance id and the person id, so one number links the
        // request, its attendance and its person.
        return ConnectionRequest(id, "", createAttendance(id), null, null, null, null)
    }

    private fun createAttendance(id: String): Attendance {
        // Builds the username from the id, for example id "4821" gives "#4821".
        val username = "#$id"
        return Attendance(
            id,
            0,
            emptyList(),
            emptyList(),
            null,
            false,
            Person(
                null,
                null,
                null,
                id,
                "Name",
                "User",
                username,
                null,
                null,
                "Company name",
                null,
                null,
                null,
                emptyList(),
                null,
                null,
                false,
                null
            ),
            null,
            null,
            0,
            emptyList(),
            true,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
    // endregion

    companion object {
        /**
         * The simple class name, "DebugBannerFragment".
         */
        val TAG: String = DebugBannerFragment::class.java.simpleName
    }

    /**
     * The screen title comes from a string resource rather than the toolbar layout.
     */
    override fun getScreenTitle(): String = getString(R.string.fragment_debug_banner)
}
