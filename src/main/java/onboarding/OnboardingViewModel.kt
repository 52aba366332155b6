/*
 * Builds the ordered list of onboarding pages and moves the user through them, publishing two
 * LiveData streams: uiState carries the page list with the skip-button title, and steps carries
 * navigation events. The page list is built once, on the first access from loadUiState,
 * goToNextPage or goToPreviousPage, and then stays fixed for the life of the ViewModel. Stepping
 * forward from the last page turns into a step chosen from the stored onboarding state, not into
 * another page.
 */
package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.social.SocialNetworkAvailabilityCheck
import app.userflow.OnboardingStateUseCase
import config.RemoteConfig

class OnboardingViewModel(
    private val remoteConfigController: RemoteConfig,
    private val getOnboardingStateUseCase: OnboardingStateUseCase,
    private val isAnySocialNetworkSupportedUseCase: SocialNetworkAvailabilityCheck
): RxViewModel(){

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Navigation events are sent with postValue, which may be called from any thread but delivers
     * on the main thread, so a second post made before delivery replaces the first.
     */
    private val mutableSteps = SingleLiveEvent<Step>()

    val steps: LiveData<Step> = mutableSteps

    /**
     * The lazy delegate runs buildPages only once, so remote config and social-network
     * availability are read at first access and later changes are ignored; page indices therefore
     * stay the same between loadUiState and the goTo methods.
     */
    private val pagesLazy = lazy { buildPages() }
    private val pages get() = pagesLazy.value

    /**
     * GoToPage carries a zero-based index into pages; the other steps are the ones chosen after
     * the last page.
     */
    sealed class Step {
        object Welcome: Step()
        object Permissions: Step()
        object Privacy: Step()
        class GoToPage(val index: Int) : Step()
        object Finish: Step()
    }

    /**
     * Yields five pages, or six when the social networks page is included: contacts, phone
     * verification, optional social networks, interests, skills, complete profile.
     */
    private fun buildPages(): List<OnboardingItem> {
        val pages = mutableListOf<OnboardingItem>(
            OnboardingItem.ContactsItem,
            OnboardingItem.VerifyPhoneNumberItem(
                shouldShowCloseButton = remoteConfigController.showNotNowPhoneVerification
            )
        )
        // When this page is included, every later page moves up one index, so the size checks
        // below must always read the same list.
        if(isAnySocialNetworkSupportedUseCase.hasSupportedSocialNetworks(Unit)) {
            pages += OnboardingItem.SocialNetworksItem
        }
        pages += listOf(
            OnboardingItem.InterestsItem,
            OnboardingItem.SkillsItem,
            OnboardingItem.CompleteProfileItem
        )
        return pages
    }

    private fun publishOnboardingStep() {
        // Each onboarding state maps to exactly one step; the when has no else branch, so a new
        // state value would not compile until it is mapped.
        mutableSteps.postValue(when (getOnboardingStateUseCase.getOnboardingState(Unit)) {
            OnboardingStateUseCase.OnboardingState.NotDownloaded -> Step.Welcome
            OnboardingStateUseCase.OnboardingState.BeforeOnboarding -> Step.Permissions
            OnboardingStateUseCase.OnboardingState.Ready -> Step.Privacy
            OnboardingStateUseCase.OnboardingState.NotOnboarded -> Step.Finish
        })
    }

    data class UiState(
        val pages: List<OnboardingItem>,
        val skipButtonTitle: String
    )

    fun loadUiState() {
        /**
         * setValue must be called on the main thread, unlike the postValue calls used for steps.
         */
        mutableUiState.setValue(UiState(
            pages = pages,
            skipButtonTitle = remoteConfigController.onboardingStepSkipTitle
        ))
    }

    /**
     * With six pages, currentPage 4 posts GoToPage(5); currentPage 5 gives nextPage 6, which
     * equals the size and publishes the onboarding step; currentPage 6 or more does nothing.
     */
    fun goToNextPage(currentPage: Int) {
        val nextPage = currentPage + 1
        when {
            nextPage < pages.size -> {
                mutableSteps.postValue(Step.GoToPage(nextPage))
            }
            nextPage == pages.size -> {
                publishOnboardingStep()
            }
        }
    }

    fun goToPreviousPage(currentPage: Int) {
        // From page 0 the previous index is -1, so nothing is posted.
        val previousPage = currentPage - 1
        if(previousPage >= 0) {
            mutableSteps.postValue(Step.GoToPage(previousPage))
        }
    }

}
