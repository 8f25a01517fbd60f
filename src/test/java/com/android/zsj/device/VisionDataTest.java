/*
 * Robolectric test of the vision data screen, opened with an empty CustInfoBean. Choosing no
 * presbyopia with myopia must lock three pickers. Commit first asks for the choices and then for
 * the naked right-eye value. Once every open picker is confirmed, the screen finishes with
 * RESULT_OK and the bean as JSON.
 */
package com.android.zsj.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.R;
import com.android.zsj.data.bean.CustInfoBean;
import com.android.zsj.ui.device.VisionDataActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 视力数据 for binding: the choices set cansType and lock pickers; 提交 checks, then returns the bean. */
@RunWith(RobolectricTestRunner.class)
public class VisionDataTest {

    @Test
    public void noPresbyopiaMyopiaGivesType9LocksCylinderAxisAndAddAndReturnsTheFilledBean() {
        VisionDataActivity screen = Robolectric.buildActivity(VisionDataActivity.class,
                VisionDataActivity.Companion.getIntent(ApplicationProvider.getApplicationContext(), new CustInfoBean())).setup().get();
        screen.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择视力类型和屈光状态", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.cbNotPresbyopia, R.id.cbHaveMyopia, R.id.clState, R.id.rbState1}) {
            screen.findViewById(id).performClick();
        }
        screen.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择右眼裸眼视力值", ShadowToast.getTextOfLatestToast());

        // A locked picker opens no dialog when tapped.
        for (int id : new int[]{R.id.vdOdColumn, R.id.vdOdAxial, R.id.vdAdd}) {
            ((ViewGroup) screen.findViewById(id)).getChildAt(0).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        }
        for (int id : new int[]{R.id.vdNakedOd, R.id.vdNakedOs, R.id.vdNakedOu, R.id.vdCorrectOd, R.id.vdCorrectOs,
                R.id.vdCorrectOu, R.id.vdOdBall, R.id.vdOsBall, R.id.vdAdjust}) {
            ((ViewGroup) screen.findViewById(id)).getChildAt(0).performClick();
            // Each picker's dialog is confirmed with its preset value, and the reset makes the
            // next getLatestDialog see only the next picker's dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            ShadowDialog.reset();
        }
        screen.findViewById(R.id.btnCommit).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the bean as a JSON string under CustInfoBean, which is parsed back
        // with Gson.
        CustInfoBean bean = new Gson().fromJson(shadowOf(screen).getResultIntent().getStringExtra("CustInfoBean"), CustInfoBean.class);
        assertEquals(9, bean.getCansType());
        // The confirmed presets give 4.0 and -0.25, while the three locked fields stay empty.
        assertEquals(List.of("4.0", "-0.25", "", "", ""), List.of(bean.getUncorrectedVisionRight(), bean.getRightOphthalmoscope(),
                bean.getRightColonoscope(), bean.getRightAxial(), bean.getAccessAdditionality()));
    }
}
