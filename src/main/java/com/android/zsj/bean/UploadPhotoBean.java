package com.android.zsj.bean;

import java.io.Serializable;

/**
 * A photo chosen for a feedback, passed between screens in an Intent. Id -1 marks the "add" tile
 * rather than a photo; path is the photo's local file path; select marks it as chosen in
 * AddPhotoActivity.
 */
public class UploadPhotoBean implements Serializable {
    private int id;
    private String path;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
