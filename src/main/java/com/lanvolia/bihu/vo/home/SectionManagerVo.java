package com.lanvolia.bihu.vo.home;

public class SectionManagerVo {
    public long id;
    public String nickName;
    public String userIcon;

    /**
     * Bare image URL with no style suffix.
     */
    public String getPic() {
        return "https://images.example/" + userIcon;
    }
}
