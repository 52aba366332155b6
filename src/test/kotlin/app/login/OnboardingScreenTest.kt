package app.login

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import app.di.conversation.InitialDataJob
import app.contentthemes.ConferenceTopicsFragment
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import io.reactivex.schedulers.Schedulers
import android.widget.TextView
import app.data.network.VerifyPhoneNumberCodeBottomSheetDialog
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper
import testing.awaitStoreSettled
import app.di.graph.AppGraph
import testing.startAppGraph

/**
 * Onboarding, opened by its intent through the app's graph and signed in: the first step (the phone
 * book) shows under its title and skipping it leads to the phone number's step; there the number goes to the
 * backend, the code that it sent goes back from the code sheet, the number is kept as verified, and
 * onboarding moves on to the social networks; past these, these show the conference's topics (after the download before
 * onboarding), the ones checked are saved on the attendee, and onboarding moves on to the skills.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest : BackendTest() {
    private var controller: ActivityController<OnboardingActivity>? by screen()

    @Test
    fun opensOnTheFirstStepAndSkippingMovesOn() {
        val activity = open()

        assertEquals(activity.getString(R.string.onboarding_contacts), title(activity))
        // The phone book step is skippable, so its skip action shows; it leads to the next step.
        val skip = activity.findViewById<TextView>(R.id.onboardingSkipButton)
        assertTrue(skip.isShown)
        skip.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, activity.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager).currentItem)
        assertEquals(activity.getString(R.string.onboarding_phone_number), title(activity))
    }

    @Test
    fun phoneStepSendsTheNumberThenTheCode() {
        val activity = open()
        activity.findViewById<TextView>(R.id.onboardingSkipButton).performClick()
        ShadowLooper.idleMainLooper()

        val code = activity.findViewById<TextView>(R.id.verifyPhoneNumberCountryCodeTextView)
        awaitMain { code.text.startsWith("+") }
        activity.findViewById<EditText>(R.id.verifyPhoneNumberEditText).setText("5550100")
        activity.findViewById<android.view.View>(R.id.verifyPhoneNumberSendButton).performClick()

        awaitMain { activity.supportFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG) != null }
        val sent = server.store.get("phone_verifications", "att-ana")
        assertEquals("${code.text}5550100", sent.get("phone_number").asString)

        // The code that the SMS carries, typed into the sheet's four boxes.
        val sheet = activity.supportFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG)!!
        sent.get("code").asString.forEachIndexed { index, digit ->
            sheet.requireView().findViewById<EditText>(DIGITS[index]).setText(digit.toString())
        }
        val pager = activity.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager)
        awaitMain { pager.currentItem == 2 }

        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        assertTrue(person.get("phone_number_verified").asBoolean)
        assertEquals("${code.text}5550100", person.get("phone_number").asString)
        assertEquals(activity.getString(R.string.onboarding_social_networks), title(activity))
    }

    @Test
    fun interestsStepSavesTheCheckedTopics() {
        download()
        val activity = open()
        val pager = activity.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager)
        // The phone book, the phone number, then the social networks, skipped.
        repeat(3) {
            activity.findViewById<TextView>(R.id.onboardingSkipButton).performClick()
            ShadowLooper.idleMainLooper()
        }
        awaitMain { pager.currentItem == 3 }
        assertEquals(activity.getString(R.string.onboarding_interests), title(activity))

        // The step reloads its list, unchecked, on each write to the store: the refreshes that onboarding started land first.
        ((RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph).awaitStoreSettled()
        val page = activity.supportFragmentManager.fragments.first { it is ConferenceTopicsFragment && it.isResumed }.requireView()
        val topics = mutableListOf<CheckBox>()
        awaitMain {
            pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 480, 2000)
            topics.clear()
            checkBoxes(page, topics)
            topics.any { it.text == "Health" } && topics.size >= 3
        }
        assertEquals(listOf("Artificial intelligence", "Fintech", "Health"), topics.map { it.text.toString() })
        // Three topics, the least that remote config's defaults ask for.
        topics.forEach { it.performClick() }
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.progressComponentButton).performClick()

        awaitMain { pager.currentItem == 4 }
        assertEquals(activity.getString(R.string.onboarding_my_skills), title(activity))
        val seeking = server.store.get("attendees", "att-ana").getAsJsonArray("seeking_topic_ids").map { it.asString }
        assertEquals(listOf("t-ai", "t-fin", "t-health"), seeking.sorted())
    }

    private fun checkBoxes(view: View, into: MutableList<CheckBox>) {
        if (view is CheckBox) into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { checkBoxes(view.getChildAt(it), into) }
    }

    /** The download before onboarding (the conference's topics and content themes), as the app's job factory makes it. */
    private fun download() {
        val graph = startAppGraph()
        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>(InitialDataJob::class.java.name)
        val result = job.toSingle().subscribeOn(Schedulers.io()).toFuture()
        awaitMain { result.isDone }
        assertTrue(result.get().toString(), result.get() is JobResult.Success)
    }

    /** As the system does at the app's start, signed in as the backend's attendee; onboarding's first step. */
    private fun open(): OnboardingActivity {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        // As the sign-in does: the signed-in user is stored.
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        controller = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    private fun title(activity: OnboardingActivity) = activity.findViewById<TextView>(R.id.onboardingToolbarTitle).text.toString()

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(20_000, idleAfter = true, condition = condition)

    private companion object {
        val DIGITS = listOf(R.id.verifyPhoneNumberCodeDigit1View, R.id.verifyPhoneNumberCodeDigit2View,
            R.id.verifyPhoneNumberCodeDigit3View, R.id.verifyPhoneNumberCodeDigit4View)
    }
}
