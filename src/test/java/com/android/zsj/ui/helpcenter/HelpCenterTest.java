/*
 * Tests the help center screens against the test server. A @Before method signs in and keeps the
 * user name. That name is passed as the USER_NAME extra and is also the author of every feedback
 * the `feedback` helper posts through BusinessUtils.saveYjfk. Each test builds an activity with
 * Robolectric and checks its views, the intents it starts and its toasts. Started intents are read
 * one at a time through `next`. The tests cover the feedback count badge, the FAQ list with
 * search, expand and paging, the feedback list with photos, replies and reload on resume, the
 * picture viewer counter, the new-feedback form and the photo picker.
 */
package com.android.zsj.ui.helpcenter;

import static com.android.zsj.ui.OlderSupport.loadMore;
import static com.android.zsj.ui.OlderSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.bean.UploadPhotoBean;
import com.android.zsj.stub.BackOffice;
import com.android.zsj.ui.OlderSupport;
import com.android.zsj.ui.OlderTestBase;
import com.android.zsj.ui.ViewPictureActivity;
import com.android.zsj.utils.BusinessUtils;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 帮助中心, 常见问题答疑 / 联系我们 / 适用人群指南, 意见反馈 with its form, photo picker and pictures, against the server. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest extends OlderTestBase {

    /**
     * Set fresh before each test by signedIn and read by the helpers and by every screen that
     * takes USER_NAME.
     */
    private String userName;

    @Before
    public void signedIn() {
        // login() returns the user as a JsonObject; only its userName is kept.
        userName = login().get("userName").getAsString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every bean gets id 1, so several photos in one request share that id; the path points at the
     * file that OlderSupport.photo creates for the name.
     */
    private static UploadPhotoBean photo(String name) {
        UploadPhotoBean bean = new UploadPhotoBean();
        bean.setId(1);
        bean.setPath(OlderSupport.photo(name).getPath());
        return bean;
    }

    /** Posts a feedback as 意见反馈's 提交 does. */
    private void feedback(String content, UploadPhotoBean... photos) {
        // The answer is held in a one-element array because the lambda can only write to an
        // effectively final local. 0 means the callback has not run yet.
        int[] answer = {0};
        BusinessUtils.saveYjfk(List.of(photos), "", content, userName, (type, bean) -> answer[0] = type);
        // Blocks until the callback fires; the assert then requires type 1, so a rejected upload
        // fails the test here instead of in a later count.
        await(() -> answer[0] != 0);
        assertEquals(1, answer[0]);
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // activity started after the previous check.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void helpCenterShowsTheFeedbackCountAndOpensEachPage() {
        // Both feedbacks exist before the screen is built, so the badge must read 2.
        feedback("第一条", photo("a"));
        feedback("第二条", photo("b"));
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(app, HelpCenterActivity.class).putExtra("USER_NAME", userName)).setup().get();
        TextView count = help.findViewById(R.id.tv_yjfk_count);
        // The badge stays hidden until the count arrives from the server.
        await(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());

        // All three entries open CommonQuestionActivity and differ only in the title extra; ids[i]
        // is paired with titles[i].
        int[] ids = {R.id.ll_common_question, R.id.ll_contract_us, R.id.ll_zn};
        String[] titles = {"常见问题答疑", "联系我们", "智视镜适用人群指南"};
        for (int i = 0; i < ids.length; i++) {
            help.findViewById(ids[i]).performClick();
            Intent page = next();
            assertEquals(CommonQuestionActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }
        help.findViewById(R.id.ll_yjfk).performClick();
        Intent yjfk = next();
        assertEquals(YjfkActivity.class.getName(), yjfk.getComponent().getClassName());
        assertEquals(userName, yjfk.getStringExtra("USER_NAME"));
    }

    /**
     * The title extra alone decides which of the three pages the screen shows.
     */
    private CommonQuestionActivity question(String title) {
        return Robolectric.buildActivity(CommonQuestionActivity.class,
                new Intent(app, CommonQuestionActivity.class).putExtra("title", title)).setup().get();
    }

    @Test
    public void questionsAreListedSearchedAndOpenedAndTheOtherPagesShowTheirParts() {
        CommonQuestionActivity faq = question("常见问题答疑");
        ListView list = faq.findViewById(R.id.lv_data);
        // Four questions are listed before any extra ones are added.
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals("设备无法连接怎么办", text(row(list, 0), R.id.tv_title));

        EditText search = faq.findViewById(R.id.et_search);
        search.setText("绑定");
        // The search runs on the IME send action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> list.getAdapter().getCount() == 1);
        View item = row(list, 0);
        assertEquals("如何绑定设备", text(item, R.id.tv_title));
        TextView content = item.findViewById(R.id.tv_content);
        // Expanding sets max lines to 100 and collapsing returns them to 2, and the label swaps
        // between 收起 and 展开.
        item.findViewById(R.id.ll_export).performClick();
        assertEquals("收起", text(item, R.id.tv_export));
        assertEquals(100, content.getMaxLines());
        item.findViewById(R.id.ll_export).performClick();
        assertEquals("展开", text(item, R.id.tv_export));
        assertEquals(2, content.getMaxLines());
        // The search icon here clears the query.
        faq.findViewById(R.id.iv_search).performClick();
        assertEquals("", search.getText().toString());

        CommonQuestionActivity contact = question("联系我们");
        // The contact page shows the about-us block and hides the refreshable list.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.ll_about_us).getVisibility());
        assertEquals(View.GONE, contact.findViewById(R.id.srl_layout).getVisibility());

        ListView guide = question("智视镜适用人群指南").findViewById(R.id.lv_data);
        // Counted right after setup, with no await, so the three guide rows are in the adapter as
        // soon as the screen is set up.
        assertEquals(3, guide.getAdapter().getCount());
        assertEquals("特殊人群使用规范", text(row(guide, 2), R.id.tv_title));

        // With twelve questions a drag up at the bottom adds page 2; after a search it pages the hits.
        for (int i = 1; i <= 8; i++) {
            // Four existing plus eight added gives twelve: page 1 holds 10 and load-more adds the
            // remaining 2.
            BackOffice.ask(SERVER, "训练问题" + i, "答复" + i);
        }
        CommonQuestionActivity more = question("常见问题答疑");
        ListView all = more.findViewById(R.id.lv_data);
        await(() -> all.getAdapter().getCount() == 10);
        View layout = more.findViewById(R.id.srl_layout);
        loadMore(all, layout);
        await(() -> all.getAdapter().getCount() == 12);
        EditText find = more.findViewById(R.id.et_search);
        find.setText("绑定");
        find.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The search result replaces the twelve rows with the single hit.
        await(() -> all.getAdapter().getCount() == 1);
        loadMore(all, layout);
        quiet();
        // The count is still one after quiet(): loading more on a one-hit search adds no rows.
        assertEquals(1, all.getAdapter().getCount());
    }

    @Test
    public void feedbackListShowsPhotosAndReplyReloadsOnResumeAndOpensPicturesAndTheForm() {
        // One feedback with two photos, so the row's grid has exactly two cells and no add tile.
        feedback("镜腿有点松", photo("a"), photo("b"));
        // The reply is shown with the 客服： prefix.
        BackOffice.reply(SERVER, userName, "已为您安排更换");
        // The controller is kept so the test can drive pause and resume later to trigger reloads.
        ActivityController<YjfkActivity> controller = Robolectric.buildActivity(YjfkActivity.class,
                new Intent(app, YjfkActivity.class).putExtra("USER_NAME", userName)).setup();
        YjfkActivity yjfk = controller.get();
        ListView list = yjfk.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 1);
        View item = row(list, 0);
        assertEquals("镜腿有点松", text(item, R.id.tv_yjfk_content));
        assertEquals("客服：已为您安排更换", text(item, R.id.tv_reply_content));
        GridView photos = item.findViewById(R.id.gv_photo);
        assertEquals(2, photos.getAdapter().getCount());
        View cell = row(photos, 0);   // the photo, not an add tile
        assertEquals(View.VISIBLE, cell.findViewById(R.id.rl_photo).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.ll_add_photo).getVisibility());

        // Tapping the second photo opens the viewer at index 1 with both paths. The paths are
        // server-relative under profile/upload/, which shows they come from the upload and not
        // from the local files.
        photos.performItemClick(row(photos, 1), 1, 1);
        Intent picture = next();
        assertEquals(ViewPictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(1, picture.getIntExtra("curPosition", -1));
        assertEquals(2, picture.getStringArrayListExtra("imgList").size());
        assertTrue(picture.getStringArrayListExtra("imgList").get(1).startsWith("profile/upload/"));

        yjfk.findViewById(R.id.iv_add_yjfk).performClick();
        // The add button only passes the user name on; the form itself is tested separately.
        assertEquals(userName, next().getStringExtra("USER_NAME"));
        feedback("充电很慢", photo("c"));
        // The new feedback only appears after pause and resume, so the list reloads in onResume.
        controller.pause().resume();
        await(() -> list.getAdapter().getCount() == 2);

        // Eleven in all: a drag up at the bottom adds page 2 below page 1.
        for (int i = 3; i <= 11; i++) {
            feedback("第" + i + "条", photo("d"));
        }
        controller.pause().resume();
        await(() -> list.getAdapter().getCount() == 10);
        loadMore(list, yjfk.findViewById(R.id.srl_layout));
        await(() -> list.getAdapter().getCount() == 11);
    }

    @Test
    public void pictureScreenPagesWithItsCounter() {
        // With curPosition 1 and three paths the counter reads "2/3", a one-based position over
        // the total; moving to item 2 gives "3/3".
        ArrayList<String> paths = new ArrayList<>(List.of("profile/upload/1.jpg", "profile/upload/2.jpg", "profile/upload/3.jpg"));
        ViewPictureActivity view = Robolectric.buildActivity(ViewPictureActivity.class, new Intent(app, ViewPictureActivity.class)
                .putExtra("curPosition", 1).putStringArrayListExtra("imgList", paths)).setup().get();
        assertEquals("2/3", text(view.getWindow().getDecorView(), R.id.tv_page));
        ((androidx.viewpager.widget.ViewPager) view.findViewById(R.id.vp_photo)).setCurrentItem(2);
        assertEquals("3/3", text(view.getWindow().getDecorView(), R.id.tv_page));
    }

    @Test
    public void newFeedbackTakesTextAndPhotosFromThePickerAndShowsInTheList() {
        AddYjfkActivity form = Robolectric.buildActivity(AddYjfkActivity.class,
                new Intent(app, AddYjfkActivity.class).putExtra("USER_NAME", userName)).setup().get();
        // Validation order: empty content is refused first, then content without a photo.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入您的宝贵意见及建议......", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        GridView grid = form.findViewById(R.id.gv_photo);
        // With no photos the grid holds only the add tile, at position 0.
        grid.performItemClick(row(grid, 0), 0, 0);
        Intent pick = next();
        assertEquals(AddPhotoActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<UploadPhotoBean> picked = new ArrayList<>(List.of(photo("x"), photo("y")));
        // Two beans returned from the picker give three cells: two photos and the add tile.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imgList", (Serializable) picked));
        assertEquals(3, grid.getAdapter().getCount());
        // Deleting the first photo leaves one photo and the add tile, so the add tile moves to
        // position 1.
        row(grid, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        // the add tile again, then back out of the picker
        grid.performItemClick(row(grid, 1), 1, 0);
        // A cancelled result with null data leaves the grid as it was.
        shadowOf(form).receiveResult(next(), Activity.RESULT_CANCELED, null);

        form.findViewById(R.id.tv_commit).performClick();
        // The form finishes only after the upload succeeds.
        await(form::isFinishing);
        YjfkActivity yjfk = Robolectric.buildActivity(YjfkActivity.class,
                new Intent(app, YjfkActivity.class).putExtra("USER_NAME", userName)).setup().get();
        ListView list = yjfk.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("希望增加夜间模式", text(row(list, 0), R.id.tv_yjfk_content));
        // The one photo left after the delete is all the list row shows.
        assertEquals(1, ((GridView) row(list, 0).findViewById(R.id.gv_photo)).getAdapter().getCount());
    }

    @Test
    public void photoPickerAsksPermissionsAddsFromGalleryAndCameraSelectsClearsAndReturnsTheChosen() {
        // Binds the permission library's bridge service through the shadow, so its bindService
        // call reaches a real binder in the test.
        IBinder bridge = Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class), bridge);
        AddPhotoActivity picker = Robolectric.buildActivity(AddPhotoActivity.class, new Intent(app, AddPhotoActivity.class)
                .putExtra("imgList", new ArrayList<UploadPhotoBean>())).setup().get();
        GridView grid = picker.findViewById(R.id.gv_photo);
        TextView count = picker.findViewById(R.id.tv_photo_count);
        // The counter is selected photos out of a limit of 6.
        assertEquals("0/6", count.getText().toString());
        // Before any permission is granted, choosing 相册 starts the permission BridgeActivity
        // instead of the gallery.
        grid.performItemClick(row(grid, 0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BridgeActivity.class.getName(), next().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File galleryPhoto = OlderSupport.photo("gallery");
        grid.performItemClick(row(grid, 0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals("image/*", gallery.intent.getType());
        // The gallery answers with a file URI, and the camera answers with a bitmap in the "data"
        // extra.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(galleryPhoto)));
        grid.performItemClick(row(grid, 0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Two added photos plus the add tile, which is still at position 0 because every add above
        // tapped position 0.
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(row(grid, 1), 1, 1);
        // Tapping a photo selects it (1/6), and tv_cancle clears the selection (0/6).
        assertEquals("1/6", count.getText().toString());
        picker.findViewById(R.id.tv_cancle).performClick();
        assertEquals("0/6", count.getText().toString());
        grid.performItemClick(row(grid, 2), 2, 2);
        picker.findViewById(R.id.tv_commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Unchecked cast of the serializable "imgList" extra back to a list of beans.
        List<UploadPhotoBean> chosen = (List<UploadPhotoBean>) shadowOf(picker).getResultIntent().getSerializableExtra("imgList");
        assertEquals(1, chosen.size());
        // The single chosen entry is a .jpg whose path is not the gallery file's own path.
        assertTrue(chosen.get(0).getPath().endsWith(".jpg") && !chosen.get(0).getPath().equals(galleryPhoto.getPath()));
    }
}
