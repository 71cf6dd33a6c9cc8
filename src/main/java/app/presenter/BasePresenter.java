/*
 * Base for the presenters: holds the view and one CompositeDisposable that collects each request
 * subscription, so onDestroy can cancel them together.
 */
package app.presenter;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<T> {

    protected T view;
    protected CompositeDisposable disposables;

    public BasePresenter(T view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    public void onDestroy(){
        disposables.dispose();
    }

    public void detachView(){
        if(view != null){
            this.view = null;
        }
    }
}
