/*
 * Loads a user's abstracts one page at a time and sends likes on abstracts, reporting each outcome
 * through AbstractCallback. Both requests build a fresh interaction, compose the inherited
 * bindLifecycle transformer, subscribe, and call setStateNormal first in onError and in onNext. In
 * onNext the reply's res code picks the branch: 1 means success, Constants.NEED_LOGIN_FLAG calls
 * login(), and any other code passes resMsg to the matching fail method. Only the list reply is
 * kept, in an ObservableField that getAbstractsResult reads back.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.AbstractBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AbstractAction extends BaseRequestAction<AbstractAction.AbstractCallback> {

    /**
     * Holds the last successful list reply. It is null until one arrives, and errors or failed
     * replies never clear it, so after a failed page the previous page can still be read.
     */
    private ObservableField<AbstractBackVo> abstractResult = new ObservableField<>();

    public AbstractAction(StateModel stateModel, LifecycleTransformer transformer, AbstractCallback callback) {
        super(stateModel, transformer, callback);
    }

    private void setAbstractsResult(AbstractBackVo abstractsResult) {
        this.abstractResult.set(abstractsResult);
    }

    /**
     * The setter runs just before loadSuccess, so a callback can read the new reply from inside
     * loadSuccess.
     */
    public AbstractBackVo getAbstractsResult() {
        return abstractResult.get();
    }

    /**
     * page is passed to the interaction unchanged. Each success replaces the stored reply rather
     * than adding to it, so keeping earlier pages is up to the caller.
     */
    public void getAbstracts(String token, String userId, int page) {
        new AbstractInteraction().getMyAbstracts(token, userId, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AbstractBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(AbstractBackVo abstractResult) {
                        setStateNormal();
                        if (1 == abstractResult.res) {
                            // Storing the reply before loadSuccess means the callback already sees
                            // the new value through getAbstractsResult.
                            setAbstractsResult(abstractResult);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == abstractResult.res) {
                            callback.login();
                        } else {
                            callback.loadFail(abstractResult.resMsg);
                        }
                    }
                });
    }

    /**
     * @param zid  文章id:摘要信息ID
     * @param zcid 评论id:摘要评论ID
     * @param uid  回复用户ID
     */
    public void good(final String token, final String userId, String zid, String zcid, String uid) {
        // Unlike the list request, the like reply is not stored, so goodSuccess or goodFail is the
        // only way the caller learns the outcome.
        setStateProgress();
        new GoodAndBadInteraction().good(token, userId, zid, zcid, uid)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo rewardGetBackVo) {
                        setStateNormal();
                        if (1 == rewardGetBackVo.res) {
                            callback.goodSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == rewardGetBackVo.res) {
                            callback.login();
                        } else {
                            callback.goodFail(rewardGetBackVo.resMsg);
                        }
                    }
                });
    }

    public interface AbstractCallback extends BaseLoadResultCallback {
        void goodSuccess();

        void goodFail(String msg);
    }
}
