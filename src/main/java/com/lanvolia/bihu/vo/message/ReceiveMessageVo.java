/*
 * A received-comment notification item. Its getters build the avatar URL with an image-style
 * query, the formatted time, the comment line and the row color.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseUserVo;

/**
 * 接受评论的消息实体
 */
public class ReceiveMessageVo extends BaseUserVo {

    public int status;

    public String artId;

    public int follow;

    public String myId;

    public String myText;

    public String cmt;

    public String cmtId;

    public int type;

    public String rootCmtId;

    public String myTextId;

    public String getPic() {
        return "https://media.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public String getContent() {
        // Prefixes the comment label; a null myText is rendered as the text "null".
        return "评论："+myText;
    }

    public int getBgColor() {
        // A status of 1 gives white, and any other status gives light gray.
        return BaseApplication.getContext().getResources().getColor(1 == status? R.color.white: R.color.gray_light);
    }


}
