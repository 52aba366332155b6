package app.schedulers;

import e60.y_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import w60.o_2;
import w60.p_2;

/**
 * Each shared scheduler field is built once, when this class is first loaded. The holder classes
 * below leave their instance unbuilt until a source's call first reads it.
 */
public final class Schedulers {

    static final y_2 ioScheduler = c70.a_2.h(new IoSource());

    static final y_2 computationScheduler = c70.a_2.e(new ComputationSource());

    static final y_2 trampolineScheduler = c70.a_2.f(new TrampolineSource());


    static {
        // The scheduler fields above are already set when this block runs, because static
        // initializers run in textual order.
        p_2.f();
        c70.a_2.g(new MainSource());
    }

    public static y_2 io() {
        return c70.a_2.r(computationScheduler);
    }

    /**
     * Each call wraps the executor in a new scheduler. Nothing is cached here.
     */
    public static y_2 fromExecutor(Executor executor) {
        return new w60.d_2(executor , false);
    }


    public static y_2 trampoline() {
        return c70.a_2.t(trampolineScheduler);
    }


    public static y_2 wrapIo() {
        return c70.a_2.v(ioScheduler);
    }

    static final class ComputationSource implements Callable<y_2> {
        @Override
        public y_2 call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    static final class IoSource implements Callable<y_2> {
        @Override
        public y_2 call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class MainSource implements Callable<y_2> {
        @Override
        public y_2 call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class TrampolineSource implements Callable<y_2> {
        @Override
        public y_2 call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    /**
     * The JVM initializes a nested holder only when its instance field is first read, so creation
     * waits for the first call.
     */
    static final class SingleHolder {
        static final y_2 instance = new w60.g_2();
    }

    static final class NewThreadHolder {
        static final y_2 instance = new w60.f_2();
    }
    static final class ComputationHolder {
        static final y_2 instance = new w60.b_2();
    }

    static final class IoHolder {
        static final y_2 instance = new o_2();
    }


}
