/*
 * Checks FcUpdateActivity's gating on a freshly built page, with no login. Saving or opening a
 * field before making the choices shows a toast and opens no dialog, and opening the state list
 * before a type is chosen is refused. Each chosen combination shows "---" in the fields it has no
 * use for and blocks them. Here choose clicks the state opener only while the state list is
 * hidden, because several combinations are chosen one after another on the same page.
 */
package com.android.zsj.ui.fc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.zsj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 复查更新's choice rules: nothing opens before the vision type and refraction state are chosen,
 * and the fields the chosen type (intSlType) has no use for show "---" and cannot be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class FcUpdateRulesTest {

    private FcUpdateActivity activity;

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void choose(int presbyopia, int sight, int state) {
        click(presbyopia);
        click(sight);
        // After the first choose the state list may still be showing, so its opener is clicked
        // only when ll_qg_status is not visible.
        if (activity.findViewById(R.id.ll_qg_status).getVisibility() != View.VISIBLE) {
            click(R.id.iv_qgstatus_sort);
        }
        click(state);
    }

    @Test
    public void choicesComeFirstAndUnusedFieldsShowDashes() {
        activity = Robolectric.buildActivity(FcUpdateActivity.class).setup().get();
        assertEquals("复查更新", text(R.id.tv_title));
        click(R.id.tv_update);
        assertEquals("请选择视力类型和屈光状态", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_qgstatus_sort);
        assertEquals("请选择视力类型", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_right_ly);
        assertEquals("请选择视力类型和屈光状态", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown yet in this test, so null proves that the field click opened no
        // picker.
        assertNull(ShadowDialog.getLatestDialog());

        // iv_sort reveals ll_sl_type, which holds the presbyopia and vision type choices.
        click(R.id.iv_sort);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sl_type).getVisibility());
        // 有老花, 近视, 近视 (1): no cylinder or axis
        choose(R.id.iv_ylh_check, R.id.iv_yjs_check, R.id.iv_js_check);
        assertEquals("近视", text(R.id.tv_qh_value));
        assertEquals("---", text(R.id.tv_right_zj));
        assertEquals("---", text(R.id.tv_left_zx));
        // Fields in use show 选择, and ADD shows its placeholder.
        assertEquals("选择", text(R.id.tv_right_qj));
        assertEquals("请输入add", text(R.id.tv_add));
        click(R.id.tv_left_zj);
        assertEquals("不能选择该项", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // 无老花, 近视, 近散 (12): no sphere and no ADD
        choose(R.id.iv_wlh_check, R.id.iv_yjs_check, R.id.iv_check_4);
        assertEquals("近散", text(R.id.tv_qh_value));
        assertEquals("---", text(R.id.tv_right_qj));
        assertEquals("---", text(R.id.tv_add));
        assertEquals("选择", text(R.id.tv_right_zj));

        // 远视 relabels the states and drops the chosen one
        click(R.id.iv_yys_check);
        assertEquals("远散", text(R.id.tv_qg_value_4));
        // Switching to 远视 hides the chosen state and brings the sphere back to 选择. Picking a field
        // is refused again until a state is chosen.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_qh_value).getVisibility());
        assertEquals("选择", text(R.id.tv_right_qj));
        click(R.id.tv_right_ly);
        assertEquals("请选择视力类型和屈光状态", ShadowToast.getTextOfLatestToast());
    }
}
