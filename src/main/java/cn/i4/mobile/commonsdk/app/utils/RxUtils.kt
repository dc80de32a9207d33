/*
 * Collects scheduler transformers and disposal helpers for both the RxJava 1 (rx) and RxJava 2
 * (io.reactivex) APIs. Each transformer is applied with compose so that subscription work runs on
 * a background scheduler and downstream callbacks run on the Android main thread.
 */
package cn.i4.mobile.commonsdk.app.utils

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RxUtils {

    /**
     * Emits true when the subscription is null or still active; the value is computed when this is
     * called, not when the Observable is subscribed.
     */
    fun isUnSubscribe(subscription: Subscription?): Observable<Boolean> {
        return Observable.just(subscription == null || !subscription.isUnsubscribed)
    }

    fun isDisposable(disposable: Disposable?): io.reactivex.Observable<Boolean> {
        return io.reactivex.Observable.just(disposable == null || !disposable.isDisposed)
    }

    /**
     * A null or already disposed disposable is ignored, so repeated calls are harmless and only a
     * real stop is logged.
     */
    fun disConnect(disposable: Disposable?) {
        if (disposable != null) {
            if (!disposable.isDisposed) {
                Logger.d("-----> stop success")
                disposable.dispose() //切断连接
            }
        }
    }

    //封装线程切换,可以在上游发射之后加入这个拦截链
    fun <T> threadDispatch(): Observable.Transformer<T, T> {
        return Observable.Transformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Works like threadDispatch, but subscribes on a new thread for each subscription instead of
     * the shared io pool.
     */
    fun <T> newThreadDispatch(): Observable.Transformer<T, T> {
        return Observable.Transformer { tObservable ->
            tObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
    }

    fun <T> flowableToMain(): FlowableTransformer<T, T> {
        return FlowableTransformer { flowable: Flowable<T> ->
            flowable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
    }

    fun <T> maybeToMain(): MaybeTransformer<T, T> {
        return MaybeTransformer { tMaybe ->
            tMaybe.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
    }
}
