/*
 * Builds typed preference holders, each tying one storage key to an IntPreference, LongPreference,
 * BooleanPreference, StringPreference, StringSetPreference or OptionalObjectPreference over a
 * caller-supplied RxPreferenceDelegate. Object-valued entries go through Gson, with an anonymous
 * TypeToken subclass carrying the full generic type. getSessionPreferences gathers sixteen holders
 * into one list, and createSessionDisposable hands a list like that to
 * PreferencesSessionDisposable. appCurrentVersionCodePreference opens its own "app_preference"
 * file rather than using a passed delegate, and getUserSharedPreferences opens "user_preference".
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import app.settings.Settings
import app.value.ValueHolder
import com.sylebex.core.models.me.social.UserSocialData
import com.sylebex.data.disposable.PreferencesSessionDisposable
import com.sylebex.data.preferences.BooleanPreference
import com.sylebex.data.preferences.IntPreference
import com.sylebex.data.preferences.LongPreference
import com.sylebex.data.preferences.OptionalObjectPreference
import com.sylebex.data.preferences.RxPreferenceDelegate
import com.sylebex.data.preferences.StringPreference
import com.sylebex.data.preferences.StringSetPreference
import com.sylebex.data.session.SessionDisposable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import models.Optional
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.Date

/**
 * The class holds no state; every method builds a new object from its arguments on each call, so
 * any sharing of instances is up to the caller.
 */
class PreferenceProvider {

    fun createRxSharedPreferences(
        sharedPreferences: SharedPreferences
    ) : RxSharedPreferences {
        // Wraps the given SharedPreferences with the rx-preferences library, so changes to that
        // file can be observed as streams as well as read directly.
        return RxSharedPreferences.create(sharedPreferences)
    }

    fun numOfContinuousDaysPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Int> {
        // The key string is the only link between this holder and its stored value, so a holder
        // built with another key or another delegate reads a different entry.
        return IntPreference(delegate, "num_of_continuous_days")
    }

    /** The longest run of days in a row on which the app was started (ContinuousDaysTracker). */
    fun maxNumOfContinuousDaysPreference(delegate: RxPreferenceDelegate): ValueHolder<Int> {
        return IntPreference(delegate, "max_num_of_continuous_days")
    }

    fun settingsPreference(delegate: RxPreferenceDelegate, gson: Gson): ValueHolder<Optional<Settings>> {
        // The anonymous TypeToken subclass keeps the Optional<Settings> type arguments at runtime,
        // which Gson needs to rebuild the inner Settings object instead of an erased generic
        // value.
        return OptionalObjectPreference(
            delegate,
            "settings",
            gson,
            object : TypeToken<Optional<Settings>>() {}.type
        )
    }

    fun userSocialDataPreference(
        delegate: RxPreferenceDelegate,
        gson: Gson
    ): ValueHolder<Optional<UserSocialData>> {
        // Unlike the other TypeTokens here, this one marks its argument with
        // @JvmSuppressWildcards, which asks Kotlin not to add wildcards to the generic signature,
        // so the Type handed to Gson reads exactly Optional<UserSocialData>.
        return OptionalObjectPreference(
            delegate,
            "user_social_data",
            gson,
            object : TypeToken<@JvmSuppressWildcards Optional<UserSocialData>>() {}.type
        )
    }

    fun authTokenPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<String> {
        return StringPreference(
            delegate,
            "auth_token"
        )
    }

    /**
     * The result follows the parameter order, one entry per parameter. Holders not passed in, such
     * as auth_token, lastDayAppOnline or the per-page counts, stay outside this list and outside
     * whatever the session disposable does with it.
     */
    fun getSessionPreferences(
        userSocialData: ValueHolder<Optional<UserSocialData>>,
        numberTwitterBannerShown: ValueHolder<Int>,
        recentSearches: ValueHolder<Optional<List<String>>>,
        notificationId: ValueHolder<Int>,
        notificationRequestCode: ValueHolder<Int>,
        isFcmTokenSent: ValueHolder<Boolean>,
        fcmToken: ValueHolder<String>,
        registrationQrCodeGuide: ValueHolder<Boolean>,
        settings: ValueHolder<Optional<Settings>>,
        scanAutoAcceptDialogShown: ValueHolder<Boolean>,
        autoDownloadImagesDialogShown: ValueHolder<Boolean>,
        autoDownloadFilesDialogShown: ValueHolder<Boolean>,
        firstLoadChannels: ValueHolder<Boolean>,
        chatIdentity: ValueHolder<String>,
        timeZone: ValueHolder<String>,
        showedWarningAttendanceConnect: ValueHolder<Boolean>
    ): List<ValueHolder<out Any>> {
        // listOf keeps duplicates, so if one holder instance is passed for two parameters it
        // appears twice in the list.
        return listOf(
            userSocialData,
            numberTwitterBannerShown,
            recentSearches,
            notificationId,
            notificationRequestCode,
            isFcmTokenSent,
            fcmToken,
            registrationQrCodeGuide,
            settings,
            scanAutoAcceptDialogShown,
            autoDownloadImagesDialogShown,
            autoDownloadFilesDialogShown,
            firstLoadChannels,
            chatIdentity,
            timeZone,
            showedWarningAttendanceConnect
        )
    }

    fun isFcmTokenSentPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "is_fcm_token_sent"
        )
    }

    fun downloadSuccessPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "download_success"
        )
    }

    fun databaseConferenceSlugPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<String> {
        return StringPreference(
            delegate,
            "database_conference_slug"
        )
    }

    /**
     * This method reads and writes the app_current_version_code key in the "app_preference" file
     * opened in MODE_PRIVATE, whatever delegate the other providers receive.
     */
    fun appCurrentVersionCodePreference(
        context: Context
    ): ValueHolder<Int> {
        return IntPreference(
            RxPreferenceDelegate.create(
                context.getSharedPreferences("app_preference", Context.MODE_PRIVATE)
            ),
            "app_current_version_code"
        )
    }

    fun attendancesPerPagePreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Long> {
        // Stored as a Long, so callers get ValueHolder<Long> even though the value is a page size.
        return LongPreference(
            delegate,
            "attendances_per_page"
        )
    }

    fun surveyPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<String> {
        return StringPreference(
            delegate,
            "survey"
        )
    }

    fun appearancesPerPagePreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Long> {
        return LongPreference(
            delegate,
            "appearances_per_page"
        )
    }

    fun refreshedContextsPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Set<String>> {
        // Holds a set, so repeated strings collapse into one element.
        return StringSetPreference(
            delegate,
            "refreshed_contexts"
        )
    }

    fun shouldDoManualRefreshPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Boolean> {
        // The stored key is "should_do_a_manual_refresh", not a direct form of the method name, so
        // searches for the key should use that exact text.
        return BooleanPreference(
            delegate,
            "should_do_a_manual_refresh"
        )
    }

    fun beforeOnboardingDownloadSuccessPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "before_onboarding_download_success"
        )
    }

    fun fcmTokenPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<String> {
        return StringPreference(
            delegate,
            "fcm_token"
        )
    }

    fun numberTwitterBannerShownPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Int> {
        return IntPreference(
            delegate,
            "number_twitter_banner_shown"
        )
    }

    fun recentSearchesPreference(
        delegate: RxPreferenceDelegate,
        gson: Gson
    ): ValueHolder<Optional<List<String>>> {
        // The TypeToken names List<String> inside Optional, so Gson reads the list back with
        // String elements.
        return OptionalObjectPreference(
            delegate,
            "recent_searches",
            gson,
            object : TypeToken<Optional<List<String>>>() {}.type
        )
    }

    fun notificationIdPreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Int> {
        // This call and notificationRequestCodePreference are the only IntPreference calls here
        // that pass a third argument.
        return IntPreference(
            delegate,
            "notification_id",
            6
        )
    }

    fun notificationRequestCodePreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Int> {
        return IntPreference(
            delegate,
            "notification_request_code",
            2
        )
    }

    // SessionDisposable
    fun createSessionDisposable(
        sessionPreferences: List<@JvmSuppressWildcards ValueHolder<out Any>>
    ) : SessionDisposable {
        // The disposable gets exactly the list passed in. Which values it covers is therefore
        // decided wholly by that list, for example the one built by getSessionPreferences.
        return PreferencesSessionDisposable(sessionPreferences)
    }

    fun registrationQrCodeGuidePreference(
        delegate: RxPreferenceDelegate
    ): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "registration_qr_code_guide"
        )
    }

    fun lastDayAppOnlinePreference(
        delegate: RxPreferenceDelegate,
        gson: Gson
    ): ValueHolder<Optional<Date>> {
        // The Date is stored as a Gson-serialized Optional, so reading it back depends on how the
        // given Gson instance formats and parses dates.
        return OptionalObjectPreference(
            delegate,
            "last_day_app_online",
            gson,
            object : TypeToken<Optional<Date>>() {}.type
        )
    }

    fun scanAutoAcceptDialogShownPreference(delegate: RxPreferenceDelegate): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "scan_auto_accept_dialog_shown"
        )
    }

    fun autoDownloadImagesDialogShownPreference(delegate: RxPreferenceDelegate): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "auto_download_images_dialog_shown"
        )
    }

    fun autoDownloadFilesDialogShownPreference(delegate: RxPreferenceDelegate): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "auto_download_files_dialog_shown"
        )
    }

    fun showedWarningConnectAttendancePreference(delegate: RxPreferenceDelegate): ValueHolder<Boolean> {
        // The key reads "showed_warning_connect_attendance". The matching parameter in
        // getSessionPreferences is named showedWarningAttendanceConnect, so the two names differ
        // in word order.
        return BooleanPreference(
            delegate,
            "showed_warning_connect_attendance"
        )
    }

    fun firstLoadChannelsPreference(delegate: RxPreferenceDelegate): ValueHolder<Boolean> {
        return BooleanPreference(
            delegate,
            "first_load_channels"
        )
    }

    fun chatIdentityPreference(delegate: RxPreferenceDelegate): ValueHolder<String> {
        return StringPreference(
            delegate,
            "chat_identity"
        )
    }

    fun timeZoneSelectionPreference(delegate: RxPreferenceDelegate): ValueHolder<String> {
        return StringPreference(
            delegate,
            "time_zone_selection"
        )
    }

    fun getUserSharedPreferences(context: Context) : SharedPreferences {
        // Android returns the same SharedPreferences instance for a given name within a process,
        // so repeated calls share one "user_preference" file in MODE_PRIVATE.
        return context.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
    }

    companion object

}
