/*
 * Hosts one detail screen for an entity, chosen from the type and id packed into the launching
 * intent. It stacks edit-profile and topic-picking fragments over that screen when the hosted
 * fragments ask for them. Each overlay is added with a tag and a back-stack entry, so the tag
 * check stops duplicates and popBackStack closes it. While the activity lives, an SMS receiver
 * stays registered on the application with this activity as its listener, and every activity
 * result is passed on to the fragments.
 */
package com.sylebex.ui.feature.details

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager

import com.cilabs.conf.ces.R

import com.sylebex.data.rx.subject.action.Type
import com.sylebex.ui.feature.home.HomeActivity

import com.google.android.gms.auth.api.phone.SmsRetriever

import javax.inject.Inject

import smsretrieve.SmsRetrieveCallback

import app.profile.AttendeeProfileFragment
import app.profile.AvatarExpandAnimator
import app.profile.UserProfileFragment
import app.contentthemes.ConferenceTopicsFragment
import app.contentthemes.ConferenceTopicsListener
import app.detail.SmsRetrieverReceiver
import app.di.inject.AppearanceFragment
import app.di.session.ProfileRepository
import app.editprofile.EditProfileFragment
import app.editprofile.EditProfileView
import app.listing.ListingIntent
import app.phoneverify.VerifyPhoneNumberFragment
import app.sessiondetails.DetailsType
import app.sessiondetails.ScheduleTimeslotFragment as SessionDetailsFragment
import app.ui.base.BaseActivity2
import app.ui.base.BaseFragment2
import app.ui2.hideKeyboard
import branch.referral.EntityDetailsType
import mainmenu.MainMenuItem

class EntityDetailsActivity :
    BaseActivity2(),
    UserProfileFragment.UserProfileListener,
    EditProfileView,
    SmsRetrieveCallback,
    ConferenceTopicsListener,
    SmsRetrieverReceiver.SmsConsentListener {

    companion object {
        private val TAG = EntityDetailsActivity::class.java.simpleName

        private const val FRAGMENT_EDIT_PROFILE = "EditProfileFragment"
        private const val FRAGMENT_EDIT_TOPICS_OFFERING = "ConferenceTopicsFragment offering"
        private const val FRAGMENT_EDIT_TOPICS_SEEKING = "ConferenceTopicsFragment seeking"

        /**
         * Get activity intent.
         *
         * @return Activity Intent
         */
        fun createIntent(context: Context?, entityDetailsType: EntityDetailsType): Intent {
            // The type is stored as its string form under "type" and is turned back into an enum
            // by EntityDetailsType.fromValue when the activity reads it.
            val intent = Intent(context, EntityDetailsActivity::class.java)
            intent.putExtra("type", entityDetailsType.toString())
            return intent
        }

        fun createIntentWithDetails(
            context: Context?,
            entityDetailsType: EntityDetailsType,
            id: String?,
            livestreamUrl: String? = null,
            staticvideoUrl: String? = null,
            type: DetailsType? = null
        ): Intent {
            // A null DetailsType is stored as an empty string, so key_source is always present; a
            // null id or URL is stored as null and read back as an empty string.
            return createIntent(context, entityDetailsType).apply {
                putExtra("id", id)
                putExtra("key_livestream_url", livestreamUrl)
                putExtra("key_staticvideo_url", staticvideoUrl)
                putExtra("key_source", type?.name ?: "")
            }
        }

        /**
         * Adds allow_chat on top of the details extras; an intent built without it reads as true.
         */
        fun createChatIntent(context: Context?, entityDetailsType: EntityDetailsType, id: String?, allowChat: Boolean) =
            createIntentWithDetails(context, entityDetailsType, id).apply { putExtra("allow_chat", allowChat) }
    }

    @Inject
    lateinit var userProviderContract: ProfileRepository

    @Inject
    lateinit var smsVerificationReceiver: SmsRetrieverReceiver

    /**
     * Each extra is read once, on first access, and keeps that value for the activity's lifetime.
     */
    private val entityId by lazy { intent.getStringExtra("id") ?: "" }
    private val entityType by lazy { EntityDetailsType.fromValue(intent.getStringExtra("type")) }
    private val allowChat by lazy { intent.getBooleanExtra("allow_chat", true) }
    private val livestreamUrl by lazy { intent.getStringExtra("key_livestream_url") ?: "" }
    private val staticVideoUrl by lazy { intent.getStringExtra("key_staticvideo_url") ?: "" }
    private val source by lazy { intent.getStringExtra("key_source") }

    override val screenName: String get() = getString(R.string.activity_entity_details)

    override fun initializeViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Runs only on first creation: after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = createEntityFragment(entityType, entityId, allowChat)

            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, TAG)
                .commit()
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The listener is set before registration so that a broadcast arriving at once already has
        // a target; onDestroy undoes both steps in reverse order.
        smsVerificationReceiver.setListener(this)

        application.registerReceiver(
            smsVerificationReceiver,
            intentFilter
        )
    }

    override fun onDestroy() {
        smsVerificationReceiver.clearListener()
        application.unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    /**
     * Any type other than IN_PROGRESS, null included, hides the progress bar.
     */
    override fun onActionEvent(type: Type?) {
        when (type) {
            Type.IN_PROGRESS -> findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            else -> findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    override fun onError(throwable: Throwable) {
        showApiErrorWithDefaults(throwable)
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading state left from before the pause, which also hides the keyboard.
        setLoading(false)
    }

    /**
     * As task root, back starts Home on the HOME item and finishes instead of leaving the app.
     * Otherwise the first fragment that is an avatar expand listener resets its expanded avatar,
     * and normal back runs only when that fragment cannot collapse or there is none.
     */
    override fun onBackPressed() {
        if (isTaskRoot.not()) {
            val topLevelAvatarHolder = supportFragmentManager.fragments.firstOrNull { it is AvatarExpandAnimator.ExpandListener }
            if (topLevelAvatarHolder != null && topLevelAvatarHolder is AvatarExpandAnimator.ExpandListener) {
                val expandListener = topLevelAvatarHolder as AvatarExpandAnimator.ExpandListener
                if (expandListener.canCollapse()) {
                    expandListener.onReset()
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } else {
            startActivity(HomeActivity.createIntentWithStartingScreen(this, MainMenuItem.HOME))
            finish()
        }
    }

    /**
     * ME ignores the passed id and shows the profile of the repository's first entry; a null or
     * unmatched type falls back to an attendee profile with chat off.
     */
    private fun createEntityFragment(entityDetailsType: EntityDetailsType?, id: String, allowChat: Boolean): BaseFragment2<*> = when (entityDetailsType) {
        EntityDetailsType.ATTENDANCE -> AttendeeProfileFragment.newInstance(id, allowChat)
        EntityDetailsType.APPEARANCE -> AppearanceFragment.newInstance(id)
        EntityDetailsType.TIMESLOT -> SessionDetailsFragment.newInstance(id, staticVideoUrl, source)
        EntityDetailsType.ME -> UserProfileFragment.newInstance(userProviderContract.getFirst().id)
        else -> AttendeeProfileFragment.newInstance(id, false)
    }

    /**
     * The tag check keeps a repeat request from stacking another edit screen, and the back-stack
     * entry lets back or popEditProfileFragment remove it.
     */
    override fun onSayHelloRequested() {
        if (!hasFragment(FRAGMENT_EDIT_PROFILE)) {
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, EditProfileFragment.newInstance(false), FRAGMENT_EDIT_PROFILE)
                .commit()
        }
    }

    private fun popEditProfileFragment() {
        if (hasFragment(FRAGMENT_EDIT_PROFILE)) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Pops the top back-stack entry when either topics screen is present; saving and both skip
     * callbacks close the picker this way.
     */
    private fun popTopicsFragment() {
        if (arrayOf(FRAGMENT_EDIT_TOPICS_OFFERING, FRAGMENT_EDIT_TOPICS_SEEKING).any { hasFragment(it) }) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun hasFragment(key: String) = supportFragmentManager.findFragmentByTag(key) != null

    override fun onEditInterestsRequested(listingIntent: ListingIntent) {
        // Separate tags let an offering picker and a seeking picker each exist once, and a repeat
        // request for the same kind is ignored.
        val fragmentKey = when (listingIntent) {
            ListingIntent.OFFERING -> FRAGMENT_EDIT_TOPICS_OFFERING
            ListingIntent.SEEKING -> FRAGMENT_EDIT_TOPICS_SEEKING
        }

        if (!hasFragment(fragmentKey)) {
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, ConferenceTopicsFragment.newInstance(false, listingIntent), fragmentKey)
                .commit()
        }
    }

    override fun onSelectionSaved() = popTopicsFragment()

    /**
     * The edit-profile view's keyboard-hide request is used to close the edit screen when it is
     * present.
     */
    override fun hideKeyboard() = popEditProfileFragment()

    override fun showSuccess() {
        if (hasFragment(FRAGMENT_EDIT_PROFILE)) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun setLoading(loading: Boolean) {
        hideKeyboard(currentFocus)
        findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onSmsRetrieveRequested() {
        hideKeyboard(currentFocus)
        // Pops back through the entry named by the verify fragment's tag, inclusive, so that
        // screen and anything above it close.
        supportFragmentManager.popBackStack(VerifyPhoneNumberFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onSkippedFromTopics() = popTopicsFragment()

    override fun onConsentIntent(intent: Intent?, requestCode: Int) {
        // Throws if the consent intent is null; the fixed request code replaces the one passed in,
        // and the result reaches the fragments through onActivityResult.
        startActivityForResult(intent!!, 12)
    }

    override fun onSkipped() {
        popTopicsFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment sees every result, so each one must filter on the request code
        // itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
