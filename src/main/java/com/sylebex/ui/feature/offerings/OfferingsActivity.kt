/*
 * Shows a list of offerings of one kind, perks or jobs, in a single fragment. createIntent stores
 * the kind as its event-type string. The lazy offeringType turns that string back into an
 * OfferingType, and that value then picks the fragment's content, the screen name and the toolbar
 * title.
 */
package com.sylebex.ui.feature.offerings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import offerings.OfferingsListFragment
import app.offers.OfferingType

class OfferingsActivity : BaseActivity2() {

    override val screenName: String
        get() = when (offeringType) {
            OfferingType.PERKS -> getString(R.string.activity_perks)
            OfferingType.JOBS -> getString(R.string.activity_jobs)
        }

    /**
     * An absent extra is passed on as an empty string, so the result for a bare intent depends on
     * what fromEventType does with "".
     */
    private val offeringType: OfferingType by lazy { OfferingType.fromEventType(intent.getStringExtra(OFFERING_TYPE_KEY) ?: "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offerings)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would build a second instance.
        if (savedInstanceState == null) {
            val fragment = OfferingsListFragment.newInstance(offeringType)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, OfferingsListFragment.getTag())
                .commit()
        }

        setupToolbar()
    }

    override fun initializeViews() {
    }

    private fun setupToolbar() {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

        val titleText = when (offeringType) {
            OfferingType.PERKS -> getString(R.string.activity_perks)
            OfferingType.JOBS -> getString(R.string.activity_jobs)
        }

        toolbar.title = titleText
        setSupportActionBar(toolbar)

        // The navigation icon closes this screen instead of going to a parent activity.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        private const val OFFERING_TYPE_KEY = "offering_type"

        fun createIntent(context: Context, offeringType: OfferingType): Intent {
            return Intent(context, OfferingsActivity::class.java).apply {
                // The enum's eventType string is stored, not the enum itself, and the offeringType
                // getter parses it back.
                putExtra(OFFERING_TYPE_KEY, offeringType.eventType)
            }
        }
    }
}
