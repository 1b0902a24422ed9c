/*
 * Row model for a level table. It pairs a name and content with a background code and a bold flag,
 * and resolves the code to a color.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class LevelVo {
    public String name;
    public String content;
    public int backgroundColor; // 0 默认 1 白色 2 淡灰色
    public int isTitle;// 0 不加粗 1 加粗

    /**
     * Starts from light blue, so 0 and any unlisted code keep it. Code 1 maps to the platform
     * white and 2 to gray, and the resource id is then resolved to a color int through the
     * application context.
     */
    public int getBackgroundColors() {
        int color = R.color.blue_light;
        switch (backgroundColor) {
            case 1:
                color = android.R.color.white;
                break;
            case 2:
                color = R.color.gray;
                break;
        }
        return BaseApplication.getContext().getResources().getColor(color);
    }
}
