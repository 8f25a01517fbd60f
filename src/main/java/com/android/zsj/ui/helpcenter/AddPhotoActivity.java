/*
 * Lets the user gather up to six photos from the gallery or camera, mark which ones to keep, and
 * return the marked ones as the "imgList" result. The incoming "imgList" list is placed after a
 * placeholder entry with id -1, which the grid draws as the add tile. Tapping that tile opens the
 * source dialog, which goes through a runtime permission check before the gallery or camera
 * request starts. onActivityResult turns the returned picture into a path and appends a bean to
 * the shared photoList, which both the adapter and the selection counter read. Commit strips the
 * placeholder and unmarked entries before calling setResult.
 */
package com.android.zsj.ui.helpcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.UploadPhotoBean;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.ImageUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomGridView;
import com.google.android.material.imageview.ShapeableImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddPhotoActivity extends BasePresenterActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Despite acting as a cancel link, this view does not close the screen; it clears every
     * selection mark.
     */
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.gv_photo)
    CustomGridView cgvPhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Shows the marked count as "n/6", refreshed by showSelectCount.
     */
    @BindView(R.id.tv_photo_count)
    TextView tvPhotoCount;

    // 已选择张数
    private int selectPhotoCount;
    /**
     * After initIntent, index 0 holds the placeholder (id -1) and real photos follow. The item
     * click handler reads adapter.getItem(position) but writes photoList.get(position), so the
     * adapter data and this list must stay in the same order.
     */
    private List<UploadPhotoBean> photoList = new ArrayList<>();
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    private Dialog selectPhotoDialog;
    private AAComAdapter<UploadPhotoBean> adapter;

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
        setContentView(R.layout.activity_add_photo);
    }

    @Override
    protected void initData() {
        // initIntent fills photoList first, so setPhotoData at the end of initAdapter hands the
        // adapter the filled list.
        initIntent();
        initAdapter();
        ivBack.setOnClickListener(onClick);
        tvCommit.setOnClickListener(onClick);
        tvCancle.setOnClickListener(onClick);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == ivBack) {
                finish();
            }
            if (view == tvCommit) {
                backToPage();
            }
            if (view == tvCancle) {
                // A list holding only the placeholder (size 1, id -1) has no photos to unmark, so
                // the user is asked to choose one first.
                if (photoList != null && photoList.size() > 0) {
                    if (photoList.size() == 1 && photoList.get(0).getId() == -1) {
                        ToastShowUtil.showToastCenter(AddPhotoActivity.this, "请先选择图片");
                    } else {
                        // Clears every mark, then refreshes both the grid and the counter so they
                        // agree.
                        for (int i = 0; i < photoList.size(); i++) {
                            if (photoList.get(i).isSelect()) {
                                photoList.get(i).setSelect(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        showSelectCount();
                    }
                }
            }
        }
    };

    // 初始化携带信息
    private void initIntent() {
        // Clearing first makes the method restart from scratch, and adding the placeholder before
        // the incoming photos puts the add tile at grid position 0.
        photoList.clear();
        UploadPhotoBean add = new UploadPhotoBean();
        add.setId(-1);
        add.setPath("");
        add.setSelect(false);
        photoList.add(add);
        Intent intent = this.getIntent();
        // Unchecked cast of the Serializable extra. AddYjfkActivity sends a copy of its list with
        // its own placeholder removed, so this screen's placeholder is the only one.
        List<UploadPhotoBean> photoLists = (List<UploadPhotoBean>) intent.getSerializableExtra("imgList");
        photoList.addAll(photoLists);
        showSelectCount();
    }

    // 初始化adapter
    private void initAdapter() {
        // Built over an empty list; the real data arrives through setPhotoData at the end of this
        // method.
        adapter = new AAComAdapter<UploadPhotoBean>(this, R.layout.photo_item_layout, new ArrayList<UploadPhotoBean>(), false) {
            @Override
            public void convert(AAViewHolder helper, UploadPhotoBean item) {
                ShapeableImageView ivPhoto = helper.getShapeableImageView(R.id.siv_photo);
                ImageView ivSelectPhoto = helper.getImage(R.id.iv_select_photo);
                RelativeLayout rlPhoto = helper.getRela(R.id.rl_photo);
                View viewBg = helper.getView(R.id.view_bg);
                ImageView ivSelect = helper.getImage(R.id.iv_select);
                // The placeholder shows only the add icon. Real photos load their image, and the
                // dimmed overlay and tick appear only when the photo is marked.
                if (item.getId() == -1) {
                    ivSelectPhoto.setVisibility(View.VISIBLE);
                    rlPhoto.setVisibility(View.GONE);
                } else {
                    ivSelectPhoto.setVisibility(View.GONE);
                    rlPhoto.setVisibility(View.VISIBLE);
                    BusinessUtils.setLoadImg(AddPhotoActivity.this, item.getPath(), ivPhoto);
                    if (item.isSelect()) {
                        viewBg.setVisibility(View.VISIBLE);
                        ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        viewBg.setVisibility(View.GONE);
                        ivSelect.setVisibility(View.GONE);
                    }
                }
            }
        };
        cgvPhoto.setAdapter(adapter);
        cgvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the placeholder opens the source dialog; a tap on any other tile flips
                // its mark and recounts.
                if (adapter.getItem(position).getId() == -1) {
                    showSelectPhotoDialog();
                } else {
                    if (adapter.getItem(position).isSelect()) {
                        // 取消选中
                        photoList.get(position).setSelect(false);
                    } else {
                        photoList.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    showSelectCount();
                }
            }
        });
        setPhotoData();
    }

    // 显示已选择张数
    private void showSelectCount() {
        // Recounts from zero on every call, so the total stays right after any toggle or clear.
        // Example: three photos with two marked gives "2/6". backToPage relies on this field.
        selectPhotoCount = 0;
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).isSelect()) {
                    selectPhotoCount += 1;
                }
            }
        }
        tvPhotoCount.setText(selectPhotoCount + "/6");
    }


    // 弹出选择拍照,相册
    private void showSelectPhotoDialog() {
        // The dialog reports 1 for the gallery and 2 for the camera; other values do nothing.
        selectPhotoDialog = DialogUtils.showSelectPhotoDialog(AddPhotoActivity.this, new ClickCallBack() {
            @Override
            public void onClick(int type) {
                // 相册
                if (type == 1) {
                    callToSystemGallery();
                }
                if (type == 2) {
                    callToSystemCamera();
                }
            }
        });
    }

    // 设置数据
    private void setPhotoData() {
        adapter.resetData(photoList);
    }

    // 调用相机
    private void callToSystemCamera() {
        // Taking a photo needs the camera permission as well as the two storage permissions.
        String[] permissionArray = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        boolean isHCPermission = AndPermission.hasPermissions(this, permissionArray);
        // Only a denial handler is registered here; takeCamera runs only on the branch where all
        // three permissions are already held.
        if (!isHCPermission) {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissionArray)
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // The settings dialog appears only when a permission has been denied
                            // permanently; a plain denial just returns.
                            if (AndPermission.hasAlwaysDeniedPermission(AddPhotoActivity.this, permissionArray)) {
                                // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                                DialogUtils.setPermissionsDialog(AddPhotoActivity.this, "该功能需允许拍摄照片和读写设备上的照片及文件权限", new ClickCallBack() {
                                    @Override
                                    public void onClick(int type) {
                                        // Choice 1 in the permission dialog opens the app's system
                                        // settings.
                                        if (type == 1) {
                                            BusinessUtils.goToSetting(AddPhotoActivity.this);
                                        }
                                    }
                                });
                            }
                        }
                    }).start();
        } else {
            takeCamera();
        }
    }

    /**
     * Set by takeCamera to a timestamped file under the public Pictures directory.
     */
    private File cameraFile;
    /**
     * These request codes route results to the matching case in onActivityResult.
     */
    protected static final int REQUEST_CODE_CAMERA = 1;
    protected static final int REQUEST_CODE_LOCAL = 2;

    /**
     * 照相获取图片
     */
    private void takeCamera() {
        cameraFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES),
                "com.android.property"+ System.currentTimeMillis() + ".jpg");
        // Creates the Pictures directory if it is missing.
        cameraFile.getParentFile().mkdirs();
        // The capture intent carries no output URI, so the camera returns only a small thumbnail
        // Bitmap in the "data" extra, which onActivityResult reads.
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                REQUEST_CODE_CAMERA);
    }


    /**
     * 调用系统相册
     */
    private void callToSystemGallery() {
        String[] permissionArray = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        boolean isHCPermission = AndPermission.hasPermissions(this, permissionArray);
        if (!isHCPermission) {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissionArray)
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (AndPermission.hasAlwaysDeniedPermission(AddPhotoActivity.this, permissionArray)) {
                                // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                                DialogUtils.setPermissionsDialog(AddPhotoActivity.this, "该功能需允许读写设备上的照片及文件", new ClickCallBack() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 1) {
                                            BusinessUtils.goToSetting(AddPhotoActivity.this);
                                        }
                                    }
                                });
                            }
                        }
                    }).start();
        } else {
            Intent intent;
            if (BusinessUtils.isVersionTargetQ(this)) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_LOCAL);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);


                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);


                }
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_LOCAL);
            }
        }
    }

    private void setImgPathValue(Uri imgUri) {
        // Resolves the content URI to a file path so it can be stored in the bean like gallery
        // picks.
        String imgPath = BusinessUtils.getRealFilePath(this, imgUri);
        setImgPath(imgPath);
    }

    // 添加图片
    private void setImgPath(String imgPath) {
        // The list includes the placeholder, so 7 entries means 6 photos. Example: with six photos
        // plus the placeholder the size is 7, and a seventh photo is refused with a toast.
        if (photoList.size() >= 7) {
            ToastShowUtil.showToastCenter(this, "最多添加6张图片");
        } else {
            UploadPhotoBean bean = new UploadPhotoBean();
            // Id 1 marks a real photo, as opposed to the placeholder's -1. New photos start
            // unmarked, so the user must tap them to include them in the result.
            bean.setId(1);
            bean.setPath(imgPath);
            bean.setSelect(false);
            photoList.add(bean);
            adapter.resetData(photoList);
        }
    }

    // 选中图片，返回上一页面
    private void backToPage() {
        // selectPhotoCount is the value last computed by showSelectCount.
        if (selectPhotoCount == 0) {
            ToastShowUtil.showToastCenter(this, "还未选择图片");
        } else {
            // 把 没选中的去掉
            for (int i = photoList.size() - 1; i >= 0; i--) {
                if (photoList.get(i).getId() == -1) {
                    photoList.remove(i);
                }
                if (!photoList.get(i).isSelect()) {
                    photoList.remove(i);
                }
            }
            Intent intent = new Intent();
            // photoList is an ArrayList, so the cast holds. AddYjfkActivity reads the list back
            // under the same "imgList" key.
            intent.putExtra("imgList", (Serializable) photoList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    if (data != null) {
                        try {
                            // The thumbnail Bitmap is turned into a URI and then into a path. A
                            // failure is only logged, with no message to the user.
                            Bitmap bm = (Bitmap) data.getExtras().get("data");
                            setImgPathValue(BusinessUtils.bitmapToUri(this, bm));
                            WeakReference<Bitmap> weakReference = new WeakReference<>(bm);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CODE_LOCAL:
                    if (data != null) {
                        try {
                            // A null URI and any thrown exception both show the same "image not
                            // found" toast.
                            Uri uri = BusinessUtils.geturi(this, data);
                            if (uri != null) {
                                String imgPath = ImageUtils.getPath(this, uri);
                                setImgPath(imgPath);
                            } else {
                                ToastShowUtil.showToastCenter(this, "暂未找到图片");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastShowUtil.showToastCenter(this, "暂未找到图片");
                        }
                    }

                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from staying attached to the destroyed activity's
        // window.
        if (selectPhotoDialog != null) {
            selectPhotoDialog.dismiss();
            selectPhotoDialog = null;
        }
    }
}
