// Stand-in for the Nucleus MVP library (not served by Maven Central): an item or error of an
// observable, paired with the view that it is delivered to.
package nucleus5.presenter;

import io.reactivex.Notification;
import io.reactivex.functions.BiConsumer;

public final class Delivery<View, T> {
    final View view;
    private final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /** Hands an item to onNext and an error to onError (when given), each with the view. */
    public void split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) throws Exception {
        if (notification.isOnNext()) {
            onNext.accept(view, notification.getValue());
        } else if (onError != null && notification.isOnError()) {
            onError.accept(view, notification.getError());
        }
    }
}
