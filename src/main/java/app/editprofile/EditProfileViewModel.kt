/*
 * Drives the edit-profile screen: start() sends a screen-view analytics event and loads the
 * country and industry lists, the user, the prefilled form and the avatar-upload flag, while
 * permission checks, image picks and form submission arrive as separate calls from the view. The
 * two lookup lists go out through uiState, and everything else is pushed as a one-off Event on
 * events. Besides the LiveData, the only mutable state is avatarUrl, which is set when an image is
 * picked, read when the form is loaded and cleared after a successful save. Submission turns the
 * typed country and industry names into ids before saving.
 */
package app.editprofile

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.conference.models.Industry
import app.country.domain.GetCountriesUseCase
import app.country.domain.GetCountryIdByNameUseCase
import app.country2.Country
import app.data.model.UserProfileSaver
import app.di.chat2.AttendanceSyncUseCase
import app.injection.chat.PermissionChecker
import app.media.ImageProcessor
import app.model.user.User
import app.profile.GetProfileFormUseCase
import app.userflow.CurrentUserUseCase
import app.userflow.LoadUserUseCase
import config.RemoteConfig
import industry2.IndustryIdLookup
import industry2.IndustryListFetcher
import logging.Logger
import profile2.UserProfileForm

class EditProfileViewModel(
    private val bitmapUtils: ImageProcessor,
    private val getCountryIdByNameUseCase: GetCountryIdByNameUseCase,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val getIndustryIdByNameUseCase: IndustryIdLookup,
    private val getFirstUserUseCase: CurrentUserUseCase,
    private val getUserUseCase: LoadUserUseCase,
    private val getPrefilledUserFormUseCase: GetProfileFormUseCase,
    private val editUserUseCase: UserProfileSaver,
    private val permissionChecker: PermissionChecker,
    private val getAllCountriesUseCase: GetCountriesUseCase,
    private val getAllIndustriesUseCase: IndustryListFetcher,
    private val createAttendanceOfMeUseCase: AttendanceSyncUseCase,
    private val remoteConfigController: RemoteConfig
) : RxViewModel() {

    /**
     * Holds only the picker lists, and is replaced whole whenever either list source emits.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents
    /**
     * Uri string of the last image picked here; when it is null or blank, the prefilled form's
     * avatar is used instead.
     */
    private var avatarUrl: String? = null

    /**
     * Takes a map from each permission to whether it was granted. A single false gives
     * PermissionsDenied, so {CAMERA=true, STORAGE=false} is denied. An empty map has no denials
     * and therefore reports AllPermissionsGranted.
     */
    fun onPermissionsResult(permissionsResult: Map<String, Boolean>) {
        val deniedList = permissionsResult.filter { !it.value }
        if (deniedList.isEmpty()) {
            mutableEvents.value = Event.AllPermissionsGranted
        } else {
            mutableEvents.value = Event.PermissionsDenied
        }
    }

    /**
     * The check runs synchronously, and its result goes out as an event rather than a return
     * value.
     */
    fun checkStoragePermission() {
        if (permissionChecker.hasStoragePermission()) {
            mutableEvents.value = Event.PermissionGranted
        } else {
            mutableEvents.value = Event.PermissionDenied
        }
    }

    /**
     * Reads the current user synchronously and sends their phone number, which may be null, as
     * NameLoaded.
     */
    fun onPhoneNumberClicked() {
        val firstUser = getFirstUserUseCase.getCurrentUser(Unit)
        val name = firstUser.person?.phoneNumber
        mutableEvents.value = Event.NameLoaded(name)
    }

    fun onImageSelected(uri: Uri?) {
        // A null uri, such as from a cancelled picker, is ignored and leaves avatarUrl unchanged.
        if (uri == null) return
        val bitmap = bitmapUtils.loadRotatedBitmap(uri)
        // Stored before the decode result is checked, so the uri is kept even when no bitmap could
        // be made.
        avatarUrl = uri.toString()
        if (bitmap != null) {
            mutableEvents.value = Event.AvatarBitmapSelected(bitmap)
        } else {
            // When decoding yields null, the view gets the raw uri string to load itself.
            Logger.error("Using URI.")
            mutableEvents.value = Event.AvatarUriSelected(uri.toString())
        }
    }

    /**
     * A verified phone leads to NoAvatar; otherwise the phone number, which may be null, goes out
     * as NameLoaded.
     */
    fun onPermissionDialogConfirmed() {
        val user = getFirstUserUseCase.getCurrentUser(Unit)
        if (user.isPersonPhoneVerified) {
            mutableEvents.value = Event.NoAvatar
        } else {
            mutableEvents.value = Event.NameLoaded(user.person?.phoneNumber)
        }
    }

    fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mutableEvents.value = Event.PermissionGranted
        } else {
            mutableEvents.value = Event.AvatarPermissionDenied
        }
    }

    /**
     * The view passes the raw country and industry text. Both are resolved to ids and written into
     * a copy of the form, so the passed form is not modified.
     */
    fun submitProfileForm(form: UserProfileForm, countryInput: String, industryInput: String) {
        // combineLatest waits until each lookup has emitted once and then pairs their latest
        // values; if either lookup emits again, a new pair is made and saveProfile runs again.
        val stream = io.reactivex.Observable.combineLatest(
            getCountryIdByNameUseCase.execute(countryInput),
            getIndustryIdByNameUseCase.execute(industryInput),
            { countryId, industryId ->
                Pair(countryId, industryId)
            }
        )
        stream.subscribeMaybe { ids ->
            saveProfile(
                form.copy(
                    countryId = ids.first,
                    conferenceIndustryId = ids.second
                )
            )
        }
    }

    /**
     * Needs both camera and storage permission, and missing either one gives
     * CameraPermissionDenied.
     */
    fun checkCameraPermission() {
        if (permissionChecker.hasCameraAndStoragePermissions()) {
            mutableEvents.value = Event.AllPermissionsGranted
        } else {
            mutableEvents.value = Event.CameraPermissionDenied
        }
    }

    private fun updateAvatarUploadState() {
        // Read synchronously from remote config each time start() runs.
        val avatarUploadEnabled = remoteConfigController.userAvatarUploadEnabled
        if (avatarUploadEnabled) {
            mutableEvents.value = Event.AvatarUploadEnabled
        } else {
            mutableEvents.value = Event.AvatarUploadDisabled
        }
    }

    private fun loadProfileForm() {
        getPrefilledUserFormUseCase.execute(Unit).subscribeSingle { profileForm ->
            // A locally picked avatar wins over the one from the prefilled form
            if (!avatarUrl.isNullOrBlank()) {
                mutableEvents.value = Event.ProfileFormLoaded(
                    profileForm = profileForm,
                    avatarUri = avatarUrl,
                    name = null
                )
            } else {
                // With no local pick, avatarUri is null and the form's own avatarUrl is sent in
                // the name field.
                mutableEvents.value = Event.ProfileFormLoaded(
                    profileForm = profileForm,
                    avatarUri = null,
                    name = profileForm.avatarUrl
                )
            }
        }
    }

    private fun loadCountriesAndIndustries() {
        // Both lists must emit before the first UiState appears; after that, a new emission from
        // either source replaces the state with the latest pair.
        val stream = io.reactivex.Observable.combineLatest(
            getAllCountriesUseCase.execute(),
            getAllIndustriesUseCase.execute(),
            { countries, industries ->
                Pair(countries, industries)
            }
        )
        stream.subscribeMaybe { result ->
            mutableUiState.value = UiState(
                countries = result.first,
                industries = result.second
            )
        }
    }

    private fun loadUser() {
        getUserUseCase.loadUser(Unit).subscribeMaybe { user ->
            mutableEvents.value = Event.UserLoaded(user)
        }
    }

    private fun onFormSubmitted() {
        // Runs only after the save completes; clearing avatarUrl makes a later loadProfileForm
        // fall back to the form's own avatar.
        avatarUrl = null
        createAttendanceOfMeUseCase.syncAttendance(Unit).subscribeCompletable(
            doOnError = {
                mutableEvents.value = Event.LoadFailed
            },
            onComplete = {
                mutableEvents.value = Event.LoadFailed
            }
        )
    }

    /**
     * Called by the view to begin. Nothing here orders the events of the three asynchronous loads
     * relative to each other, but the avatar-upload flag is sent synchronously within this call.
     */
    fun start() {
        firebaseAnalyticTracker.trackScreen(ScreenTitle.EDIT_PROFILE)
        loadCountriesAndIndustries()
        loadUser()
        loadProfileForm()
        updateAvatarUploadState()
    }

    private fun saveProfile(form: UserProfileForm) {
        // The loading flag is raised in doOnSubscribe and lowered in doOnTerminate, so progress
        // covers the save. Errors become ErrorOccurred carrying the cause, and success continues
        // in onFormSubmitted.
        editUserUseCase.save(form).subscribeCompletable(
            onComplete = ::onFormSubmitted,
            doOnError = {
                mutableEvents.value = Event.ErrorOccurred(it)
            },
            doOnSubscribe = {
                mutableEvents.value = Event.LoadingChanged(true)
            },
            doOnTerminate = {
                mutableEvents.value = Event.LoadingChanged(false)
            }
        )
    }

    /**
     * Built from one combined emission, so observers always receive both lists together.
     */
    data class UiState(
        val countries: List<Country>,
        val industries: List<Industry>
    )

    /**
     * One-shot messages to the view: the objects carry no data, while the classes carry the
     * payload for their step.
     */
    sealed class Event {
        object AvatarUploadEnabled : Event()
        object AvatarUploadDisabled : Event()
        object CameraPermissionDenied : Event()
        object AvatarPermissionDenied : Event()
        object PermissionsDenied : Event()
        object AllPermissionsGranted : Event()
        object PermissionGranted : Event()
        object PermissionDenied : Event()
        object NoAvatar : Event()
        object LoadFailed : Event()
        class ProfileFormLoaded(
            val profileForm: GetProfileFormUseCase.ProfileForm,
            val avatarUri: String?,
            val name: String?
        ) : Event()

        class NameLoaded(val name: String?) : Event()
        class AvatarUriSelected(val avatar: String) : Event()
        class AvatarBitmapSelected(val bitmap: Bitmap) : Event()
        class UserLoaded(val user: User) : Event()
        class ErrorOccurred(val throwable: Throwable) : Event()
        class LoadingChanged(val loading: Boolean) : Event()
    }
}
