/*
 * onErrorResumeNext sits upstream of flatMap. ApiExceptions thrown by ResponseFunction therefore
 * reach the subscriber unchanged and are never re-wrapped by ErrorFunction.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ResponseTransformerImpl implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        //onErrorResumeNext，遇到错误时，执行第二种选择的Observable
        return upstream.onErrorResumeNext(new ResponseTransformer.ErrorFunction())
                //生成的是Observable<Response<T>>类型的数据，对其进行判断
                .flatMap(new ResponseTransformer.ResponseFunction());
    }
}
