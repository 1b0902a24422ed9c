/*
 * One reward record; stage is exposed as its decimal text, so stage 3 yields "3".
 */
package com.lanvolia.bihu.vo.home;

public class RewardVo {
    public String id;
    public int stage;
    public String reward;
    public String time;
    public String name;
    public int type;//（1，块2，比）

    public String getStageState() {
        return String.valueOf(stage);
    }
}
