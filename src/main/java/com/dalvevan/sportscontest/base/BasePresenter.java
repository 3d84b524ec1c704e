/*
 * Holds a presenter's view reference between attachView and detach; getView returns null after
 * detach, so callers check isViewAttach first.
 */
package com.dalvevan.sportscontest.base;

/**
 *    Presenter基类，持有并解绑 View
 */
public class BasePresenter<T extends IView> {
    protected T mView;

    public void attachView(T mView){this.mView = mView;}

    protected T getView(){return mView;}

    public boolean isViewAttach(){return mView!=null;}

    public void detach(){
        if(mView!=null){
            mView = null;
        }
    }


}
