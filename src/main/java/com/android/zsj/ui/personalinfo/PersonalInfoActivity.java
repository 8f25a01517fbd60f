/*
 * Shows the user's profile from the bean passed in the launch intent. The user can change
 * nickname, real name and avatar, or go on to the cancellation screen. Nickname and real-name
 * edits go from dialogs to the presenter, which answers through the view callbacks. An avatar
 * change starts a gallery or camera request; the result is handled in onActivityResult and
 * uploaded through BusinessUtils.modifyUserPhoto. A successful change closes the screen, and the
 * dialogs are kept in fields so onDestroy can dismiss them.
 */
package com.android.zsj.ui.personalinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserSubInfoBean;
import com.android.zsj.callback.CallBackObject;
import com.android.zsj.callback.CallBackString;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.ImageUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class PersonalInfoActivity extends BasePresenterActivity<PersonalInfoPresenter> implements PersonalInfoContract.IPersonalInfoView {
    //图片处理
    private File cameraFile;
    /**
     * These request codes let onActivityResult tell a camera result from a picker result.
     */
    protected static final int REQUEST_CODE_CAMERA = 1;
    protected static final int REQUEST_CODE_LOCAL = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_my_photo)
    LinearLayout llMyPhoto;
    @BindView(R.id.siv_user_photo)
    ShapeableImageView sivPhoto;
    @BindView(R.id.ll_my_nickname)
    LinearLayout llMyNickName;
    @BindView(R.id.tv_my_nickname)
    TextView tvMyNickName;
    @BindView(R.id.ll_realname)
    LinearLayout llRealName;
    @BindView(R.id.tv_realname)
    TextView tvRealName;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_log_off)
    LinearLayout llLogOff;

    /**
     * Filled from the launch intent. It stays null when the extra is absent, and then no profile
     * field is filled in.
     */
    private UserAllInfoBean userAllInfoBean;
    private Dialog modifyNickNameDialog;
    private Dialog modifyRealNameDialog;
    private Dialog selectPhotoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getmImmersionBar()
                .reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_personal_info);
    }

    @Override
    protected void initData() {
        initIntent();
        ivBack.setOnClickListener(onClick);
        llLogOff.setOnClickListener(onClick);
        llMyNickName.setOnClickListener(onClick);
        llRealName.setOnClickListener(onClick);
        llMyPhoto.setOnClickListener(onClick);

    }

    private void initIntent() {
        // The launching screen must put a UserAllInfoBean under the "USER_BEAN" key.
        userAllInfoBean = (UserAllInfoBean) getIntent().getSerializableExtra("USER_BEAN");
        if (userAllInfoBean != null) {
            UserSubInfoBean userBean = userAllInfoBean.getUser();
            if (userBean != null) {
                //个人照片
                BusinessUtils.setLoadImg(this, ApiUrl.PHOTO_URL + userBean.getAvatar(), sivPhoto);
                //设置昵称
                tvMyNickName.setText(userBean.getNickName());
                //设置真实姓名
                tvRealName.setText(userAllInfoBean.getCUST_NAME());
                //设置手机号
                tvPhone.setText(userBean.getPhonenumber());
                //设置性别
                if(!BusinessUtils.isEmpty(userBean.getSex())){
                    // Sex code "0" shows 男 and "1" shows 女; any other non-empty value shows 未知. An
                    // empty value leaves the layout's own text.
                    if ("0".equals(userBean.getSex())) {
                        tvSex.setText("男");
                    } else if ("1".equals(userBean.getSex())) {
                        tvSex.setText("女");
                    } else {
                        tvSex.setText("未知");
                    }
                }
            }
            //设置生日
            tvBirthday.setText(userAllInfoBean.getCUST_BIRTHDAY());
        }
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back arrow and the hardware back key both finish the screen and record page 4
            // with BusinessUtils.
            if (v == ivBack) {
                finish();
                BusinessUtils.setShowPage(4);
            }
            if (v == llMyNickName) {
                showModifyNickNameDialog();
            }

            if (v == llRealName) {
                showModifyRealNameDialog();
            }
            if (v == llMyPhoto) {
                showSelectPhotoDialog();
            }
            if (v == llLogOff) {
                Intent intent = new Intent(PersonalInfoActivity.this, LogOffActivity.class);
                startActivity(intent);
            }
        }
    };

    private void showModifyNickNameDialog() {
        modifyNickNameDialog = DialogUtils.showModifyNickNameDialog(PersonalInfoActivity.this, "修改昵称", new CallBackString() {
            @Override
            public void onClick(int type, String data) {
                // Type 2 only shows the please-enter hint; type 1 sends the entered text to the
                // presenter.
                if (type == 2) {
                    ToastShowUtil.showToastCenter(PersonalInfoActivity.this, "请输入要修改的昵称");
                }
                if (type == 1) {
                    // The user id is read from stored preferences, with -1 if none was ever
                    // stored. The cast expects an Integer to have been stored.
                    int userId = (int) PreUtils.get("USER_ID", -1);
                    mPresenter.modifyNickName(userId, data);
                }
            }
        });
    }


    private void showModifyRealNameDialog() {
        // Reuses the nickname dialog with a different title. Here the id sent is CUST_ID, not
        // USER_ID.
        modifyRealNameDialog = DialogUtils.showModifyNickNameDialog(PersonalInfoActivity.this, "修改真实姓名", new CallBackString() {
            @Override
            public void onClick(int type, String data) {
                if (type == 2) {
                    ToastShowUtil.showToastCenter(PersonalInfoActivity.this, "请输入要修改的真实姓名");
                }
                if (type == 1) {
                    int custId = (int) PreUtils.get("CUST_ID", -1);
                    mPresenter.modifyRealName(custId, data);
                }
            }
        });
    }

    /****显示选择照片的对话框**/
    private void showSelectPhotoDialog() {
        selectPhotoDialog = DialogUtils.showSelectPhotoDialog(this, new ClickCallBack() {
            @Override
            public void onClick(int clickType) {
                // clickType 1 opens the gallery and 2 opens the camera.
                if (clickType == 1) {
                    callToSystemGallery();
                }
                if (clickType == 2) {
                    callToSystemCamera();
                }
            }
        });
    }

    /***打开相机**/
    private void callToSystemCamera() {
        // The camera path needs both storage permissions and the camera permission; all three must
        // be held to go straight to takeCamera.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (AndPermission.hasPermissions(this, permissions)) {
            takeCamera();
        } else {
            // Only a denial handler is attached, so granting here does not open the camera until
            // the user picks the option again.
            AndPermission.with(this).runtime().permission(permissions).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    // A dialog offering the settings page (clickType 1) appears only when a
                    // permission is permanently denied. An ordinary denial ends with no message.
                    if (AndPermission.hasAlwaysDeniedPermission(PersonalInfoActivity.this, permissions)) {
                        DialogUtils.setPermissionsDialog(PersonalInfoActivity.this,
                                "该功能需允许拍摄照片和读写设备上的照片及文件权限", new ClickCallBack() {
                                    @Override
                                    public void onClick(int clickType) {
                                        if (clickType == 1) {
                                            BusinessUtils.goToSetting(PersonalInfoActivity.this);
                                        }
                                    }
                                });
                    }
                }
            }).start();
        }
    }

    //打开相机
    private void takeCamera() {
        //准备拍照文件所在目录
        cameraFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 
        "com.android.property" + System.currentTimeMillis() + ".jpg");
        // Creates the Pictures directory if it does not exist yet.
        cameraFile.getParentFile().mkdirs();
        // The capture intent gives no output location, so the camera returns a small Bitmap under
        // the "data" extra, which the REQUEST_CODE_CAMERA branch reads.
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                REQUEST_CODE_CAMERA);
    }

    private void callToSystemGallery() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (AndPermission.hasPermissions(this, permissions)) {
            Intent intent;
            // The picker depends on the platform: ACTION_OPEN_DOCUMENT when isVersionTargetQ is
            // true, ACTION_GET_CONTENT below KitKat, and otherwise ACTION_PICK on the media-store
            // images.
            if (BusinessUtils.isVersionTargetQ(this)) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            } else {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            // Limits the picker to image types.
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_LOCAL);
        } else {
            AndPermission.with(this).runtime().permission(permissions).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    if (AndPermission.hasAlwaysDeniedPermission(PersonalInfoActivity.this, permissions)) {
                        DialogUtils.setPermissionsDialog(PersonalInfoActivity.this,
                                "该功能需允许读写设备上的照片及文件", new ClickCallBack() {
                                    @Override
                                    public void onClick(int clickType) {
                                        if (clickType == 1) {
                                            BusinessUtils.goToSetting(PersonalInfoActivity.this);
                                        }
                                    }
                                });
                    }
                }
            }).start();
        }
    }

    private void setImgPathValue(Uri uri) {
        // Turns the content uri into a file path that the upload can use.
        String imgPath = BusinessUtils.getRealFilePath(this, uri);
        updatePhoto(imgPath);
    }


    private void updatePhoto(String imgPath) {
        //开启loading
        if(loading!=null)loading.show();
        // The upload is keyed by the user name from the intent bean. Type 1 dismisses loading and
        // closes the screen; type 2 shows a failure toast and stays.
        BusinessUtils.modifyUserPhoto(imgPath, userAllInfoBean.getUser().getUserName(), new CallBackObject() {
            @Override
            public void onClick(int type, Object data) {
                if (type == 1) {
                    //关闭loading
                    if(loading!=null)loading.dismiss();
                    finish();
                }
                if (type == 2) {
                    ToastShowUtil.showToastCenter(PersonalInfoActivity.this,"头像更新失败");
                    //关闭loading
                    if(loading!=null)loading.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored with no message.
        if (resultCode == RESULT_OK) {//成功
            switch (requestCode) {
                case REQUEST_CODE_CAMERA://拍照
                    if (data != null) {
                        try {
                            //获取照片
                            Bundle bundle = data.getExtras();
                            // getExtras() may return null; the resulting exception is caught below
                            // and shows the same toast as the album.
                            Bitmap bitmap = (Bitmap) bundle.get("data");
                            // The thumbnail Bitmap is saved through bitmapToUri, then follows the
                            // same path lookup and upload as a picked image.
                            setImgPathValue(BusinessUtils.bitmapToUri(this, bitmap));
                            WeakReference<Object> objectWeakReference=
                                    new WeakReference<>(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastShowUtil.showToastCenter(this, "暂未找到图片");
                        }
                    }
                    break;
                case REQUEST_CODE_LOCAL://相册
                    if (data != null) {
                        try {
                            //获取图片在sd卡的地址
                            Uri imgUri = BusinessUtils.geturi(this, data);
                            if (imgUri != null) {
                                // This branch resolves the path through ImageUtils.getPath, while
                                // the camera branch uses BusinessUtils.getRealFilePath.
                                String path = ImageUtils.getPath(this, imgUri);
                                updatePhoto(path);
                            } else {
                                ToastShowUtil.showToastCenter(this, "暂未找到图片");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastShowUtil.showToastCenter(this, "暂未找到图片");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing any dialog still showing keeps its window from outliving the activity, and
        // nulling drops the reference.
        if (modifyNickNameDialog != null) {
            modifyNickNameDialog.dismiss();
            modifyNickNameDialog = null;
        }
        if (modifyRealNameDialog != null) {
            modifyRealNameDialog.dismiss();
            modifyRealNameDialog = null;
        }
        if (selectPhotoDialog != null) {
            selectPhotoDialog.dismiss();
            selectPhotoDialog = null;
        }
    }

    /**
     * On success the screen closes; the shown nickname is not updated here.
     */
    @Override
    public void modifyNickNameSuccess(ComonBean comonBean) {
        finish();
    }

    @Override
    public void modifyNickNameFail(String errorMsg) {
        ToastShowUtil.showToastCenter(this, errorMsg);
    }

    @Override
    public void modifyRealNameSuccess(ComonBean comonBean) {
        finish();
    }

    @Override
    public void modifyRealNameFail(String errorMsg) {
        ToastShowUtil.showToastCenter(this, errorMsg);
    }


    /**
     * This screen never calls logOff, so its result callbacks stay empty.
     */
    @Override
    public void logOffSuccess(ComonBean comonBean) {

    }

    @Override
    public void logOffFail(String errMsg) {

    }
}
