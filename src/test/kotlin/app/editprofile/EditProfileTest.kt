package app.editprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.countrypicker.CountryItemPickerBottomSheetDialogFragment
import android.widget.TextView
import app.di.graph.AppGraph
import app.injection.chat.PermissionDenied
import app.injection.chat.getSinglePermission
import app.injection.chat.getPermissionArray
import com.sylebex.ui.feature.camera.CameraActivity
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import branch.referral.EntityDetailsType
import com.sylebex.view.FormItemView
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.CameraFrameDevice
import testing.CameraSessionDevice
import testing.PreviewSurfaceDevice
import testing.addCameras
import testing.awaitMainLooper
import testing.setRemoteConfig

/**
 * The profile form, in onboarding and on the profile screen. The complete-profile step (onboarding's last, after the skills of
 * OnboardingScreenTest) shows the signed-in attendee's profile in the edit form; with a photo picked from the gallery
 * (through the photo's source dialog, which the remote config's upload setting offers), a new bio and city and a
 * country from the country picker, the step's button saves the photo (POST me/avatar)
 * and the profile (PUT me) on the backend's attendee. On my profile screen (EntityDetailsActivity, ME), its edit action
 * opens the form over the profile; the photo comes from the camera screen, the form's own button saves, and the form
 * closes.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : BackendTest() {
    private var controller: ActivityController<out Activity>? by screen()

    @Test
    fun onboardingsCompleteProfileStepSavesTheForm() {
        val activity = open()
        val pager = activity.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager)
        pager.currentItem = pager.adapter!!.count - 1
        awaitMain { activity.supportFragmentManager.fragments.any { it is EditProfileFragment && it.isResumed } }
        assertEquals(activity.getString(R.string.onboarding_complete_your_profile),
            activity.findViewById<TextView>(R.id.onboardingToolbarTitle).text.toString())
        val form = activity.supportFragmentManager.fragments.first { it is EditProfileFragment }.requireView()
        fun input(id: Int) = form.findViewById<FormItemView>(id)
        awaitMain { input(R.id.editProfileFirstNameInput).getString() == "Ana" }
        assertEquals("Builds mobile apps.", input(R.id.editProfileBioInput).getString())

        pickPhoto(activity, form)

        input(R.id.editProfileBioInput).setText("Builds robots.")
        input(R.id.editProfileCityInput).setText("Dublin")
        // The country from the picker that the field opens: the catalog's countries, the attendee's own checked.
        val country = input(R.id.editProfileCountryInput)
        country.performClick()
        val picker = (activity.supportFragmentManager.fragments.first { it is EditProfileFragment } as EditProfileFragment)
            .childFragmentManager
        val rows = mutableListOf<RadioButton>()
        awaitMain {
            rows.clear()
            picker.findFragmentByTag(CountryItemPickerBottomSheetDialogFragment.TAG)?.view?.let { layout(it); radioButtons(it, rows) }
            rows.size == 2
        }
        assertEquals(listOf("Portugal", "Ireland"), rows.map { it.text.toString() })
        assertTrue(rows[0].isChecked)
        rows[1].performClick()
        awaitMain { country.getString() == "Ireland" }
        val next = activity.findViewById<View>(R.id.progressComponentButton)
        awaitMain { next.isEnabled }
        next.performClick()

        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        awaitMain { person.get("city")?.asString == "Dublin" }
        assertEquals("Builds robots.", person.get("bio").asString)
        assertEquals("c-ie", person.get("country_id").asString)
        assertEquals("Ana", person.get("first_name").asString)
        assertTrue(person.get("avatar_url").asString.startsWith(server.url + "avatars/"))
    }

    @Test
    @Config(shadows = [CameraSessionDevice::class, CameraFrameDevice::class, PreviewSurfaceDevice::class])
    fun myProfilesEditActionSavesTheForm() {
        val activity = openMyProfile()
        awaitMain { activity.findViewById<View>(R.id.toolbarEditButton)?.isShown == true }
        activity.findViewById<View>(R.id.toolbarEditButton).performClick()
        ShadowLooper.idleMainLooper()
        val editor = activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") as EditProfileFragment
        val form = editor.requireView()
        fun input(id: Int) = form.findViewById<FormItemView>(id)
        awaitMain { input(R.id.editProfileLastNameInput).getString() == "Silva" && input(R.id.editProfileCountryInput).getString() == "Portugal" }
        // Outside onboarding the form shows the ticket.
        assertEquals("ANA-1234", input(R.id.editProfileBookingReferenceInput).getString())

        takePhoto(activity, form)
        input(R.id.editProfileJobInput).setText("CTO")
        input(R.id.editProfileCityInput).setText("Porto")
        val done = form.findViewById<View>(R.id.common_cta_button)
        awaitMain { done.isEnabled }
        done.performClick()

        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        awaitMain { person.get("city")?.asString == "Porto" && activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") == null }
        assertEquals("CTO", person.get("job_title").asString)
        assertEquals("c-pt", person.get("country_id").asString)
        assertTrue(person.get("avatar_url").asString.startsWith(server.url + "avatars/"))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EditProfileFragment"))
    }

    /** The form's photo button, then [entry] of the photo source dialog that it opens. */
    private fun choosePhotoSource(activity: Activity, form: View, entry: Int) {
        form.findViewById<View>(R.id.changePhoto).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("dialog_photo_source")!!
        dialog.requireView().findViewById<View>(entry).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A photo from the gallery: the form's photo button opens the source dialog; the gallery's pick comes back as a URI. */
    private fun pickPhoto(activity: Activity, form: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionDenied.StorageDenied.getSinglePermission())
        choosePhotoSource(activity, form, R.id.dialogProfilePhotoGalleryText)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo()))
    }

    /**
     * A photo from the camera: the source dialog's camera entry, with the camera and storage allowed, opens the camera
     * screen; there CameraX's camera2 code, over the host's camera (testing/CameraDevice.kt), takes the picture, and
     * the screen's submit hands the saved photo back as its result.
     */
    private fun takePhoto(activity: Activity, form: View) {
        addCameras()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionDenied.CameraAndStorageDenied.getPermissionArray())
        choosePhotoSource(activity, form, R.id.dialogProfileTakeAPhotoText)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        val screen = Robolectric.buildActivity(CameraActivity::class.java, camera.intent).setup()
        val shot = screen.get()
        // Both lenses bound: the screen offers to switch between them.
        awaitMain { shot.findViewById<View>(R.id.cameraChangeCameraButton).isShown }
        shot.findViewById<View>(R.id.cameraTakePictureButton).performClick()
        val submit = shot.findViewById<View>(R.id.cameraSubmitButton)
        // The photo shows after the flash's delays.
        awaitMainLooper(20_000, idleForMs = 100) { submit.isShown }
        assertTrue(submit.isShown)
        submit.performClick()
        shadowOf(activity).receiveResult(camera.intent, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
        screen.pause().stop().destroy()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 2000)
    }

    private fun radioButtons(view: View, into: MutableList<RadioButton>) {
        if (view is RadioButton) into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { radioButtons(view.getChildAt(it), into) }
    }

    /** A picture in the app's files, as a gallery hands one back. */
    private fun photo(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Onboarding, as the system opens it at the app's start (see [signIn]). */
    private fun open(): OnboardingActivity {
        val app = signIn()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup()
        controller = onboarding
        ShadowLooper.idleMainLooper()
        return onboarding.get()
    }

    /** My profile screen, as home's drawer opens it (MyProfileTest), signed in as below. */
    private fun openMyProfile(): EntityDetailsActivity {
        val app = signIn()
        val profile = Robolectric.buildActivity(EntityDetailsActivity::class.java, EntityDetailsActivity.createIntent(app, EntityDetailsType.ME)).setup()
        controller = profile
        ShadowLooper.idleMainLooper()
        return profile.get()
    }

    /** Signed in as the backend's attendee, with the conference's countries and industries stored. */
    private fun signIn(): CilabsApplication {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        uploadAvatarEnabled(graph)
        val lists = graph.catalog.countriesProvider.get().refresh().andThen(graph.catalog.industriesProvider.get().refresh())
            .toSingleDefault(true).subscribeOn(Schedulers.io()).toFuture()
        awaitMain { lists.isDone }
        lists.get()
        return app
    }

    /**
     * The remote config setting that offers the photo's upload (off in the app's defaults), turned on over the
     * defaults once Firebase holds them.
     */
    private fun uploadAvatarEnabled(graph: AppGraph) {
        val remoteConfig = graph.rest.remoteConfig
        awaitMain { remoteConfig.remoteSearchDefaultConfig.isNotEmpty() }
        setRemoteConfig(mapOf("uploadAvatarEnabled" to true)) { remoteConfig.userAvatarUploadEnabled }
        assertTrue(remoteConfig.userAvatarUploadEnabled)
    }

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(20_000, idleAfter = true, condition = condition)
}
