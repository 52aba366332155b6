/*
 * Builds RxJava schedulers through RxJavaPlugins so that any installed plugin hooks can replace or
 * wrap them. The three static fields are initialized in declaration order at class load, each from
 * a Callable that reads a holder class; the concrete scheduler is created only when that holder is
 * first touched. The static block then runs SchedulerPoolFactory.start() and the single-scheduler
 * init. The public accessors pass the stored scheduler through the matching onXxx hook on every
 * call, so a hook installed later still applies.
 */
package app.schedulers;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;

public final class Schedulers {

    /**
     * The Callable goes to RxJavaPlugins.initIoScheduler, which either calls it or lets an
     * installed init handler supply the scheduler; the result is fixed for the life of the class.
     */
    static final Scheduler ioScheduler = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoSource());

    static final Scheduler computationScheduler = io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationSource());

    /**
     * This field holds the new-thread scheduler: TrampolineSource returns
     * NewThreadHolder.instance, and it is registered through initNewThreadScheduler.
     */
    static final Scheduler trampolineScheduler = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new TrampolineSource());


    static {
        // Runs after the three field initializers above, because Java executes static initializers
        // in textual order.
        SchedulerPoolFactory.start();
        io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new MainSource());
    }

    public static Scheduler io() {
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * Each call builds a fresh scheduler over the given executor; nothing is cached or routed
     * through plugin hooks.
     */
    public static Scheduler fromExecutor(Executor executor) {
        return new io.reactivex.internal.schedulers.ExecutorScheduler(executor , false);
    }


    /**
     * Returns the new-thread scheduler passed through onNewThreadScheduler.
     */
    public static Scheduler trampoline() {
        return io.reactivex.plugins.RxJavaPlugins.onNewThreadScheduler(trampolineScheduler);
    }


    /**
     * Gives the same result as io(): both pass ioScheduler through onIoScheduler.
     */
    public static Scheduler wrapIo() {
        return io.reactivex.plugins.RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    static final class ComputationSource implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    static final class IoSource implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class MainSource implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class TrampolineSource implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    /**
     * Each holder creates its scheduler only when the class is first initialized, which happens
     * when the matching Callable reads instance.
     */
    static final class SingleHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.SingleScheduler();
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }
    static final class ComputationHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }


}
