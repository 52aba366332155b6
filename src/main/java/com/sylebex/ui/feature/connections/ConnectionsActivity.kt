/*
 * Shows either the user's connections list or pending connection requests, chosen by the
 * NavigationTarget passed in the launching Intent. On first creation, ReadyTarget opens
 * ConnectionsFragment, while IdleTarget and DoneTarget open PendingConnectionsFragment, each added
 * into activity_container with a matching toolbar title. Back presses and the toolbar navigation
 * icon both go through navigateBack, which checks the flow and the topmost fragment to remove that
 * fragment, add the connections list or finish.
 */
package com.sylebex.ui.feature.connections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.connections4.ConnectionsFragment
import app.connections4.NavigationTarget
import app.connections4.NavigationTarget.DoneTarget
import app.connections4.NavigationTarget.IdleTarget
import app.connections4.NavigationTarget.ReadyTarget
import app.ui.binding2.ActivityToolbarBinding
import app.connections5.PendingConnectionsFragment

class ConnectionsActivity : BaseActivity2() {

    override val screenName get() = getString(R.string.activity_connections)

    /**
     * Read once from the extra written by createIntent; if it is absent, the !! throws
     * NullPointerException on first access, which is in setupToolbar during onCreate.
     */
    private val screenFlow: NavigationTarget by lazy {
        intent.extras?.getParcelable(KEY_CONNECTIONS_FLOW)!!
    }

    /**
     * Lazy with no locking, so only the main thread may touch it.
     */
    override val binding: ActivityToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityToolbarBinding.inflate(layoutInflater)
    }

    private val toolbar: Toolbar by lazy { binding.toolbar }

    /**
     * Does not call super, so the system back handling is fully replaced by navigateBack.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        if (savedInstanceState == null) {
            when (screenFlow) {
                ReadyTarget -> showMyConnections()
                IdleTarget, DoneTarget -> showConnectionRequests()
            }
        }
    }

    fun navigateBack() {
        // The topmost fragment decides whether to pop back to the connections list or leave
        val active = supportFragmentManager.fragments.last()
        // Example: launched with IdleTarget, back on the requests list adds ConnectionsFragment on
        // top, and a second back then finishes; with ReadyTarget, an open requests list is removed
        // and the title reset.
        when (screenFlow) {
            ReadyTarget -> when (active) {
                is PendingConnectionsFragment -> {
                    supportFragmentManager.beginTransaction().remove(active).commit()
                    toolbar.title = getString(R.string.my_connections)
                }
                else -> finish()
            }
            IdleTarget -> when (active) {
                is ConnectionsFragment -> finish()
                else -> showMyConnections()
            }
            DoneTarget -> finish()
        }
    }

    fun showMyConnections() {
        replaceFragment(ConnectionsFragment.newInstance(), ConnectionsFragment.getTag())
        toolbar.title = getString(R.string.my_connections)
    }

    fun showConnectionRequests() {
        replaceFragment(PendingConnectionsFragment.newInstance(), PendingConnectionsFragment.getTag())
        toolbar.title = getString(R.string.connection_requests)
    }

    override fun initializeViews() {}

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateBack()
    }

    // Adds on top of the current fragment so that back navigation can remove it again
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val manager = supportFragmentManager
        // There is no addToBackStack, so the system never pops these additions; navigateBack has
        // to remove them itself.
        manager.beginTransaction().add(R.id.activity_container, fragment, tag).commit()
    }

    private fun setupToolbar() {
        toolbar.title = when (screenFlow) {
            ReadyTarget -> getString(R.string.my_connections)
            IdleTarget, DoneTarget -> getString(R.string.connection_requests)
        }
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    companion object {
        private const val KEY_CONNECTIONS_FLOW = "connections_screen_flow"

        fun createIntent(context: Context, connectionsScreenFlow: NavigationTarget): Intent {
            val intent = Intent(context, ConnectionsActivity::class.java)
            intent.putExtra(KEY_CONNECTIONS_FLOW, connectionsScreenFlow)
            return intent
        }
    }
}
