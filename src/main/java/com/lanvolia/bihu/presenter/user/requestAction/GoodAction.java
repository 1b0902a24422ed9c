/*
 * Fetches one page of the user's goods through GoodInteraction and keeps a successful reply in
 * goodsResult, so the caller can read it after loadSuccess.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.good.GoodInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.GoodBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class GoodAction extends BaseRequestAction{

    /**
     * Null until the first reply with res 1; a failed reply leaves the earlier page in place.
     */
    private ObservableField<GoodBackVo> goodsResult = new ObservableField<GoodBackVo>();

    private void setGoodsResult(GoodBackVo goodsResult) {
        this.goodsResult.set(goodsResult);
    }

    public GoodBackVo getGoodsResult() {
        return goodsResult.get();
    }

    public GoodAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * No progress state is set first, yet both handlers reset it to normal. There is no login
     * branch here, so every res other than 1, a login-expired code included, goes to loadFail with
     * the server message.
     */
    public void getGoods(String userId , String token ,int page){
        GoodInteraction goodInteraction = new GoodInteraction();
        goodInteraction.getGoods(userId, token ,page).compose(bindLifecycle()).subscribe(new BaseResponseAction<GoodBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                showBindThrowable(e,false);
            }

            @Override
            public void onNext(GoodBackVo goodBackVo) {
                setStateNormal();
                if(1 == goodBackVo.res){
                    // Stored before loadSuccess, so getGoodsResult already returns this reply
                    // inside the callback.
                    setGoodsResult(goodBackVo );
                    callback.loadSuccess();
                }else {
                    callback.loadFail(goodBackVo.resMsg);
                }
            }
        });
    }
}
