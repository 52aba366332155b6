/*
 * Hosts an attendance search screen whose content fragment is picked by an injected registry from
 * the launching intent. On a fresh start that fragment is placed in the root container, and on
 * every creation the search input gets focus. The presenter comes from the base factory and is
 * then injected through the activity component. Attendance ids the view reports are handed to the
 * presenter. createIntent builds the launching intent from a fragment tag and optional ids to
 * hide.
 */
package com.sylebex.ui.feature.search.attendance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.injection.ActivityComponent
import app.injection.search.AttendanceSearchView
import app.injection.search.FragmentFactoryRegistry
import app.injection.search.SearchListAttendanceView
import app.search.BaseSearchActivity
import com.cilabs.conf.ces.R
import io.reactivex.Observable
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import com.jakewharton.rxrelay2.BehaviorRelay

@RequiresPresenter(AttendanceSearchView::class)
class SearchAttendanceActivity : BaseSearchActivity<AttendanceSearchView>(), SearchListAttendanceView {

    @Inject
    lateinit var searchAttendanceFragmentFactory: FragmentFactoryRegistry

    override fun setupPresenterFactory() {
        // The base factory is captured once, and every presenter it creates is injected before it
        // is returned.
        val presenterFactory = super.presenterFactory
        presenterFactoryKt = {
            presenterFactory.createPresenter().apply { activityComponent.injectAttendanceSearchView(this) }
        }
    }

    /**
     * Read only through reloadClicks as a hidden observable.
     */
    private val clickRelay: BehaviorRelay<Any> = BehaviorRelay.create()
    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.injectSearchAttendanceActivity(this)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance_search)
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard that restored instance.
        if (savedInstanceState == null) {
            // find fragment
            var fragment: Fragment? = searchAttendanceFragmentFactory.fragmentFor(intent)
            // A null from the registry means the intent matches no fragment, and startup stops
            // with an exception.
            if (fragment == null) {
                throw IllegalStateException("You are trying start wrong fragment")
            }

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.rootContainer, fragment, "SearchListAttendanceFragment")
                .commit()
        }
        // Runs on recreation as well as on a fresh start.
        focusSearchInput()
    }

    override fun showAttendanceIds(attendanceIds: List<String>) {
        presenter.selectAttendances(attendanceIds)
    }

    /**
     * hide() lets callers subscribe without being able to push values into the relay.
     */
    override fun reloadClicks(): Observable<Any> = clickRelay.hide()

    companion object {

        fun createIntent(context: Context, fragmentTag: String, hideAttendanceIds: List<String>? = null): Intent {
            val intent = Intent(context, SearchAttendanceActivity::class.java)
            intent.putExtra("extra:fragment_tag", fragmentTag)
            // The array extra is added only for a non-null list, so an empty list still adds an
            // empty array.
            hideAttendanceIds?.let {
                intent.putExtra("extra:hide_attendances", it.toTypedArray())
            }

            return intent
        }
    }

    override fun getScreenName(): String {
        return "SearchAttendanceActivity"
    }
}
