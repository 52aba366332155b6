package app.core.wiring;

import a60.d_2;

import n70.a_2;

public final class WrappedInstanceFactory implements d_2<ConferenceInfoWrapper> {

    private final a_2<ConferenceInfoProviderContract> provider;

    public WrappedInstanceFactory(a_2<ConferenceInfoProviderContract> conferenceInfoProvider) {
        this.provider = conferenceInfoProvider;
    }

    public static WrappedInstanceFactory create(
            a_2<ConferenceInfoProviderContract> conferenceInfoProvider) {
        return new WrappedInstanceFactory(conferenceInfoProvider);
    }

    public static ConferenceInfoWrapper provide(ConferenceInfoProviderContract conferenceInfo) {
        return new ConferenceInfoWrapper(conferenceInfo);
    }

    @Override
    public ConferenceInfoWrapper get() {
        // The provider is asked once per get call, so each wrapper holds whatever that provider
        // hands back at that moment.
        return provide(provider.get());
    }
}
