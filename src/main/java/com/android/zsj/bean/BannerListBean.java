package com.android.zsj.bean;

/**
 * One banner page of the older version's pagers: its image address and name.
 */
public class BannerListBean {
    private String imgName;
    private String imgUrl;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
