package app.rx

/** The subscriptions that a screen holds while it is shown, under the name the filter sheet uses. */
typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
