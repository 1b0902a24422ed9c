/*
 * Row model shared by withdrawal and recharge history. The isRecharge flag switches the action
 * button, and status chooses both the state text and whether the detail line shows the rejection
 * reason or the transaction id.
 */
package com.lanvolia.bihu.vo.user;

public class WithdrawVo {
    public int id;
    public String code;
    public String keys;//数量
    public String addr;//地址
    public int status;//状态：0待审核  1进行中  2已完成  11 驳回  21 失败
    public String txId;
    public String info;//（驳回）理由
    public String createTime;//时间

    /**
     * When true the row is treated as a recharge, and the status no longer decides the button.
     */
    public boolean isRecharge;
    public boolean isCanceled;

    /**
     * Recharge rows offer copying the Txid. Withdrawal rows offer cancel only while status is 0
     * and otherwise get an empty label.
     */
    public String getActionTxt() {
        return this.isRecharge ? "复制Txid" : (0 == status ? "取消" : "");
    }

    /**
     * True exactly when getActionTxt is non-empty, so the button only shows with a label.
     */
    public boolean getShowFlag() {
        return this.isRecharge || 0 == status;
    }

    public String getKeyNumber() {
        return this.keys + " KEY";
    }

    /**
     * Status 11 shows the rejection reason from info; every other status shows txId. This pairs
     * with the prefix from getReasonTip.
     */
    public String getContent() {
        return 11 == status ? info : txId;
    }

    /**
     * Any status outside 0, 1, 2, 11 and 21 gives an empty string.
     */
    public String getStateTxt() {
        String str = "";
        switch (status) {
            case 0:
                str = "待审核";
                break;
            case 1:
                str = "进行中";
                break;
            case 2:
                str = "已完成";
                break;
            case 11:
                str = "驳回";
                break;
            case 21:
                str = "失败";
                break;
        }
        return str;
    }

    public String getReasonTip() {
        return 11 == status ? "原因：" : "Txid：";
    }
}
