// Stand-in for the Nucleus MVP library (not served by Maven Central): one value or error of an
// observable, paired with the view it is delivered to.
package nucleus5.presenter.delivery;

import io.reactivex.Notification;
import io.reactivex.functions.BiConsumer;

public final class Delivery<View, T> {
    private final View view;
    private final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /** Hands the value to onNext, or the error to onError when there is one. */
    public void split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) throws Exception {
        if (notification.isOnNext()) {
            onNext.accept(view, notification.getValue());
        } else if (onError != null && notification.isOnError()) {
            onError.accept(view, notification.getError());
        }
    }
}
