/*
 * Row model for one follower in a fan list. It turns the user's icon key into a head-sized image
 * URL, and the follow state into a button label, a label color and a follow count text.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

//粉丝
public class FansVo {
    public String userId;
    public String userName;
    public String userIcon;
    public int follow;
    public String follows;
    public boolean isMy;

    public String getPic() {
        return "https://media-store.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    /**
     * When follow is 0 the label is the follow prompt. Otherwise isMy chooses between mutual and
     * plain followed; for example, follow 1 with isMy true gives 相互关注.
     */
    public String getFocus() {
        return 0 == follow ? "关注+" : (isMy ? "相互关注" : "已关注");
    }

    /**
     * Only follow equal to 1 gets dark gray, and every other value gets blue.
     */
    public int getFocusColor() {
        return BaseApplication.getContext().getResources().getColor(1 == follow ? R.color.gray_dark : R.color.blue);
    }

    public String getFocusNum() {
        return this.follows + "关注";
    }
}
