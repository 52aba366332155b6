package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cilabs.conf.ces.R;
import com.google.android.material.snackbar.Snackbar;
import com.sylebex.utils.SnackbarUtils;
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState;

import java.net.UnknownHostException;

import javax.inject.Inject;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;
import app.injection.ActivityExtensionsKt;
import app.injection.DebugFragmentComponent;
import nucleus5.factory.PresenterFactory;
import nucleus5.factory.ReflectionPresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.PresenterLifecycleDelegate;

/**
 * Base for presenter screens in a fragment: on attach it takes the fragment component from the host
 * activity's navigator, lets the subclass inject itself and wrap the presenter factory (initViews),
 * then ties the presenter named by @RequiresPresenter to the fragment's lifecycle. Reports the screen
 * name as impressions and interactions.
 */
public abstract class BaseFragment2<P extends Presenter> extends Fragment {
    private static final String PRESENTER_STATE_KEY = "presenter_state";

    @Inject
    public FirebaseAnalyticTracker firebaseAnalyticTracker;

    @Inject
    public AnalyticsLogger crashlyticsAnalyticTracker;

    @Inject
    public ErrorMapper apiErrorController;

    private final PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    private DebugFragmentComponent component;

    public abstract String getScreenName();

    protected abstract void injectComponent(DebugFragmentComponent component);

    /** Runs once the component is injected, before the presenter exists; wraps its factory. */
    protected void initViews() {
    }

    /** Runs after {@link #initViews()}, before the presenter exists: the talk details wrap its factory here. */
    protected void setupPresenter() {
    }

    public DebugFragmentComponent getComponent() {
        return component;
    }

    public DebugFragmentComponent getFragmentComponent() {
        return component;
    }

    public PresenterFactory<P> getPresenterFactory() {
        return presenterDelegate.getPresenterFactory();
    }

    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        presenterDelegate.setPresenterFactory(presenterFactory);
    }

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    /** [setPresenterFactory] under the name the own profile calls it by. */
    public void registerPresenterFactory(PresenterFactory<P> presenterFactory) {
        setPresenterFactory(presenterFactory);
    }

    /** [setPresenterFactory] under the name the connections list calls it by. */
    public void injectPresenter(PresenterFactory<P> presenterFactory) {
        setPresenterFactory(presenterFactory);
    }

    /** The text of a failure as the failure snackbar words it: the connection hint for an unknown host. */
    protected String getErrorMessage(@Nullable Throwable throwable) {
        return getString(throwable instanceof UnknownHostException
                ? R.string.common_check_internet_connection_error : R.string.common_general_error);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (component == null) {
            component = DebugFragmentComponent.Companion.create(
                    ActivityExtensionsKt.getActivityComponent(requireActivity()));
            injectComponent(component);
            initViews();
            setupPresenter();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterDelegate.onResume(this);
        crashlyticsAnalyticTracker.logImpression(getScreenName());
    }

    @Override
    public void onPause() {
        crashlyticsAnalyticTracker.logInteraction(getScreenName());
        presenterDelegate.onDropView();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lives on across a configuration change and ends with the screen.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations());
    }

    /** Shown only while the fragment has a view. */
    public void showMessage(String message, SnackbarState state,
                            @Nullable SnackbarUtils.Action action, int length) {
        View view = getView();
        if (view != null) {
            SnackbarUtils.SnackbarHelper.showSnackbar(view, message, length, state, false, action, null, false);
        }
    }

    /** A failure snackbar: the connection hint for an unknown host, else the general error. */
    public void showError(Throwable throwable) {
        showMessage(getErrorMessage(throwable), SnackbarState.FAILURE, null,
                Snackbar.LENGTH_LONG);
    }

    /** An API error as the host screen shows it (dialog or snackbar); else the failure snackbar. */
    public void showApiError(Throwable throwable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showApiError(throwable, () -> kotlin.Unit.INSTANCE);
        } else {
            showError(throwable);
        }
    }
}
