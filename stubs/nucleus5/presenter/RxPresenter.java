// Stand-in for the Nucleus MVP library (not served by Maven Central): a presenter holding RxJava 2
// subscriptions until it is destroyed, and a stream of its view's attachment.
package nucleus5.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import optional.OptionalValue;

public class RxPresenter<View> extends Presenter<View> {
    private final BehaviorSubject<OptionalValue<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Emits the attached view, and an empty value whenever it is dropped. */
    public Observable<OptionalValue<View>> view() {
        return views;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    @Override
    protected void onTakeView(View view) {
        super.onTakeView(view);
        views.onNext(new OptionalValue<>(view));
    }

    @Override
    protected void onDropView() {
        super.onDropView();
        views.onNext(new OptionalValue<>(null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        views.onComplete();
        disposables.dispose();
    }
}
