// Stand-in for the Nucleus MVP library (not served by Maven Central): a presenter holding RxJava 2
// subscriptions until it is destroyed, and a stream of its view's attachment.
package nucleus5.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import java.util.HashMap;
import java.util.Map;
import optional.OptionalValue;

public class RxPresenter<View> extends Presenter<View> {
    private final BehaviorSubject<OptionalValue<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Map<Integer, Factory<Disposable>> restartables = new HashMap<>();
    private final Map<Integer, Disposable> started = new HashMap<>();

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

    /**
     * Pairs each item with the attached view; while no view is attached nothing is delivered, and
     * the latest item is delivered again to each newly attached view.
     */
    public <T> ObservableTransformer<T, Delivery<View, T>> deliverLatestCache() {
        return upstream -> Observable.combineLatest(views,
                upstream.materialize().filter(notification -> !notification.isOnComplete()),
                (view, notification) -> new Delivery<View, T>(view.value, notification))
            .filter(delivery -> delivery.view != null);
    }

    public <T> Consumer<Delivery<View, T>> split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    /** Registers an observable under id; start(id) subscribes it, delivering through deliverLatestCache. */
    public <T> void restartableLatestCache(int id, Factory<Observable<T>> factory,
                                           BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        restartables.put(id, () -> factory.create().compose(this.<T>deliverLatestCache()).subscribe(split(onNext, onError)));
    }

    public <T> void restartableLatestCache(int id, Factory<Observable<T>> factory, BiConsumer<View, T> onNext) {
        restartableLatestCache(id, factory, onNext, null);
    }

    /** Subscribes the restartable registered under id, disposing its previous subscription. */
    public void start(int id) {
        stop(id);
        Disposable disposable = restartables.get(id).create();
        started.put(id, disposable);
        disposables.add(disposable);
    }

    public void stop(int id) {
        Disposable disposable = started.remove(id);
        if (disposable != null) {
            disposables.remove(disposable);
        }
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
