// Stand-in for the Nucleus MVP library (not served by Maven Central): creates the observable of a
// restartable each time it is started.
package nucleus5.presenter;

public interface Factory<T> {
    T create();
}
