/*
 * Makes onErrorForOthers and onRequesting no-ops, so subclasses implement only onSuccess and
 * onError.
 */
package com.galtator.Shopping.network.netinterface;

import com.galtator.Shopping.network.netbean.ResponseBean;

public abstract class MyCallBack implements BaseCallBack {

    @Override
    public void onErrorForOthers(ResponseBean responseBean) {

    }

    @Override
    public void onRequesting() {

    }
}
