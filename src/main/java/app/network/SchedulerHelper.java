/*
 * Lazily created singleton that hands out the thread-switching transformer. It also exposes the io
 * and Android main-thread schedulers that SchedulerTransformer reads.
 */
package app.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class SchedulerHelper {

    @Nullable
    private static SchedulerHelper INSTANCE;

    private SchedulerHelper() {};

    public static synchronized SchedulerHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerHelper();
        }
        return INSTANCE;
    }

    @NonNull
    public <T> ObservableTransformer<T, T> schedulerTransformer() {
        return new SchedulerTransformer(this);
    }

    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }


}
