/*
 * Loads exercise data for the given nOrg and nTime and hands it to the view. The request uses the
 * shared Api service. A reply coded "200" passes its AppPrincipalExercisesBean data to
 * appPrincipalExercisesSuccess, and any other code calls the Fail hook. The end hook then picks
 * Fail or End by its error flag. The bean type is imported from the contract package, not the
 * model package.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;
import com.pridarel.xdj.android.mvp.contract.ExercisesDataContract;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:主管端习题数据Presenter
 */
public class ExercisesDataPresenter extends MvpBasePresenter<ExercisesDataContract.View> implements ExercisesDataContract.Presenter {

    /**
     * Loads the exercise data for nOrg and nTime. The network call runs on
     * io and the callbacks run on the main thread.
     */
    @Override
    public void appPrincipalExercises(Context context, String cmd, int nOrg, int nTime) {
        Api.getInstance().service.appPrincipalExercises(cmd, nOrg, nTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppPrincipalExercisesBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppPrincipalExercisesBean> appPrincipalExercisesBeanResponseBean) {
                        // Literal-first equals keeps a null code from throwing; such a reply is
                        // treated as a failure.
                        if ("200".equals(appPrincipalExercisesBeanResponseBean.getCode())) {
                            getView().appPrincipalExercisesSuccess(appPrincipalExercisesBeanResponseBean.getData());
                        } else {
                            getView().appPrincipalExercisesFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When isError is false the view gets appPrincipalExercisesEnd, which
                        // takes no data.
                        if (isError) {
                            getView().appPrincipalExercisesFail();
                        } else {
                            getView().appPrincipalExercisesEnd();
                        }
                    }
                });
    }
}
