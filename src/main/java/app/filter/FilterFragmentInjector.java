package app.filter;

public final class FilterFragmentInjector {

    public static void injectFilterHelper(
            FilterBottomSheetDialogFragment instance,
            FilterFragmentFactory filterHelper) {
        // Direct field write; factory must stay assignable from this class.
        instance.factory = filterHelper;
    }
}
