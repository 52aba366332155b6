package app.data.network;

/**
 * Helper class for injecting {@link VerifyPhoneNumberCodeBottomSheetDialog} objects
 */
public final class HandlerInjector {

    /**
     * Injects required dependencies for {@link VerifyPhoneNumberCodeBottomSheetDialog}
     */
    public static void injectHandler(VerifyPhoneNumberCodeBottomSheetDialog verifyPhoneNumberCodeBotttomSheetDialog, SmsRetrieverService smsRetrieverService) {
        // The dialog is in this package, so package access suffices. The injector receives the
        // SmsRetrieverService type, not the impl, and a null is stored as given.
        verifyPhoneNumberCodeBotttomSheetDialog.smsRetrieverService = smsRetrieverService;
    }
}
