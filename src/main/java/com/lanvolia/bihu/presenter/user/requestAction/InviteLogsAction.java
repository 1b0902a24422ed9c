/*
 * Loads the user's invite history page by page and also the invite count, each through a fresh
 * InviteInteraction bound to the lifecycle. The two requests keep separate results,
 * inviteLogResult and inviteNumResult. They also report through separate hooks: the history uses
 * loadSuccess and loadFail, and the count uses getInviteNumSuccess and getInviteNumFail. A caller
 * can therefore run both requests without one reply being taken for the other.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.invite.InviteInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.InviteLogBackVo;
import com.lanvolia.bihu.vo.user.InviteNumBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class InviteLogsAction extends BaseRequestAction<InviteLogsAction.InviteLogsCallback> {

    /**
     * Adds the count hooks so the invite count reports apart from the history, which uses the
     * inherited load hooks.
     */
    public interface InviteLogsCallback extends BaseLoadResultCallback{

        void getInviteNumSuccess();

        void getInviteNumFail(String mes);
    }
    /**
     * Latest history page with res 1. It stays null until one arrives, and each later success
     * replaces it rather than merging with it.
     */
    private ObservableField<InviteLogBackVo> inviteLogResult = new ObservableField<InviteLogBackVo>();

    private void setInviteLogResult(InviteLogBackVo inviteLogResult) {
        this.inviteLogResult.set(inviteLogResult);
    }

    public InviteLogBackVo getInviteLogResult() {
        return inviteLogResult.get();
    }


    /**
     * Kept apart from the history, so loading one never overwrites the other.
     */
    private ObservableField<InviteNumBackVo> inviteNumResult = new ObservableField<InviteNumBackVo>();

    private void setInviteNumResult(InviteNumBackVo inviteNumResult) {
        this.inviteNumResult.set(inviteNumResult);
    }

    public InviteNumBackVo getInviteNumResult() {
        return inviteNumResult.get();
    }

    public InviteLogsAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, InviteLogsCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * Progress is set before the call and reset in both handlers. Neither handler has a login
     * branch, so a login-expired res goes to loadFail like any other failure.
     */
    public void getInviteLogs(String userId, String token, int page) {
        setStateProgress();
        InviteInteraction inviteInteraction = new InviteInteraction();
        inviteInteraction.getInviteLogs(userId, token, page).compose(bindLifecycle()).subscribe(new BaseResponseAction<InviteLogBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(InviteLogBackVo inviteLogBackVo) {
                setStateNormal();
                if (1 == inviteLogBackVo.res) {
                    setInviteLogResult(inviteLogBackVo);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(inviteLogBackVo.resMsg);
                }
            }
        });
    }

    /**
     * No progress state is set first. A failure goes to showBindThrowable with false, while the
     * history request uses disappearBindThrowable with true.
     */
    public void getInviteNum(String userId, String token) {
        InviteInteraction inviteInteraction = new InviteInteraction();
        inviteInteraction.getInviteNum(userId, token).compose(bindLifecycle()).subscribe(new BaseResponseAction<InviteNumBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                showBindThrowable( e,false);
            }

            @Override
            public void onNext(InviteNumBackVo inviteNumBackVo) {
               setStateNormal();
                if (1 == inviteNumBackVo.res) {
                    setInviteNumResult(inviteNumBackVo);
                    callback.getInviteNumSuccess();
                } else {
                    callback.getInviteNumFail(inviteNumBackVo.resMsg);
                }
            }
        });
    }
}
