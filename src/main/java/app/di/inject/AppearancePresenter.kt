package app.di.inject

import app.appearance.analytics.AppearanceAnalytics
import app.conference2.Appearance
import app.di.chat.GetAppearanceUseCase
import app.connections2.ConnectionRequestCreator
import app.connections2.ConnectionRequestCreator.Connection
import app.connections2.ConnectionRequestCreator.ConnectionType
import app.detail.BaseDetailPresenter
import app.injection.chat.SystemIntentLauncher
import appearance.AppearanceProvider
import com.sylebex.core.models.me.social.SocialNetworkUi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A company's profile (its appearance): the stored appearance is shown at once and refreshed from
 * GET appearances/{id} with its validators; one not stored yet is fetched first. Links open outside the
 * app; the startups the company supports open as a list. The user may ask the company for contact (a
 * connection request to the appearance).
 */
class AppearancePresenter : BaseDetailPresenter<AppearanceFragment, Appearance>() {

    lateinit var appearanceAnalytics: AppearanceAnalytics

    lateinit var appearanceProvider: AppearanceProvider

    lateinit var connectionRequestCreator: ConnectionRequestCreator

    lateinit var getAppearance: GetAppearanceUseCase

    lateinit var systemIntentLauncher: SystemIntentLauncher

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        appearanceAnalytics.trackProfileView(detailId)
    }

    override fun createDetailsCall(detailId: String): Completable = appearanceProvider.refresh(detailId)

    override fun createDetailsObservable(detailId: String): Observable<Appearance> =
        getAppearance.getAppearances(detailId).map { it }

    override fun hasDetail(detailId: String) = appearanceProvider.existsInDb(detailId)

    override fun showDetails(view: AppearanceFragment, detail: Appearance) = view.showAppearance(detail)

    override fun showNotFound(view: AppearanceFragment) = view.showNotFound()

    override fun showUpdateError(view: AppearanceFragment) = view.showUpdateError()

    override fun showEmpty(view: AppearanceFragment) = view.showNotFound()

    fun requestContact() {
        appearanceAnalytics.trackConnectTap(detailId)
        add(connectionRequestCreator.createConnectionRequest(Connection(detailId, ConnectionType.APPEARANCE))
            .toSingleDefault(Unit).toObservable()
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split({ view, _ -> view.showContactRequested() }, { view, error -> view.showApiError(error) })))
    }

    fun openLink(socialNetworkUi: SocialNetworkUi) {
        val url = socialNetworkUi.additionalText ?: return
        appearanceAnalytics.trackExternalUrlTap(socialNetworkUi.socialNetwork.toString(), detailId)
        systemIntentLauncher.openUrl(url)
    }
}
