/*
 * Runs the edit-profile screen: it fills a form of text fields, pickers and an avatar from view
 * model events, checks nine inputs together and hands a built UserProfileForm to the view model
 * for submission. Clicks on the continue button, the toolbar done area and the host's onContinue
 * or onSkip all go through setupValidation, which subscribes to the inputs with combineLatest and
 * ends in performValidation. Avatar state lives in two BehaviorRelays that the validation, the
 * form builder and the image display all read. Camera and gallery access go through the view
 * model's permission checks, which come back as events that launch pickers or show rationale UI.
 * Click subscriptions are added in onResume and, like every other subscription in disposables, are
 * cleared in onPause.
 */
package app.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.cilabs.conf.ces.R
import com.sylebex.data.getBackground
import app.ui.binding2.ChangePhotoBinding
import app.ui.binding2.EditProfileContactBinding
import app.ui.binding2.EditProfileDetailsBinding
import app.ui.binding2.EditProfileWorkBinding
import app.ui.binding2.ScrollContentBinding as FragmentEditProfileBinding
import com.sylebex.ui.feature.camera.CameraActivity
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.FormItemView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.countrypicker.CountryItemPickerBottomSheetDialogFragment
import models.Optional
import de.hdodenhof.circleimageview.CircleImageView
import profile2.UserProfileForm
import gallery.createGalleryIntent
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.imageloading.Cancellable
import app.imageloading.DrawableRequestListener
import app.imageloading.ImageLoadCallback as RequestListener
import app.industry.picker.IndustryItemPickerBottomSheet
import java.lang.ref.WeakReference
import kotlin.math.min
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingItem
import app.injection.chat.PermissionDenied
import app.injection.chat.getPermissionArray
import app.injection.chat.getSinglePermission
import app.di.core.EditPhotoDialog
import app.di.core.PhotoDialogListener
import app.profile.GetProfileFormUseCase.ProfileForm
import app.model.user.User
import filter3.CountryFilter
import filter3.IndustryFilter
import filter3.NonBlankFilter
import util.viewBinding
import com.sylebex.view.ImageView as CilabsImageView

/**
 * An edit-profile screen that also works as an onboarding step; it implements PhotoDialogListener
 * so the photo source dialog can send the camera or gallery choice back here.
 */
class EditProfileFragment(
    override val layoutResId: Int = R.layout.fragment_edit_profile
) : BaseOnboardingFragment(), PhotoDialogListener {

    /**
     * Has no value until something outside this class sets it; loadAvatar and loadAvatarFromUri
     * throw UninitializedPropertyAccessException if they run before it is set.
     */
    lateinit var imageLoader: ImageLoader

    override val binding by viewBinding(FragmentEditProfileBinding::bind)

    /**
     * Each lazy view below is looked up once, on first access, and kept for the life of this
     * fragment object.
     */
    private val scrollView: NestedScrollView by lazy { binding.scrollView }
    private val scrollViewContainer: LinearLayout by lazy { binding.scrollViewContainer }
    private val continueButton: ButtonWithLoaderView by lazy {
        binding.ctaButton.ctaButton.button
    }
    private val toolbar: Toolbar by lazy { binding.toolbar.actionBar }
    private val backButton: ImageView by lazy { binding.toolbar.backButton }
    private val toolbarContainer: LinearLayout by lazy { binding.toolbar.doneButton }

    /**
     * All four sub-bindings bind to the same binding.container, so each one reads its own views
     * out of that one view tree.
     */
    private val changePhotoBinding: ChangePhotoBinding by lazy { ChangePhotoBinding.bind(binding.container) }
    private val changePhoto: FloatingActionButton by lazy { changePhotoBinding.changePhotoButton }
    private val headerBackgroundImage: CilabsImageView by lazy { changePhotoBinding.headerBackgroundImage }
    private val avatarIcon: CircleImageView by lazy { changePhotoBinding.userAvatar }
    private val avatarErrorLabel: TextView by lazy { changePhotoBinding.userAvatarErrorLabel }

    private val contactBinding: EditProfileContactBinding by lazy { EditProfileContactBinding.bind(binding.container) }
    private val bookingReferenceLabel: TextView by lazy { contactBinding.emailLabel }
    private val bookingReferenceInput: FormItemView by lazy { contactBinding.bookingReferenceInput }
    private val emailInput: FormItemView by lazy { contactBinding.emailInput }

    private val detailsBinding: EditProfileDetailsBinding by lazy { EditProfileDetailsBinding.bind(binding.container) }
    private val bioInput: FormItemView by lazy { detailsBinding.bioInput }
    private val cityInput: FormItemView by lazy { detailsBinding.cityInput }
    private val countryInput: FormItemView by lazy { detailsBinding.countryInput }
    private val firstNameInput: FormItemView by lazy { detailsBinding.firstNameInput }
    private val lastNameInput: FormItemView by lazy { detailsBinding.lastNameInput }
    private val phoneInput: FormItemView by lazy { detailsBinding.phoneInput }

    private val workBinding: EditProfileWorkBinding by lazy { EditProfileWorkBinding.bind(binding.container) }
    private val companyInput: FormItemView by lazy { workBinding.companyInput }
    private val industryInput: FormItemView by lazy { workBinding.industryInput }
    private val jobInput: FormItemView by lazy { workBinding.jobInput }

    /**
     * countryFilter validates the country text against the list that setUiState adds;
     * industryFilter holds the industries from setUiState and supplies the industry validation
     * stream.
     */
    private val countryFilter by lazy { CountryFilter() }
    private val industryFilter by lazy { IndustryFilter() }

    /**
     * Starts false, so index 0 of the validation list fails until a remote avatar loads or a
     * bitmap is chosen. Because it is a BehaviorRelay, every new combineLatest subscription gets
     * the current value at once.
     */
    private val avatarValidSubject: com.jakewharton.rxrelay2.BehaviorRelay<Boolean> = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false)
    /**
     * Holds the avatar bitmap the user picked, or empty. setAvatarBitmap fills it,
     * hideKeyboardAndShowError empties it, and buildProfileForm and loadAvatarIfMissing read it.
     */
    private val avatarBitmapSubject: com.jakewharton.rxrelay2.BehaviorRelay<Optional<Bitmap>> = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Optional.empty<Bitmap>())
    private val nonBlankFilter = NonBlankFilter()

    /**
     * Set from the host context in onAttach and cleared in onDetach; every call goes through ?. so
     * calls made while detached do nothing.
     */
    private var editProfileListener: EditProfileView? = null

    /**
     * Only the most recent loadAvatarFromUri request is kept here, so onPause can cancel only that
     * one.
     */
    private var cancellable: Cancellable? = null

    /**
     * Holds a weak reference to the open permission dialog, so showCameraPermissionDialog can tell
     * that one is already showing.
     */
    private var errorDialog: WeakReference<AlertDialog>? = null

    /**
     * Starts as an already disposed instance, so the first disposables.remove in setupValidation
     * has a non-null value to work on.
     */
    private var validationDisposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()
    /**
     * True only from a user-triggered setupValidation until performValidation handles the next
     * emission. Later emissions caused by typing update the button but do not show errors or
     * submit.
     */
    private var shouldValidate = false
    private val viewModel by viewModels<EditProfileViewModel>()

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Both the camera and the gallery intent go through it. Only
     * RESULT_OK is forwarded, and a null data URI is passed on as null.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val imageUri = result.data?.data
                viewModel.onImageSelected(imageUri)
            }
        }
    }


    override val screenName: String get() = getString(R.string.fragment_edit_profile)

    /**
     * The cast is to a nullable type, so a host that does not implement EditProfileView fails here
     * with a ClassCastException carrying a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            editProfileListener = context as EditProfileView?
        } catch (cce: ClassCastException) {
            throw ClassCastException("Activity must implement EditProfileListener")
        }
    }

    override fun onDetach() {
        this.editProfileListener = null
        super.onDetach()
    }

    /**
     * Cancels the pending bitmap load, then clears every subscription in disposables: clicks,
     * validation and the phone click from showUser. Validation stays off until setupValidation
     * runs again.
     */
    override fun onPause() {
        cancellable?.cancel()
        disposables.clear()

        super.onPause()
    }

    /**
     * Click subscriptions are added on every resume because onPause clears them.
     */
    override fun onResume() {
        super.onResume()

        subscribeToClicks()
    }

    /**
     * The continue button and permission callbacks are set up first. After that, the toolbar,
     * booking reference and email views are hidden in the onboarding flow and shown otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateContinueButton()
        registerPermissionCallbacks()

        toolbar.visibility = if (isOnboardingFlow().not()) View.VISIBLE else View.GONE
        backButton.setOnClickListener { navigateBack() }

        setupPicker(countryInput, getString(R.string.edit_profile_country_picker_title))

        // Industry visibility is decided once, here, from what industryFilter holds at this
        // moment; setUiState changes industryFilter but does not call this again.
        setupIndustryPicker()

        bookingReferenceLabel.visibility = if (isOnboardingFlow().not()) View.VISIBLE else View.GONE
        bookingReferenceInput.visibility =
            if (isOnboardingFlow().not()) View.VISIBLE else View.GONE
        emailInput.visibility = if (isOnboardingFlow()) View.GONE else View.VISIBLE
    }

    /**
     * Both photo-source callbacks only ask the view model to check permissions; the answer comes
     * back through handleEvent.
     */
    override fun onTakePhoto() {
        viewModel.checkCameraPermission()
    }

    override fun onGallerySelected() {
        viewModel.checkStoragePermission()
    }

    /**
     * Continue and skip from the onboarding host both run a full validation with shouldValidate =
     * true, so they can show errors or submit.
     */
    override fun onContinue() {
        setupValidation()
    }

    override fun onSkip() {
        setupValidation()
    }

    /**
     * The continue button and the toolbar done area both start a user validation. The avatar
     * stream draws the chosen bitmap and hides the error label; since the relay replays its latest
     * value, a bitmap picked earlier is drawn again on each resume.
     */
    private fun subscribeToClicks() {
        disposables.addAll(
            com.jakewharton.rxbinding2.view.RxView.clicks(continueButton).subscribe { setupValidation() },
            com.jakewharton.rxbinding2.view.RxView.clicks(toolbarContainer).subscribe { setupValidation() },
            avatarBitmapSubject
                .filter { it.isPresent }
                .map { it.value }
                .subscribe {
                    avatarIcon.setImageBitmap(it)
                    avatarErrorLabel.visibility = View.GONE
                }
        )
    }

    /**
     * The observers are tied to the fragment's lifecycle and are attached before start is called.
     */
    override fun subscribeToViewModel() {
        viewModel.uiState.observe(this) { setUiState(it) }

        viewModel.events.observe(this) { handleEvent(it) }

        viewModel.start()
    }

    /**
     * Sends the results of the base class's single and multiple permission launchers to the view
     * model, which decides what event follows.
     */
    private fun registerPermissionCallbacks() {
        setOnMultiplePermissionsResult { viewModel.onPermissionsResult(it) }
        setOnSinglePermissionResult { viewModel.onPermissionResult(it) }
    }

    /**
     * Turns each view model event into a UI action. For example, on the gallery path
     * onGallerySelected calls checkStoragePermission, then PermissionGranted launches the gallery
     * intent, and a RESULT_OK pick goes back to viewModel.onImageSelected. On the camera path
     * CameraPermissionDenied asks for the camera and storage permissions together, then
     * AllPermissionsGranted opens the camera or PermissionsDenied shows a snackbar.
     */
    private fun handleEvent(event: EditProfileViewModel.Event) {
        when (event) {
            EditProfileViewModel.Event.CameraPermissionDenied -> {
                requestMultiplePermissionsLauncher.launch(PermissionDenied.CameraAndStorageDenied.getPermissionArray())
            }
            EditProfileViewModel.Event.PermissionDenied -> {
                requestSinglePermissionLauncher.launch(PermissionDenied.StorageDenied.getSinglePermission())
            }
            EditProfileViewModel.Event.NoAvatar -> {
                photoPickerLauncher.launch(CameraActivity.createIntent(requireContext()))
            }
            EditProfileViewModel.Event.PermissionGranted -> {
                photoPickerLauncher.launch(createGalleryIntent(requireContext()))
            }
            is EditProfileViewModel.Event.ErrorOccurred -> showError(event.throwable)
            is EditProfileViewModel.Event.LoadingChanged -> editProfileListener?.setLoading(event.loading)
            EditProfileViewModel.Event.LoadFailed -> hideKeyboardAndShowError()
            is EditProfileViewModel.Event.UserLoaded -> showUser(event.user)
            is EditProfileViewModel.Event.ProfileFormLoaded ->
                showProfileForm(event.profileForm, event.avatarUri, event.name)
            EditProfileViewModel.Event.AvatarUploadDisabled -> hideChangePhoto()
            EditProfileViewModel.Event.AvatarUploadEnabled -> showChangePhoto()
            is EditProfileViewModel.Event.AvatarUriSelected -> loadAvatarFromUri(event.avatar)
            is EditProfileViewModel.Event.AvatarBitmapSelected -> setAvatarBitmap(event.bitmap)
            is EditProfileViewModel.Event.NameLoaded -> openPhoneNumber(event.name)
            EditProfileViewModel.Event.AllPermissionsGranted -> photoPickerLauncher.launch(CameraActivity.createIntent(requireContext()))
            EditProfileViewModel.Event.PermissionsDenied -> showCameraRationale()
            EditProfileViewModel.Event.AvatarPermissionDenied -> showCameraPermissionDialog()
        }
    }

    /**
     * Loads the country and industry data into the filters, then subscribes validation again with
     * shouldValidate = false, so only the button state is refreshed and no errors are shown and
     * nothing is submitted.
     */
    private fun setUiState(uiState: EditProfileViewModel.UiState) {
        countryFilter.addCountries(uiState.countries)
        industryFilter.selectIndustries(uiState.industries)

        setupValidation(false)
    }

    /**
     * A verified phone number gets a check icon and opens on a long click; an unverified one opens
     * on a normal click. Each call adds another subscription, and onPause clears them.
     */
    private fun showUser(user: User) {
        val phoneNumber = user.person?.phoneNumber
        if (phoneNumber != null) {
            phoneInput.setText(phoneNumber)
            phoneInput.setRightIcon(if (user.isPersonPhoneVerified) R.drawable.ic_accept else null)
        }

        disposables.add(
            if (user.isPersonPhoneVerified) {
                com.jakewharton.rxbinding2.view.RxView.longClicks(phoneInput).subscribe { viewModel.onPhoneNumberClicked() }
            } else {
                com.jakewharton.rxbinding2.view.RxView.clicks(phoneInput).subscribe { viewModel.onPhoneNumberClicked() }
            }
        )
    }

    /**
     * Fills every field from the form. An avatarUri is decoded into the bitmap relay; avatarUrl is
     * loaded only if no bitmap is present yet. The URI load runs asynchronously, so the bitmap
     * check that follows can still find the relay empty.
     */
    private fun showProfileForm(profile: ProfileForm, avatarUri: String?, avatarUrl: String?) {
        headerBackgroundImage.setImageResource(profile.publicRoleType.getBackground())
        firstNameInput.setText(profile.firstName)
        lastNameInput.setText(profile.lastName)
        jobInput.setText(profile.jobTitle)
        companyInput.setText(profile.companyName)
        bioInput.setText(profile.bio)
        industryInput.setText(profile.industry?.name)
        countryInput.setText(profile.country?.name)
        cityInput.setText(profile.city)
        emailInput.setText(profile.ticket?.email)
        bookingReferenceInput.setText(profile.ticket?.bookingReference)

        if (avatarUri != null) {
            loadAvatarFromUri(avatarUri)
        }
        if (avatarUrl != null) {
            loadAvatarIfMissing(avatarUrl)
        }
    }

    /**
     * Loads only when the relay yields no bitmap and url has non-whitespace text; for example, a
     * url of "  " is skipped.
     */
    private fun loadAvatarIfMissing(url: String?) {
        if (avatarBitmapSubject.getValue()?.value == null && !url.isNullOrBlank()) {
            loadAvatar(url)
        }
    }

    /**
     * Uses the same white placeholder while loading and on error, cropped to a circle. The
     * listener's callbacks set the validity flag, and a successful load sets the drawable on
     * avatarIcon.
     */
    private fun loadAvatar(url: String) {
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.user_image_placeholder_white)
            .error(R.drawable.user_image_placeholder_white)
            .circleCrop()
            .build()

        imageLoader.load(this, url)
            .options(options)
            .listener(object : DrawableRequestListener {
                override fun onLoadFailed(message: String?): Boolean {
                    onAvatarLoadFailed()
                    return true
                }

                override fun onResourceReady(drawable: Drawable?): Boolean {
                    onAvatarLoaded(drawable)
                    return true
                }
            })
            .into(avatarIcon)
    }

    /**
     * A non-null drawable marks the avatar valid for index 0 of the validation list and clears the
     * error label; a null drawable counts as a failed load.
     */
    private fun onAvatarLoaded(drawable: Drawable?) {
        if (drawable != null) {
            avatarValidSubject.accept(true)
            avatarIcon.setImageDrawable(drawable)
            avatarErrorLabel.visibility = View.GONE
        } else {
            onAvatarLoadFailed()
        }
    }

    /**
     * Only marks the avatar invalid; the error image and label appear only when
     * showValidationErrors runs.
     */
    private fun onAvatarLoadFailed() {
        avatarValidSubject.accept(false)
    }

    /**
     * Outside onboarding a visible "done" button is shown; in onboarding the button is hidden and
     * the host shows the continue label instead.
     */
    private fun updateContinueButton() {
        continueButton.setText(R.string.edit_profile_done)
        continueButton.visibility = if (isOnboardingFlow().not()) View.VISIBLE else View.GONE
        if (isOnboardingFlow()) {
            onboardingListener?.showMessage(R.string.common_continue_label)
        }
    }

    private fun setupIndustryPicker() {
        industryInput.visibility =
            if (industryFilter.hasIndustries()) View.VISIBLE else View.GONE

        if (industryFilter.hasIndustries()) {
            industryInput.setOnClickListener { showIndustryPicker() }
        }
    }

    /**
     * The tag check stops repeated clicks from opening a second sheet. The field's current text is
     * passed in as the current choice, and a pick replaces the text and clears any error.
     */
    private fun showIndustryPicker() {
        if (childFragmentManager.findFragmentByTag(IndustryItemPickerBottomSheet.TAG) == null) {
            val currentIndustry = industryInput.getString()
            val dialog = IndustryItemPickerBottomSheet.newInstance(
                getString(R.string.edit_profile_industry_picker_title),
                currentIndustry
            )
            dialog.showPicker(childFragmentManager, IndustryItemPickerBottomSheet.TAG)
            dialog.onItemClick { item ->
                industryInput.clearErrorState()
                industryInput.setText(item.label)
            }
        }
    }

    /**
     * Used for the country field only; the picker title comes from the caller.
     */
    private fun setupPicker(formItemView: FormItemView, title: String) {
        formItemView.setOnClickListener { showPicker(formItemView, title) }
    }

    /**
     * Works like showIndustryPicker, but for countries, and writes the picked label into the given
     * field.
     */
    private fun showPicker(formItemView: FormItemView, title: String) {
        if (childFragmentManager.findFragmentByTag(CountryItemPickerBottomSheetDialogFragment.TAG) == null) {
            val currentCountry = formItemView.getString()
            val dialog = CountryItemPickerBottomSheetDialogFragment.newInstance(
                title,
                currentCountry
            )
            dialog.showPicker(childFragmentManager, CountryItemPickerBottomSheetDialogFragment.TAG)
            dialog.onItemClick { item ->
                formItemView.clearErrorState()
                formItemView.setText(item.label)
            }
        }
    }

    /**
     * Keeps at most one validation subscription, because CompositeDisposable.remove disposes the
     * old one. combineLatest emits only after all nine sources have emitted once, and then on
     * every change. Each list first sets the button state, then goes to performValidation. For
     * example, a tap on continue with an empty city gives [true, true, true, true, true, false,
     * true, true, true]: the button is disabled, the city field gets its error and the view
     * scrolls to it.
     */
    private fun setupValidation(shouldValidate: Boolean = true) {
        this.shouldValidate = shouldValidate

        disposables.remove(validationDisposable)
        // The order of the results matches the indices used by showValidationErrors and focusField.
        validationDisposable = io.reactivex.Observable.combineLatest(
            avatarValidSubject,
            firstNameInput.observableContentChanged.compose(nonBlankFilter),
            lastNameInput.observableContentChanged.compose(nonBlankFilter),
            bioInput.observableContentChanged.compose(nonBlankFilter),
            countryInput.observableContentChanged.compose(countryFilter),
            cityInput.observableContentChanged.compose(nonBlankFilter),
            jobInput.observableContentChanged.compose(nonBlankFilter),
            companyInput.observableContentChanged.compose(nonBlankFilter),
            industryFilter.getValidationObservable(industryInput),
            { one, two, three, four, five, six, seven, eight, nine ->
                listOf(one, two, three, four, five, six, seven, eight, nine)
            }
        )
            .doOnNext { validationItems ->
                val isValid = validationItems.all { it }
                verifyEnableButton(isValid)
            }
            .subscribe { validationItems ->
                performValidation(this.shouldValidate, validationItems)
            }

        disposables.add(validationDisposable)
    }

    /**
     * Runs only for a user-triggered validation and then resets the flag, so a single tap shows
     * errors or submits at most once. Country and industry are sent as trimmed labels next to the
     * form. On failure the view scrolls so the first bad field sits 60 px below the top; for
     * example, a field 480 px into the container scrolls to 420.
     */
    private fun performValidation(shouldValidate: Boolean, validationItems: List<Boolean>) {
        if (shouldValidate) {
            clearErrors()

            if (validationItems.all { it }) {
                viewModel.submitProfileForm(
                    buildProfileForm(),
                    trimmed(countryInput),
                    trimmed(industryInput)
                )
            } else {
                showValidationErrors(validationItems)

                val offset = validationItems.firstErrorOffset()

                scrollView.smoothScrollTo(0, offset - 60)
            }

            this.shouldValidate = false
        }
    }

    /**
     * Trims every character up to and including a space from both ends, control characters
     * included; for example, "  Germany\n" becomes "Germany".
     */
    private fun trimmed(formItemView: FormItemView) = formItemView.getString().trim { it <= ' ' }

    /**
     * Resets the text fields only; the avatar error image and label are reset when a new avatar is
     * set or loaded.
     */
    private fun clearErrors() {
        firstNameInput.clearErrorState()
        lastNameInput.clearErrorState()
        bioInput.clearErrorState()
        jobInput.clearErrorState()
        companyInput.clearErrorState()
        industryInput.clearErrorState()
        countryInput.clearErrorState()
        cityInput.clearErrorState()
    }

    /**
     * Reads the current field texts. The country and industry ids are left null because their
     * names are passed separately to submitProfileForm, and newAvatar is null unless a bitmap was
     * picked.
     */
    private fun buildProfileForm() = UserProfileForm(
        firstName = firstNameInput.getString(),
        lastName = lastNameInput.getString(),
        jobTitle = jobInput.getString(),
        company = companyInput.getString(),
        conferenceIndustryId = null,
        bio = bioInput.getString(),
        city = cityInput.getString(),
        countryId = null,
        phoneNumber = phoneInput.getString(),
        newAvatar = avatarBitmapSubject.getValue()?.value
    )

    /**
     * Indices follow the combineLatest order: 0 is the avatar, which swaps to an error image and
     * shows its label, and 1 to 8 are the text fields. Afterwards the first failing item gets
     * focus.
     */
    private fun showValidationErrors(validationItems: List<Boolean>) {
        if (validationItems.isNotEmpty()) {
            validationItems.forEachIndexed { index, isValid ->
                if (isValid.not()) {
                    when (index) {
                        0 -> {
                            this.avatarIcon.setImageResource(R.drawable.user_image_error)
                            this.avatarErrorLabel.visibility = View.VISIBLE
                        }
                        1 -> this.firstNameInput.setErrorState()
                        2 -> this.lastNameInput.setErrorState()
                        3 -> this.bioInput.setErrorState()
                        4 -> this.countryInput.setErrorState()
                        5 -> this.cityInput.setErrorState()
                        6 -> this.jobInput.setErrorState()
                        7 -> this.companyInput.setErrorState()
                        8 -> this.industryInput.setErrorState()
                    }
                }
            }
        }

        val errorItem = validationItems.indexOfFirst { it.not() }
        focusField(errorItem)
    }

    /**
     * An index of -1, meaning no error, matches no branch, so focus stays where it is.
     */
    private fun focusField(errorItem: Int) {
        when (errorItem) {
            0 -> this.avatarIcon.requestFocus()
            1 -> this.firstNameInput.requestFocus()
            2 -> this.lastNameInput.requestFocus()
            3 -> this.bioInput.requestFocus()
            4 -> this.countryInput.requestFocus()
            5 -> this.cityInput.requestFocus()
            6 -> this.jobInput.requestFocus()
            7 -> this.companyInput.requestFocus()
            8 -> this.industryInput.requestFocus()
        }
    }

    /**
     * Returns 0 when every item is valid; otherwise it returns the first failing view's distance
     * from the top of the scroll container.
     */
    private fun List<Boolean>.firstErrorOffset(): Int {
        val firstError = indexOfFirst { it.not() }

        if (firstError < 0) {
            return 0
        }

        return errorOffset(firstError)
    }

    /**
     * Any index above 7 falls through to industryInput.
     */
    private fun errorOffset(indexOfFirstError: Int) = when (indexOfFirstError) {
        0 -> avatarIcon
        1 -> firstNameInput
        2 -> lastNameInput
        3 -> bioInput
        4 -> countryInput
        5 -> cityInput
        6 -> jobInput
        7 -> companyInput
        else -> industryInput
    }.offsetInScroll(0)

    /**
     * Both positions are window coordinates, and the container moves with the scrolled content, so
     * their difference is the view's distance from the top of the content whatever the current
     * scroll. For example, a view at y = 900 with the container at y = -300 gives 1200. A positive
     * offset caps the result; callers here pass 0, so the full distance is returned.
     */
    private fun View.offsetInScroll(offset: Int): Int {
        val topField = IntArray(2)
        val topContainer = IntArray(2)

        getLocationInWindow(topField)
        scrollViewContainer.getLocationInWindow(topContainer)

        val calculatedOffset = topField[1] - topContainer[1]

        return if (offset > 0) {
            min(offset, calculatedOffset)
        } else {
            calculatedOffset
        }
    }

    /**
     * In onboarding the validity is reported to the host as the state of the complete-profile
     * step; otherwise it enables or disables the continue button.
     */
    private fun verifyEnableButton(enabled: Boolean) {
        if (isOnboardingFlow()) {
            onboardingListener?.onStepSelected(enabled, OnboardingItem.CompleteProfileItem)
        } else {
            this.continueButton.isEnabled = enabled
        }
    }

    private fun showStorageRationale() {
        SnackbarUtils.showSnackbar(
            lifecycleActivity,
            PermissionDenied.StorageDenied.messageRes
        )
    }

    /**
     * Shown when the view model reports that the camera and storage permissions were denied.
     */
    private fun showCameraRationale() {
        SnackbarUtils.showSnackbar(
            lifecycleActivity,
            PermissionDenied.CameraAndStorageDenied.messageRes
        )
    }

    /**
     * Returns early while an earlier dialog is still referenced, so at most one is shown at a
     * time. OK hands off to the view model, Cancel only dismisses, and any dismissal clears the
     * reference so the dialog can be shown again.
     */
    private fun showCameraPermissionDialog() {
        if (errorDialog?.get() != null) return
        val historyDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AppDialogStyle)
        historyDialogBuilder.setTitle(R.string.verify_phone_number_edit)
        historyDialogBuilder.setMessage(null)
        historyDialogBuilder.setCancelable(true)
        historyDialogBuilder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.onPermissionDialogConfirmed()
        }
        historyDialogBuilder.setNegativeButton(R.string.chat_cancel) { _, _ -> }
        historyDialogBuilder.setOnDismissListener {
            clearDialogReference()
        }

        errorDialog = WeakReference(historyDialogBuilder.show())
    }

    /**
     * Empties the weak reference so that get() returns null, which lets showCameraPermissionDialog
     * open a new dialog.
     */
    private fun clearDialogReference() {
        errorDialog?.clear()
    }

    private fun showError(error: Throwable) {
        editProfileListener?.onError(error)
    }

    private fun hideChangePhoto() {
        changePhoto.visibility = View.GONE
    }

    /**
     * The click listener is set each time the button is shown, replacing any earlier one.
     */
    private fun showChangePhoto() {
        changePhoto.visibility = View.VISIBLE
        changePhoto.setOnClickListener { openPhotoSourceDialog() }
    }

    /**
     * Removes any dialog already shown under the same tag before showing a new one. The new
     * dialog's target is this fragment, which implements PhotoDialogListener.
     */
    private fun openPhotoSourceDialog() {
        val previousDialog =
            parentFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment?
        previousDialog?.let { prevDialog ->
            parentFragmentManager
                .beginTransaction()
                .remove(prevDialog)
                .commit()
        }

        EditPhotoDialog.newInstance()
            .also {
                it.setTargetFragment(this, 0)
                it.show(parentFragmentManager, "dialog_photo_source")
            }
    }

    /**
     * The bitmap goes out first, so a resumed fragment draws it and hides the error label, and
     * then the avatar is marked valid for validation index 0.
     */
    private fun setAvatarBitmap(bitmap: Bitmap) {
        avatarBitmapSubject.accept(Optional.of(bitmap))
        avatarValidSubject.accept(true)
    }

    /**
     * The result is passed to setAvatarBitmap on the UI thread through the host activity; if no
     * activity is attached, the bitmap is dropped. Failures are ignored and leave the avatar's
     * validity as it was. Each call replaces cancellable, so only the latest request can be
     * cancelled.
     */
    private fun loadAvatarFromUri(uri: String) {
        cancellable = imageLoader.loadBitmap(requireContext(), uri)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?): Boolean {
                    if (resource != null) {
                        lifecycleActivity?.runOnUiThread { setAvatarBitmap(resource) }
                    }
                    return true
                }

                override fun onLoadFailed(message: String?): Boolean {
                    return true
                }
            })
            .submit()
    }

    /**
     * Opens the phone number screen and passes it the name from the NameLoaded event.
     */
    private fun openPhoneNumber(name: String?) {
        startActivity(PhoneNumberActivity.newIntent(requireContext(), name))
    }

    /**
     * Runs on a LoadFailed event: it empties the chosen bitmap and calls the host's showSuccess.
     */
    private fun hideKeyboardAndShowError() {
        avatarBitmapSubject.accept(Optional.empty())
        editProfileListener?.showSuccess()
    }

    /**
     * The back button only asks the host to hide the keyboard.
     */
    private fun navigateBack() {
        editProfileListener?.hideKeyboard()
    }

    companion object {
        private const val IS_ONBOARDING_FLOW = "is_onboarding_flow"

        /**
         * Stores the onboarding flag in the arguments under IS_ONBOARDING_FLOW.
         */
        fun newInstance(isOnboarding: Boolean) = EditProfileFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_ONBOARDING_FLOW, isOnboarding)
            }
        }
    }
}
