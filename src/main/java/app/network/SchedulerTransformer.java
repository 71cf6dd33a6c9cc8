/*
 * Subscribes upstream, and so runs the network call, on the helper's io scheduler. It then
 * delivers emissions and errors on the main thread, where subscribers touch views.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class SchedulerTransformer implements ObservableTransformer {

    final SchedulerHelper helper;

    SchedulerTransformer(SchedulerHelper helper) {
        this.helper = helper;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(helper.ioScheduler())
                .observeOn(helper.mainScheduler());
    }
}
