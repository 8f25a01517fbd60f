/*
 * Feedback form: the user types text, collects photos through AddPhotoActivity, and submits both
 * with the USER_NAME extra through BusinessUtils.saveYjfk. photoList keeps a placeholder entry
 * with id -1, which the grid draws as the add tile. Tapping that tile sends the real photos to the
 * picker under "imgList" with request code 1001, and the returned list replaces photoList with the
 * placeholder added again at the end. The delete icon on a photo tile removes that photo by path,
 * and resetAdapter brings the placeholder back if the list becomes empty.
 */
package com.android.zsj.ui.helpcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.UploadPhotoBean;
import com.android.zsj.bean.YjfkBean;
import com.android.zsj.callback.CallBackObject;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomGridView;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddYjfkActivity extends BasePresenterActivity<HelpCenterPresenter> implements HelpCenterContract.IHelpCenterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gv_photo)
    CustomGridView cgvPhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_content)
    EditText etContent;

    private AAComAdapter<UploadPhotoBean> adapter;
    // 上传的图片地址集合
    private List<UploadPhotoBean> photoList = new ArrayList<>();
    /**
     * Read from the "USER_NAME" extra, which is null if the extra is absent, and passed unchanged
     * to saveYjfk.
     */
    private String USER_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_add_yjfk);
    }

    @Override
    protected void initData() {
        initIntent();
        initAdapter();
        ivBack.setOnClickListener(onClick);
        tvCommit.setOnClickListener(onClick);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == ivBack) {
                finish();
            }
            if (view == tvCommit) {
                commit();
            }
        }
    };

    // 初始化携带信息
    private void initIntent() {
        Intent intent = getIntent();
        USER_NAME = intent.getStringExtra("USER_NAME");
    }

    // 初始化adapter
    private void initAdapter() {
        adapter = new AAComAdapter<UploadPhotoBean>(this, R.layout.photo_item_layout, new ArrayList<UploadPhotoBean>(), false) {
            @Override
            public void convert(AAViewHolder helper, UploadPhotoBean item) {
                ShapeableImageView ivPhoto = helper.getShapeableImageView(R.id.siv_photo);
                ImageView ivDelete = helper.getImage(R.id.iv_delete);
                LinearLayout llAddPhoto = helper.getLine(R.id.ll_add_photo);
                RelativeLayout rlPhoto = helper.getRela(R.id.rl_photo);
                // The placeholder shows the add layout; real photos show the image with its delete
                // icon.
                if (item.getId() == -1) {
                    llAddPhoto.setVisibility(View.VISIBLE);
                    rlPhoto.setVisibility(View.GONE);
                } else {
                    llAddPhoto.setVisibility(View.GONE);
                    rlPhoto.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                    BusinessUtils.setLoadImg(AddYjfkActivity.this, item.getPath(), ivPhoto);
                }
                // The listener is attached again on every bind and captures that tile's item. It
                // removes the last entry whose path matches, scanning from the end, and stops
                // after that one removal.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoList != null && photoList.size() > 0) {
                            for (int i = photoList.size() - 1; i >= 0; i--) {
                                if (photoList.get(i).getPath().equals(item.getPath())) {
                                    photoList.remove(i);
                                    break;
                                }
                            }
                        }
                        resetAdapter();
                    }
                });
            }
        };

        cgvPhoto.setAdapter(adapter);
        cgvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the placeholder reacts; a tap on a photo does nothing.
                if (adapter.getItem(position).getId() == -1) {
                    // 跳转到照片选择
                    Intent addPhotoIntent = new Intent(AddYjfkActivity.this, AddPhotoActivity.class);
                    // The picker gets a copy, so this screen keeps its placeholder if it is left.
                    List<UploadPhotoBean> chosen = new ArrayList<>(photoList);
                    // The placeholder is removed from the copy so the picker receives only real
                    // photos; the picker adds its own placeholder at index 0.
                    if (chosen.size() > 0) {
                        for (int i = chosen.size() - 1; i >= 0; i--) {
                            if (chosen.get(i).getId() == -1) {
                                chosen.remove(i);
                            }
                        }
                    }
                    addPhotoIntent.putExtra("imgList", (Serializable) chosen);
                    // 1001 is the code handled in onActivityResult.
                    startActivityForResult(addPhotoIntent, 1001);
                }
            }
        });
        setPhotoData();
    }

    private void resetAdapter() {
        // If the list ends up empty, a fresh placeholder is added so the grid still offers the add
        // tile.
        if (photoList.size() == 0) {
            UploadPhotoBean addPhotoItem = new UploadPhotoBean();
            addPhotoItem.setId(-1);
            addPhotoItem.setPath("");
            photoList.add(addPhotoItem);
        }
        adapter.resetData(photoList);
    }

    // 设置照片数据
    private void setPhotoData() {
        // Starts the grid with only the placeholder.
        photoList.clear();
        UploadPhotoBean addPhotoItem = new UploadPhotoBean();
        addPhotoItem.setId(-1);
        addPhotoItem.setPath("");
        photoList.add(addPhotoItem);
        adapter.resetData(photoList);
    }

    // 提交
    private void commit() {
        // Text is checked before photos. A size of 1 or less means only the placeholder is
        // present. Example: [placeholder] is rejected, while one photo plus the placeholder (size
        // 2) passes.
        if (BusinessUtils.isEmpty(etContent.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请输入您的宝贵意见及建议......");
            return;
        }
        if (photoList.size() <= 1) {
            ToastShowUtil.showToastCenter(this, "请添加图片");
            return;
        }
        // The list passed on still contains the placeholder entry.
        BusinessUtils.saveYjfk(photoList, "", etContent.getText().toString(), USER_NAME,
                new CallBackObject() {
                    @Override
                    public void onClick(int callBackType, Object object) {
                        // Callback type 1 carries a ComonBean; code 200 closes the screen and any
                        // other code shows the failure toast. Type 2 also shows the failure toast.
                        if (callBackType == 1) {
                            ComonBean bean = (ComonBean) object;
                            if (bean.getCode() == 200) {
                                finish();
                            } else {
                                ToastShowUtil.showToastCenter(AddYjfkActivity.this, "保存意见反馈信息失败");
                            }
                        }
                        if (callBackType == 2) {
                            ToastShowUtil.showToastCenter(AddYjfkActivity.this, "保存意见反馈信息失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // 接收选择到的照片
                    photoList.clear();
                    // photoList now refers to the picker's list, which holds only the marked
                    // photos. The placeholder is appended at the end here, whereas the picker puts
                    // it first.
                    photoList = (List<UploadPhotoBean>) data.getSerializableExtra("imgList");
                    UploadPhotoBean addPhotoItem = new UploadPhotoBean();
                    addPhotoItem.setId(-1);
                    addPhotoItem.setPath("");
                    addPhotoItem.setSelect(false);
                    photoList.add(addPhotoItem);
                    adapter.resetData(photoList);
                    break;
            }
        }
    }

    /**
     * Left empty: this screen does not use the presenter's common-question or feedback-list
     * results.
     */
    @Override
    public void getCommonQuestionSuccess(CommonQuestionMainBean bean) {

    }

    @Override
    public void getCommonQuestionFail(String msg) {

    }

    @Override
    public void getYjfkSuccess(YjfkBean bean) {

    }

    @Override
    public void getYjfkFail(String msg) {

    }
}
