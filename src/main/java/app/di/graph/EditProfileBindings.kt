package app.di.graph

import androidx.lifecycle.ViewModel
import app.camera.SelfieCameraHandler
import app.camera.ui.CameraViewModel
import app.country.domain.CountryListUseCase
import app.country.domain.GetCountriesUseCase
import app.country.domain.GetCountryIdByNameUseCase
import app.countrypicker.CountryItemPickerBottomSheetDialogFragment
import app.countrypicker.CountryItemPickerViewModel
import app.data.model.UserProfileSaver
import app.di.chat2.AttendanceSyncUseCase
import app.di.core.ChoosePhotoViewModel
import app.di.core.EditPhotoDialog
import app.di.session.SocialProfileMapper
import app.editprofile.EditProfileFragment
import app.editprofile.EditProfileViewModel
import app.industry.picker.IndustryItemPickerBottomSheet
import app.industry.picker.IndustryPickerViewModel
import app.injection.chat.AndroidPermissionChecker
import app.mapping2.UserMapper
import app.media.ImageProcessor
import app.media.StreamUtils
import app.profile.SocialDataFactory
import app.profile.SocialMapperFactory
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.InjectorFieldSetters
import app.userflow.CurrentUserUseCase
import app.userflow.LoadUserUseCase
import com.sylebex.ui.feature.camera.CameraActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import industry2.IndustryIdLookup
import industry2.IndustryListFetcher
import industry2.IndustryListOnce
import javax.inject.Provider
import profile.selection.ProcessorFactory
import profile.selection.RequestHandlerFactory

/**
 * The profile form's bindings (EditProfileFragment, onboarding's complete-profile step and the profile's edit
 * screen): the signed-in user and the profile data that a connected social account brought, the catalog's countries
 * and industries (and their pickers), the save (POST me/avatar, then PUT me) and the attendance of me; the photo's
 * source dialog and the camera screen. One instance, held by [AppGraph].
 */
class EditProfileBindings(private val app: AppGraph) {

    private val users get() = app.start.userRepositoryProvider.get()

    private val countries get() = app.catalog.countriesProvider.get()

    private val industries get() = app.catalog.industriesProvider.get()

    private val images get() = app.contextProvider.get().let { ImageProcessor(it, StreamUtils(it)) }

    /** The screens' view models, by class (BaseBindings' factory makes them). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            EditProfileViewModel::class.java to Provider {
                EditProfileViewModel(
                    images, GetCountryIdByNameUseCase(countries), app.analytics.trackerProvider.get(), IndustryIdLookup(industries),
                    CurrentUserUseCase(users), LoadUserUseCase(users),
                    SocialDataFactory.create(Provider { users }, Provider { app.social.userSocialPreference },
                        SocialMapperFactory.create(Provider { countries })).get(),
                    UserProfileSaver(users, SocialProfileMapper(), images), AndroidPermissionChecker(app.contextProvider.get()),
                    GetCountriesUseCase(countries), IndustryListFetcher(industries),
                    AttendanceSyncUseCase(app.peopleBindings.attendanceRepository, users, UserMapper()), app.rest.remoteConfig,
                )
            },
            CountryItemPickerViewModel::class.java to Provider {
                CountryItemPickerViewModel(RequestHandlerFactory.newRequestHandler(CountryListUseCase(countries), users))
            },
            IndustryPickerViewModel::class.java to Provider {
                IndustryPickerViewModel(ProcessorFactory.newProcessor(IndustryListOnce(industries), users))
            },
            ChoosePhotoViewModel::class.java to Provider { ChoosePhotoViewModel(app.analyticsLoggerProvider.get()) },
            CameraViewModel::class.java to Provider { CameraViewModel(SelfieCameraHandler(app.contextProvider.get())) },
        )
    }

    /** A bottom sheet's base fields: the app's injector for what it hosts, and the view-model factory. */
    private fun injectSheet(sheet: BaseBottomSheetFragment) {
        InjectorFieldSetters.setInjector(sheet, app.androidInjectorProvider.get())
        InjectorFieldSetters.setViewModelFactory(sheet, app.baseBindings.viewModelFactoryProvider.get())
    }

    /** The Dagger-Android injectors of the form, its pickers, the photo's source dialog and the camera screen. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        EditProfileFragment::class.java to Provider {
            AndroidInjector.Factory<EditProfileFragment> {
                AndroidInjector<EditProfileFragment> {
                    app.injectBaseView(it)
                    // The injector of the pickers that the form hosts.
                    DaggerFragment_MembersInjector.injectAndroidInjector(it, app.androidInjectorProvider.get())
                    it.imageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
        CountryItemPickerBottomSheetDialogFragment::class.java to Provider {
            AndroidInjector.Factory<CountryItemPickerBottomSheetDialogFragment> { AndroidInjector { injectSheet(it) } }
        },
        IndustryItemPickerBottomSheet::class.java to Provider {
            AndroidInjector.Factory<IndustryItemPickerBottomSheet> { AndroidInjector { injectSheet(it) } }
        },
        EditPhotoDialog::class.java to Provider {
            AndroidInjector.Factory<EditPhotoDialog> { AndroidInjector { injectSheet(it) } }
        },
        CameraActivity::class.java to Provider {
            AndroidInjector.Factory<CameraActivity> {
                AndroidInjector<CameraActivity> {
                    app.injectBase2(it)
                    it.appImageLoader = app.chat.glideImageLoaderProvider.get()
                }
            }
        },
    )
}
