/*
 * Collects a withdraw address and amount and checks them against the usable balance and fee
 * fetched by AssetsWithdrawAction. It then opens AssetsWithdrawPayPasswordActivity with the
 * figures in a Bundle. loadSuccess fills useable, rate, id and the saved address list, then builds
 * the address popup from that list. onActivityResult adds a newly created address to the front of
 * the same list. Typing an amount recomputes total and the net withdraw (amount minus fee), which
 * confirm passes on.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityWithdrawBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsWithdrawAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.AddressVo;

import java.util.LinkedList;

public class AssetsWithdrawActivity extends BaseActivity<UserActivityWithdrawBinding> implements OnEditFocusChangeListener, BaseLoadResultCallback, OnEditAfterListener {

    private AssetsWithdrawAction action;
    private float useable;
    /**
     * Built once in initAddressPopupWindow after the info request succeeds. It stays null until
     * then, so tapping the picker icon does nothing before that.
     */
    private AddressPopupWindow addressPopupWindow;
    /**
     * Saved addresses shared by the popup and onActivityResult; a new address is added at the
     * front.
     */
    private LinkedList<AddressVo> data;
    /**
     * Fee as a whole amount; it is subtracted from the typed amount to give withdraw.
     */
    private int rate;
    /**
     * total is the last valid typed amount, withdraw is total minus rate, and id comes from the
     * info response. onEditAfter or loadSuccess sets them and confirm reads them.
     */
    private long total,withdraw,id;
    /**
     * Read from the intent and only passed on to the next screen.
     */
    private boolean isTel;

    private IntentFilter filter;
    private FinishActivityReceiver finishActivityReceiver;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_withdraw;
    }

    @Override
    protected void findView() {
        setTitle("提现");
        setTitleMoreHelpText("记录");

        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void initData() {
        if(null!=getIntent().getExtras()){
            isTel = getIntent().getBooleanExtra("isTel",false);
        }
        data = new LinkedList<>();

        getUserInfo();
        action = new AssetsWithdrawAction(stateModel,bindToLifecycle(),this);
        // The info request fills balance, fee, id and addresses in loadSuccess.
        action.getWithdrawInfo(userId,token);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        binding.addressEt.setOnEditFocusChangeListener(this);
        binding.amountEt.setOnEditFocusChangeListener(this);
        binding.amountEt.setOnEditAfterListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        if(null!=addressPopupWindow){
            addressPopupWindow.releaseMemory();
        }
        addressPopupWindow = null;
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.confirm_tv:
                if(checkAddress()){
                    // Confirm needs a non-empty address, a non-empty amount and a passing
                    // chechWithdraw. The total and withdraw put in the bundle are those the last
                    // onEditAfter computed.
                    if(!TextUtils.isEmpty(binding.amountEt.getText().toString().trim())){
                        if(chechWithdraw()){
                            Bundle data = new Bundle();
                            data.putString("address",binding.addressEt.getText().toString().trim());
                            // rate travels as a float under the key "fee".
                            data.putFloat("fee",rate);
                            data.putLong("total",total);
                            data.putLong("withdraw",withdraw);
                            data.putLong("id",id);
                            data.putBoolean("isTel",isTel);
                            openWithAnimation(data,AssetsWithdrawPayPasswordActivity.class,AnimationType.RIGHT_IN);
                        }
                    }else{
                        toast("请输入提现数量");
                    }
                }
                break;

            case R.id.title_more_help:
                openWithAnimation(AssetsRechargeAndWithdrawLogActivity.class,AnimationType.RIGHT_IN);
                break;
            case R.id.pic_iv:
                if(null!=addressPopupWindow){
                    addressPopupWindow.show();
                }
                break;
        }
    }

    private void initAddressPopupWindow(){
        // The popup is built only once. Its item listener is attached only if addresses exist at
        // that moment; onActivityResult attaches one whenever it adds an address.
        if(null==addressPopupWindow){
            addressPopupWindow = new AddressPopupWindow(binding.picIv);
            if(!EmptyOrNoneUtil.isEmptyList(data)){
                addressPopupWindow.setData(data);
                addressPopupWindow.setOnItemClickListener(new ItemPresenter() {
                    @Override
                    public void onItemClick(Object item) {
                        // The clicked view carries its AddressVo as its tag. The delete icon
                        // removes that address from the list; any other view fills the address
                        // field and closes the popup.
                        AddressVo it = (AddressVo) ((View) item).getTag();
                        if(R.id.delete_iv==((View) item).getId()){
                            data.remove(it);
                            addressPopupWindow.setData(data);
                        }else{
                            binding.addressEt.setText(it.addr);
                            addressPopupWindow.disappear();
                        }
                    }
                });
            }

            addressPopupWindow.setOnAddClickListener(new OnClickListener() {
                @Override
                public void onClick(int position) {
                    // The new address comes back in onActivityResult through the "address" and
                    // "name" extras.
                    openForResultWithAnimation(AssetsAddAddressActivity.class,AnimationType.RIGHT_IN);
                }
            });
        }
    }
    private boolean checkAddress(){
        boolean isOk = true;
        if(TextUtils.isEmpty(binding.addressEt.getText().toString().trim())){
            isOk = false;
            toast("地址不能为空");
        }
        return isOk;
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // A field is validated when it loses focus: the address field runs checkAddress, and any
        // other field runs chechWithdraw.
        if(!isFocusChanged){
            if(R.id.address_et==v.getId()){
                checkAddress();
            }else{

                chechWithdraw();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with a non-empty "address" extra becomes a new AddressVo at the head of the
        // list, whatever the request or result code.
        if(null!=data && !TextUtils.isEmpty(data.getStringExtra("address"))){
            AddressVo item = new AddressVo();
            item.info = data.getStringExtra("name");
            item.addr = data.getStringExtra("address");
            this.data.addFirst(item);
            if(null!=addressPopupWindow){
                addressPopupWindow.setData(this.data);
                // The listener is attached again here because initAddressPopupWindow skips it when
                // the list was empty.
                addressPopupWindow.setOnItemClickListener(new ItemPresenter() {
                    @Override
                    public void onItemClick(Object item) {
                        AddressVo it = (AddressVo) ((View) item).getTag();
                        if(R.id.delete_iv==((View) item).getId()){
                            AssetsWithdrawActivity.this.data.remove(it);
                            addressPopupWindow.setData(AssetsWithdrawActivity.this.data);
                        }else{
                            binding.addressEt.setText(it.addr);
                            addressPopupWindow.disappear();
                        }
                    }
                });
            }
        }

        if(Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }

    @Override
    public void loadSuccess() {

        if(null!=action.getInfoResult().data){
            // tokens becomes the usable balance that chechWithdraw and onEditAfter use as the
            // upper bound.
            useable = action.getInfoResult().data.tokens;
            binding.useableTv.setText(""+useable);

            rate = action.getInfoResult().data.rate;
            binding.feeTv.setText(String.valueOf(rate));

            if(null!=action.getInfoResult().data&&!EmptyOrNoneUtil.isEmptyList(action.getInfoResult().data.addrList)){
                data.addAll(action.getInfoResult().data.addrList);
            }

            // The popup is built after the addresses are appended, so it starts with them.
            initAddressPopupWindow();
            id = action.getInfoResult().data.id;
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }


    /**
     * Accepts only whole numbers larger than zero and the fee and no larger than useable, e.g.
     * useable 100.5 accepts 100 and rejects 101. Empty text fails without a toast.
     */
    private boolean chechWithdraw(){
        boolean isOk = true;
        if(!TextUtils.isEmpty(binding.amountEt.getText().toString().trim())){
            try {
                long withdraw = Long.valueOf(binding.amountEt.getText().toString().trim());
                if(withdraw>useable){
                    isOk = false;
                    toast("输入的数量大于可用数量");
                }else if(withdraw<=0 || withdraw<=rate){
                    isOk = false;
                    toast("输入的数量需大于手续费");
                }
            }catch (Exception e){
                isOk = false;
                toast("输入只能是数字");
            }
        }else{
            isOk = false;
        }

        return isOk;
    }

    @Override
    public void onEditAfter(View v) {
        // Recomputes only for whole numbers within useable. Anything else returns early and keeps
        // total, withdraw and the shown values from the last valid amount. For example, 100 with
        // rate 2 gives total 100 and withdraw 98. Amounts at or below the fee still compute here,
        // e.g. 1 gives -1, and chechWithdraw rejects them at confirm.
        if(!TextUtils.isEmpty(binding.amountEt.getText().toString().trim())){
            boolean isOk = false;
            try {
                long amount = Long.valueOf(binding.amountEt.getText().toString().trim());
                if(amount<=useable){
                   isOk = true;
                }
            }catch (Exception e){

            }

            if(!isOk){
                return;
            }
            total = Long.valueOf(binding.amountEt.getText().toString().trim());
            withdraw = total-rate;//实际提现数量
            binding.feeTv.setText(String.valueOf(rate));
            binding.withdrawTv.setText(String.valueOf(withdraw));
        }
    }
}
