/*
 * Runs the older bind flow end to end under Robolectric: setUp logs in, grants the Bluetooth and
 * location permissions, turns the shadow adapter on and brings two devices near, and each test
 * then drives BindDeviceActivity or BindNextStepActivity by clicks. The tests check toasts,
 * started intents, preferences and the stub server's user record. bindList opens the list page in
 * bind or unbind mode from its two extras, text reads a TextView by id, and find searches a
 * dialog's views. The user's deviceSn is read while holding a lock on SERVER.store().
 */
package com.android.zsj.ui.binddevice;

import static com.android.zsj.ui.OlderSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;
import com.android.zsj.common.Constant;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.stub.Glasses;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderSupport;
import com.android.zsj.ui.OlderTestBase;
import com.android.zsj.ui.fc.FcUpdateActivity;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.GsonUtil;
import com.android.zsj.utils.PreUtils;
import com.google.gson.JsonObject;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The older 绑定设备 (bind and unbind) and 完善信息 (BindNextStepActivity) against the glasses and the server. */
@RunWith(RobolectricTestRunner.class)
public class BindOlderTest extends OlderTestBase {

    /**
     * Address of the glasses the bind tests expect to see listed, select and find stored as
     * DEVICE_SN.
     */
    private static final String MAC = "C8:47:8C:40:50:60";
    /**
     * Account from login() in setUp. The unbind test passes its userName to bindGlasses, and two
     * tests read its deviceSn to see what the server recorded.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        // Logs in before anything else so every page in these tests opens with a signed-in user.
        user = login();
        // All four permissions are granted up front so the page can search at once. The denial
        // test takes them away again with denyPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Bluetooth is switched on for the search the list page runs.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Two devices are nearby but only ZHJ1-B002 is expected in the list, so the Band 7 device
        // is the one that must be left out.
        new Glasses(MAC, "ZHJ1-B002").comeNear();
        new Glasses("00:11:22:33:44:55", "Band 7").comeNear();
    }

    /**
     * type sets the mode ("绑定设备" or "解绑设备" here), and devicesSn names the bound device in unbind
     * mode. setup() runs create through resume, so the page is live on return.
     */
    private BindDeviceActivity bindList(String type, String devicesSn) {
        return Robolectric.buildActivity(BindDeviceActivity.class, new Intent(app, BindDeviceActivity.class)
                .putExtra("type", type).putExtra("devicesSn", devicesSn)).setup().get();
    }

    /**
     * Works on any root, whether a page's decor view or a single list row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bindingListsOnlyTheGlassesWithSignalAndGoesOnWithTheChosenMac() {
        // No devicesSn, since nothing is bound yet in bind mode.
        BindDeviceActivity bind = bindList("绑定设备", null);
        assertEquals("下一步", text(bind.getWindow().getDecorView(), R.id.tv_next_step));
        ListView list = bind.findViewById(R.id.lv_data);
        // Waits for the first scan result. The next line then advances fake time so the search can
        // end and the spinner can hide.
        await(() -> list.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the search's three steps
        assertEquals(View.GONE, bind.findViewById(R.id.loading_progress).getVisibility());
        // Exactly one row: the Band 7 device was near but is not listed.
        assertEquals(1, list.getAdapter().getCount());
        View item = row(list, 0);
        assertEquals("ZHJ1-B002", text(item, R.id.tv_name));
        assertEquals(MAC, text(item, R.id.tv_uid));
        // The row shows the signal as a number followed by dBm.
        assertEquals("-58dBm", text(item, R.id.tv_sign));

        // With no row selected, next only shows a toast and starts nothing. After row 0 is
        // clicked, the same button opens BindNextStepActivity with the MAC under "deviceSn".
        bind.findViewById(R.id.tv_next_step).performClick();
        assertEquals("请选择要绑定的设备", ShadowToast.getTextOfLatestToast());
        list.performItemClick(item, 0, 0);
        bind.findViewById(R.id.tv_next_step).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindNextStepActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MAC, next.getStringExtra("deviceSn"));
    }

    @Test
    public void aPermissionDeniedOnceIsNotAskedAgainOnResume() {
        // The same array, in the same order, is denied, checked for a rationale and answered with
        // denials.
        String[] bluetooth = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).denyPermissions(bluetooth);
        // A rationale of true on the first permission marks the denial as not permanent.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(bluetooth[0], true);
        // Binding to a real BridgeService instance lets the permission request go on to
        // BridgeActivity.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        ActivityController<BindDeviceActivity> page = Robolectric.buildActivity(BindDeviceActivity.class,
                new Intent(app, BindDeviceActivity.class).putExtra("type", "绑定设备")).setup();
        // The page starts the permission prompt asynchronously, so the test waits until an intent
        // is queued.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), prompt.getComponent().getClassName());
        // The user denies (not for good) and the prompt closes over the page.
        page.pause();
        // One PERMISSION_DENIED for each entry of bluetooth, index for index.
        int[] denied = new int[bluetooth.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, prompt).setup().get();
        // Clearing here means that only activities started after the denial can show up at the
        // final check.
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog
        // Hands the all-denied result to the bridge while the list page is paused.
        bridge.onRequestPermissionsResult(1, bluetooth, denied);
        // Resume is where a second request would be made. quiet() runs the pending work before the
        // check that nothing new was started.
        page.resume();
        quiet();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void unbindingShowsTheBoundDeviceAndClearsIt() {
        // A separate address, so the device bound here is not confused with MAC.
        String sn = "C8:47:8C:40:50:61";
        new Glasses(sn, "ZHISHIJ-C3").comeNear();
        // Binds the glasses to this user on the server, then logs in again before the page opens.
        bindGlasses(user.get("userName").getAsString(), sn);
        login(user);
        // Unbind mode with the bound sn. The single row is asserted at once, with no scan wait.
        BindDeviceActivity unbind = bindList("解绑设备", sn);
        assertEquals("解除绑定", text(unbind.getWindow().getDecorView(), R.id.tv_next_step));
        assertEquals("我的设备", text(unbind.getWindow().getDecorView(), R.id.tv_devices_tip));
        ListView list = unbind.findViewById(R.id.lv_data);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("ZHISHIJ-C3", text(row(list, 0), R.id.tv_name));

        // Selects the bound row and presses 解除绑定. The page finishes once the unbind is done.
        list.performItemClick(row(list, 0), 0, 0);
        unbind.findViewById(R.id.tv_next_step).performClick();
        await(unbind::isFinishing);
        // The default "x" would come back if the key were missing, so "" shows that the key is
        // present and was emptied.
        assertEquals("", PreUtils.get("DEVICE_SN", "x"));
        // Holds the store's lock while reading the shared user object.
        synchronized (SERVER.store()) {
            assertEquals("", user.get("deviceSn").getAsString());
        }
    }

    @Test
    public void nextStepNeedsTheVisionDataThenBindsStoresTheRowsAndReturnsToTraining() {
        // Opened first so the last checks can show that finishing the next step also finishes this
        // list page.
        BindDeviceActivity bind = bindList("绑定设备", null);
        BindNextStepActivity step = Robolectric.buildActivity(BindNextStepActivity.class,
                new Intent(app, BindNextStepActivity.class).putExtra("deviceSn", MAC)).setup().get();
        View root = step.getWindow().getDecorView();
        TextView rule = step.findViewById(R.id.tv_rule);
        ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(rule);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MyCustomWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiUrl.REGIS_RULE, page.getStringExtra("url"));

        // Confirm is refused until the vision data exists. tv_sl_data then asks for the name first
        // and the birthday second, and each fix moves on to the next message.
        step.findViewById(R.id.tv_confirm_bind).performClick();
        assertEquals("请先填写基本信息", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.tv_sl_data).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) step.findViewById(R.id.et_name)).setText("小红");
        step.findViewById(R.id.tv_sl_data).performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // The date dialog's first NumberPicker is the year, ranging from 1900 to 2099. Confirming
        // without scrolling keeps today, shown as BusinessUtils.getTimes formats it.
        step.findViewById(R.id.tv_select_birthday).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = find(picker, NumberPicker.class, null);
        assertEquals(1900, year.getMinValue());
        assertEquals(2099, year.getMaxValue());
        find(picker, TextView.class, "确定").performClick();
        assertEquals(BusinessUtils.getTimes(new Date()), text(root, R.id.tv_select_birthday));
        // With 女 chosen, the vision intent carries sex 0.
        step.findViewById(R.id.tv_woman).performClick();

        step.findViewById(R.id.tv_sl_data).performClick();
        // With name, birthday and sex set, tv_sl_data starts FcUpdateActivity for a result instead
        // of showing a toast.
        ShadowActivity.IntentForResult vision = shadowOf(step).getNextStartedActivityForResult();
        assertEquals(FcUpdateActivity.class.getName(), vision.intent.getComponent().getClassName());
        assertEquals("视力数据", vision.intent.getStringExtra("title"));
        assertEquals("小红", vision.intent.getStringExtra("name"));
        assertEquals(0, vision.intent.getIntExtra("sex", -1));
        // what 视力数据 leaves behind (its own job): the server's answer to saveCustInfo on its screen, RESULT_OK
        ApiStore store = SERVER.store();
        // Map.of is immutable, so it is copied into a HashMap before being passed to the service.
        // The blocking call returns the stub server's answer.
        Map<String, Object> info = new HashMap<>(Map.of("custName", "小红", "rightOphthalmoscope", "-1.00"));
        JsonObject saved = RetrofitUtils.getService().saveUserInfoSlData(info).toBlocking().first();
        Robolectric.buildActivity(FcUpdateActivity.class, vision.intent).create().get()
                .saveUserInfoSlDataSuccess(GsonUtil.parseJsonToBean(saved.toString(), ComonBean.class));
        // Sending RESULT_OK back to the step page turns tv_sl_data into the completed label.
        shadowOf(step).receiveResult(vision.intent, Activity.RESULT_OK, new Intent());
        assertEquals("视力数据填写完成", text(root, R.id.tv_sl_data));

        // Binding now goes through: the step page finishes, starts MainActivity, sets
        // IS_SHOW_XLDT_PAGE and finishes the bind list.
        step.findViewById(R.id.tv_confirm_bind).performClick();
        await(step::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Constant.IS_SHOW_XLDT_PAGE);
        assertTrue(bind.isFinishing());
        assertEquals(MAC, PreUtils.get("DEVICE_SN", ""));
        // DEVICE_RUN_DATA is stored as JSON. Parsed back into DevicesDataBean, it holds three
        // CORE_LIST rows.
        DevicesDataBean rows = GsonUtil.parseJsonToBean((String) PreUtils.get("DEVICE_RUN_DATA", ""), DevicesDataBean.class);
        assertEquals(3, rows.getCORE_LIST().size());
        synchronized (store) {
            assertEquals(MAC, user.get("deviceSn").getAsString());
        }
    }

    /** The first view of that class under root (with that text, if given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth-first, checking a view before its children and the children in index
        // order, so the first match in that order is returned. contentEquals compares spanned text
        // by its characters.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Returns null when no view matches. The callers here use the result directly.
        return null;
    }
}
