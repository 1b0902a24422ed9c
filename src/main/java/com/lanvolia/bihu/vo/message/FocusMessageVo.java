/*
 * A follow notification item that turns its raw fields into display values: the avatar URL with an
 * image-style query, the formatted time, the follow label and the row background color.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseUserVo;

/**
 * 关注消息实体
 */
public class FocusMessageVo extends BaseUserVo {
    public int follow;

    public int status;

    public String getPic() {
        return "https://media.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public String getFocusFlag() {
        // Only follow == 1 shows the followed label; 0 or any other value shows the follow-plus
        // button text.
        return 1 == follow ? "已关注":"关注+";
    }

    public boolean isFocused;

    public int getBgColor() {
        // A status of 1 gives a white row, and every other status gives the light gray row.
        return BaseApplication.getContext().getResources().getColor(1 == status? R.color.white: R.color.gray_light);
    }
}
