/*
 * Writes an SmsRetrieverReceiver and a ProfileRepository straight into fields of an
 * EntityDetailsActivity, one static method per field, with no checks on the values.
 */
package app.detail;

import com.sylebex.ui.feature.details.EntityDetailsActivity;

import app.di.session.ProfileRepository;

public final class EntityDetailsInjector {
	public static void injectDetailsPresenter(EntityDetailsActivity detailsPresenter, SmsRetrieverReceiver smsVerificationReceiver) {
		detailsPresenter.smsVerificationReceiver = smsVerificationReceiver;
	}
	public static void injectDetailsCoordinator(EntityDetailsActivity detailsCoordinator, ProfileRepository userProvider) {
		detailsCoordinator.userProviderContract = userProvider;
	}
}
