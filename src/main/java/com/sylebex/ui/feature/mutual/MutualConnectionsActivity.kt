/*
 * Hosts the mutual-connections screen. A caller builds the launch intent with createIntent, which
 * stores an attendance id under the "id" extra. onCreate reads that extra back and hands it to a
 * MutualConnectionsFragment placed in the container view. onActionHandled toggles a progress bar
 * according to the action type it receives.
 */
package com.sylebex.ui.feature.mutual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.subject.action.Type
import app.injection.ActivityComponent
import app.mutualconnections.MutualConnectionsFragment
import app.resid.ResourceIds

class MutualConnectionsActivity : BaseActivity() {

    override fun getScreenName(): String =
        getString(R.string.activity_mutual_connections)

    override fun onActionHandled(type: Type?) {
        // Only Type.IN_PROGRESS shows the bar; null or any other type hides it with GONE, so it
        // takes no layout space.
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = if (type == Type.IN_PROGRESS) View.VISIBLE else View.GONE
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectMutualConnectionsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MutualConnectionsFragment.newInstance(intent.getStringExtra("id").orEmpty()),
                            "MutualConnectionsFragment")
                    .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, attendanceId: String): Intent {
            val intent = Intent(context, MutualConnectionsActivity::class.java)
            intent.putExtra("id", attendanceId)
            return intent
        }
    }
}
