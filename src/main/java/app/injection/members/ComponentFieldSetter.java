/*
 * Static setters write an InitDataProgressTracker, a JobInfoFetcher and a ProgressAnimator
 * directly into the matching fields of a DownloadPresenter. Each method declares its own T bounded
 * by SearchActionListener, so a presenter of any such type can be filled. Each call overwrites one
 * field, and no call order is required.
 */
package app.injection.members;

import app.config.JobInfoFetcher;
import app.init2.InitDataProgressTracker;
import app.progress.ProgressAnimator;
import app.search.actions.SearchActionListener;

public final class ComponentFieldSetter<T extends SearchActionListener> {

    public static <T extends SearchActionListener> void setClient(
        DownloadPresenter<T> instance, InitDataProgressTracker injectDispatchValues) {
        instance.getInitDataProgressUseCase = injectDispatchValues;
    }

    public static <T extends SearchActionListener> void setStore(
        DownloadPresenter<T> instance, JobInfoFetcher injectDispatchValues) {
        instance.observeJobInfoUseCase = injectDispatchValues;
    }

    public static <T extends SearchActionListener> void setSession(
        DownloadPresenter<T> instance, ProgressAnimator injectDispatchValues) {
        instance.getProgressAnimationItemUseCase = injectDispatchValues;
    }

}
