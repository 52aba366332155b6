// Stand-in for the Nucleus MVP library (not served by Maven Central): creates the presenter that a view
// class names in its @RequiresPresenter, through its no-argument constructor.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public class ReflectionPresenterFactory<P extends Presenter> implements PresenterFactory<P> {
    private final Class<P> presenterClass;

    public ReflectionPresenterFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /** Null when the view class (or a superclass) carries no @RequiresPresenter. */
    @SuppressWarnings("unchecked")
    public static <P extends Presenter> ReflectionPresenterFactory<P> fromViewClass(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            RequiresPresenter annotation = c.getAnnotation(RequiresPresenter.class);
            if (annotation != null) return new ReflectionPresenterFactory<>((Class<P>) annotation.value());
        }
        return null;
    }

    @Override
    public P createPresenter() {
        try {
            return presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
