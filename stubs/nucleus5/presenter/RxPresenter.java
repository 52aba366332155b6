// Stand-in for the Nucleus MVP library (not served by Maven Central): a presenter holding RxJava 2
// subscriptions until it is destroyed, and a stream of its view's attachment.
package nucleus5.presenter;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import nucleus5.presenter.delivery.Delivery;
import optional.OptionalValue;

public class RxPresenter<View> extends Presenter<View> {
    private final BehaviorSubject<OptionalValue<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Map<Integer, Callable<Disposable>> restartables = new HashMap<>();
    private final Map<Integer, Disposable> restartableDisposables = new HashMap<>();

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

    /**
     * Pairs each value or error of the source with the attached view: the latest one is kept and
     * delivered again whenever a view is attached, until the source completes.
     */
    public <T> ObservableTransformer<T, Delivery<View, T>> deliverLatestCache() {
        return source -> Observable.combineLatest(views,
                source.materialize().filter(notification -> !notification.isOnComplete()),
                (view, notification) -> new OptionalValue<>(view.value == null ? null : new Delivery<View, T>(view.value, notification)))
                .filter(delivery -> delivery.value != null)
                .map(delivery -> delivery.value);
    }

    /** A subscriber of deliveries that hands each to onNext or onError. */
    public <T> Consumer<Delivery<View, T>> split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    /**
     * Registers a source under an id, delivered to the view as by deliverLatestCache once started;
     * start(id) subscribes to it anew.
     */
    public <T> void restartableLatestCache(int restartableId, Callable<Observable<T>> observableFactory,
                                           BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        restartables.put(restartableId, () -> observableFactory.call()
                .compose(this.<T>deliverLatestCache())
                .subscribe(split(onNext, onError)));
    }

    public void start(int restartableId) {
        stop(restartableId);
        try {
            Disposable disposable = restartables.get(restartableId).call();
            restartableDisposables.put(restartableId, disposable);
            add(disposable);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stop(int restartableId) {
        Disposable disposable = restartableDisposables.remove(restartableId);
        if (disposable != null) {
            remove(disposable);
            disposable.dispose();
        }
    }
}
