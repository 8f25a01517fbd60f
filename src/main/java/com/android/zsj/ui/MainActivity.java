/*
 * Hosts the app's four bottom tabs and decides which page the user lands on at start-up. On first
 * launch, or when the stored flag can't be read, initData shows a privacy-consent dialog. Agreeing
 * stores the flag and requests user info through the presenter; declining finishes the activity.
 * The presenter's user-info callbacks then pick the first page from the flags in Constant. From
 * then on, tab taps go through a single listener, which records the page in BusinessUtils,
 * recolours the bar via setBottomViewStatus and swaps fragments with showFragment, tracking the
 * visible one in currentFragment.
 */
package com.android.zsj.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.common.Constant;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.czzn.CzznFragment;
import com.android.zsj.ui.homepage.HomePageContract;
import com.android.zsj.ui.homepage.HomePageFragment;
import com.android.zsj.ui.homepage.HomePagePresenter;
import com.android.zsj.ui.mypage.MyFragment;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.ui.xldt.XldtFragment;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BasePresenterActivity<HomePagePresenter> implements HomePageContract.IHomePageFragmentView {

    /**
     * The four page fragments are created lazily by showFragment and kept for the activity's life,
     * so switching tabs hides and shows them rather than recreating them.
     */
    private HomePageFragment homePageFragment;
    private XldtFragment xldtFragment;
    private CzznFragment czznFragment;
    private MyFragment myFragment;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    /**
     * The fragment now on screen, or null before the first page is shown; showFragment hides it
     * before revealing the next one.
     */
    private Fragment currentFragment;
    @BindView(R.id.fl_base_layout)
    FrameLayout rlLayout;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved fragment state is dropped before super.onCreate reads the bundle, so the
        // FragmentManager does not restore old fragments. After recreation the fragment fields
        // start out null, and showFragment would add fresh instances on top of the restored ones.
        if (null != savedInstanceState) {
            /**
             * 丢弃系统保存的 fragment 状态
             */
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        //状态栏文字颜色
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
        // Must be set here, before initData can run showFragment, which uses it to begin every
        // transaction.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main_tab);
    }

    @Override
    protected void initData() {
        // Tab listeners are attached first so the bottom bar responds even while the consent
        // dialog or the user-info request is pending. No page is added until showFragment runs
        // from a tab tap or a user-info callback.
        initView();

        try {
            // The stored value defaults to true, so a fresh install counts as a first launch. Any
            // read or cast failure also falls back to showing the dialog again.
            isFirstShowPriRuleDialog = (Boolean) PreUtils.get(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, true);
        } catch (Exception e) {
            e.printStackTrace();
            isFirstShowPriRuleDialog = true;
        }
        if (isFirstShowPriRuleDialog) {
            showPriRuleDialog();
        } else {
            mPresenter.getUserInfo();//获取最新用户信息
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Kept in a field so onDestroy can dismiss it if the activity is destroyed while it is still
     * showing.
     */
    private Dialog priRuleDialog;
    private boolean isFirstShowPriRuleDialog = true;

    private void showPriRuleDialog() {
        // The two decimals are passed straight to CustomDialog along with the style and layout.
        priRuleDialog = new CustomDialog(this, R.style.DialogNoTitleStyleTranslucentBg, R.layout.dialog_private_rule_layout, 0.8, 0.7);
        TextView tvContent = priRuleDialog.findViewById(R.id.tv_content);
        TextView tvNoAgree = priRuleDialog.findViewById(R.id.tv_no_agree);
        TextView tvAgree = priRuleDialog.findViewById(R.id.tv_agree);
        TextView tv_top_tips = priRuleDialog.findViewById(R.id.tv_top_tips);
        BusinessUtils.setTxtFold(tv_top_tips, true);

        tvContent.setText(getSpan());
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//设置超链接可用
        tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the flag at true so the dialog appears again on the next launch, then
                // closes the activity without requesting user info.
                PreUtils.put(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, true);
                priRuleDialog.dismiss();
                finish();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored before the request, so later launches skip the dialog and go
                // straight to getUserInfo from initData.
                PreUtils.put(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, false);
                priRuleDialog.dismiss();

                mPresenter.getUserInfo();//获取最新用户信息

            }
        });
        priRuleDialog.show();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        llTab1.setOnClickListener(onClick);
        llTab2.setOnClickListener(onClick);
        llTab3.setOnClickListener(onClick);
        llTab4.setOnClickListener(onClick);
    }


    /**
     * Builds the consent text as msg1 + msg2 + msg3 and makes only msg2 clickable. msg1 is 37
     * characters and msg2 is 8, so the span covers indices 37 to 45, exactly the bracketed
     * agreement title.
     */
    private SpannableString getSpan() {
        StringBuilder stringBuilder = new StringBuilder();
        String msg1 = "智视镜为了更好地保护您的隐私和信息安全，根据国家相关法律规定和国家标准制定";
        String msg2 = "《隐私政策协议》";
        String msg3 = "特向您说明：\n" +
                "1、为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；\n" +
                "2、未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；\n" +
                "3、我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4、您可以对上述信息进行访问，更正、删除，以及注销账户；\n" +
                "若您同意上述内容及隐私政策协议，请点击同意，并开始使用我们的产品和服务，我们会全力保护您的个人信息安全。";
        stringBuilder.append(msg1).append(msg2).append(msg3);
        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        try {
            ClickableSpan service = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    // Draws the link red and underlined so it stands out from the surrounding
                    // dialog text.
                    ds.setColor(Color.parseColor("#FF0B0B"));
                }

                @Override
                public void onClick(View widget) {
                    // Opens the policy page in the in-app web view, passing the URL and title as
                    // the "url" and "title" extras.
                    Intent intent = new Intent(MainActivity.this, MyCustomWebViewActivity.class);
                    intent.putExtra("url", ApiUrl.SERVICE_RULE);
                    intent.putExtra("title", "隐私政策协议");
                    startActivity(intent);
                }
            };
            // The start and end offsets must follow the order in which the builder appended the
            // pieces. Changing the append order or the texts moves the link.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
            spannableString.setSpan(service, msg1.length(), msg1.length() + msg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Each tab does the same three steps in the same order: it records the page number in
     * BusinessUtils, highlights the tab, then swaps the fragment. Views other than the four tab
     * containers fall through every check and change nothing.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == llTab1) {
                BusinessUtils.setShowPage(1);
                setBottomViewStatus(1);
                showFragment(1);
            }
            if (v == llTab2) {
                BusinessUtils.setShowPage(2);
                setBottomViewStatus(2);
                showFragment(2);
            }
            if (v == llTab3) {
                BusinessUtils.setShowPage(3);
                setBottomViewStatus(3);
                showFragment(3);
            }
            if (v == llTab4) {
                BusinessUtils.setShowPage(4);
                setBottomViewStatus(4);
                showFragment(4);
            }
        }
    };

    /**
     * Only switches the fragment; it neither records the page in BusinessUtils nor updates the
     * bottom bar, so callers do those themselves, as getUserInfoSuccess does.
     */
    public void jumpXldt(){
        showFragment(2);
    }
    /**
     * 隐藏当前 fragment 并显示（或首次添加）所选页签的 fragment
     *
     * @param position
     */
    private void showFragment(int position) {
        // Each call opens one transaction and commits at most once; a position outside 1 to 4
        // commits nothing and leaves currentFragment unchanged. Any exception is only printed, and
        // currentFragment keeps its old value if the failure comes before the assignment.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (position == 1) {
                if (!fragmentList.contains(homePageFragment)) {
                    // The fragment is created on the first visit only; later visits reuse the same
                    // instance so its view state survives tab switches.
                    if (homePageFragment == null) {
                        homePageFragment = new HomePageFragment();
                    }
                    if (currentFragment != null) {
                        if (homePageFragment.isAdded()) { //判断是否添加过
                            // commitAllowingStateLoss lets the switch happen even after the
                            // activity state has been saved, where a plain commit would throw.
                            transaction.hide(currentFragment).show(homePageFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(currentFragment).add(R.id.fl_base_layout, homePageFragment).commitAllowingStateLoss();
                        }
                    } else {
                        // With no current fragment there is nothing to hide, so the first page
                        // shown is simply added to the container.
                        transaction.add(R.id.fl_base_layout, homePageFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = homePageFragment;
            }
            if (position == 2) {
                if (!fragmentList.contains(xldtFragment)) {
                    if (xldtFragment == null) {
                        xldtFragment = new XldtFragment();
                    }
                    if (currentFragment != null) {
                        if (xldtFragment.isAdded()) { //判断是否添加过
                            transaction.hide(currentFragment).show(xldtFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(currentFragment).add(R.id.fl_base_layout, xldtFragment).commitAllowingStateLoss();
                        }
                    } else {
                        transaction.add(R.id.fl_base_layout, xldtFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = xldtFragment;
            }
            if (position == 3) {
                if (!fragmentList.contains(czznFragment)) {
                    if (czznFragment == null) {
                        czznFragment = new CzznFragment();
                    }
                    if (currentFragment != null) {
                        if (czznFragment.isAdded()) { //判断是否添加过
                            transaction.hide(currentFragment).show(czznFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(currentFragment).add(R.id.fl_base_layout, czznFragment).commitAllowingStateLoss();
                        }
                    } else {
                        transaction.add(R.id.fl_base_layout, czznFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = czznFragment;
            }
            if (position == 4) {
                if (!fragmentList.contains(myFragment)) {
                    if (myFragment == null) {
                        myFragment = new MyFragment();
                    }
                    if (currentFragment != null) {
                        if (myFragment.isAdded()) { //判断是否添加过
                            transaction.hide(currentFragment).show(myFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(currentFragment).add(R.id.fl_base_layout, myFragment).commitAllowingStateLoss();
                        }
                    } else {
                        transaction.add(R.id.fl_base_layout, myFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = myFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Highlights the tab whose number is type, 1 to 4, with its light icon and color_333333 text,
     * and greys the other three with color_999999. Any other value leaves the bar untouched.
     */
    private void setBottomViewStatus(int type) {
        if (type == 1) {
            ivTab1.setImageResource(R.mipmap.icon_home_light);
            tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            ivTab2.setImageResource(R.mipmap.icon_xsdt_gray);
            tvTab2.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab3.setImageResource(R.mipmap.icon_czzn_gray);
            tvTab3.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab4.setImageResource(R.mipmap.icon_my_gray);
            tvTab4.setTextColor(getResources().getColor(R.color.color_999999));
        }
        if (type == 2) {
            ivTab1.setImageResource(R.mipmap.icon_home_gray);
            tvTab1.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab2.setImageResource(R.mipmap.icon_xsdt_light);
            tvTab2.setTextColor(getResources().getColor(R.color.color_333333));

            ivTab3.setImageResource(R.mipmap.icon_czzn_gray);
            tvTab3.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab4.setImageResource(R.mipmap.icon_my_gray);
            tvTab4.setTextColor(getResources().getColor(R.color.color_999999));
        }
        if (type == 3) {
            ivTab1.setImageResource(R.mipmap.icon_home_gray);
            tvTab1.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab2.setImageResource(R.mipmap.icon_xsdt_gray);
            tvTab2.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab3.setImageResource(R.mipmap.icon_czzz_light);
            tvTab3.setTextColor(getResources().getColor(R.color.color_333333));

            ivTab4.setImageResource(R.mipmap.icon_my_gray);
            tvTab4.setTextColor(getResources().getColor(R.color.color_999999));
        }
        if (type == 4) {
            ivTab1.setImageResource(R.mipmap.icon_home_gray);
            tvTab1.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab2.setImageResource(R.mipmap.icon_xsdt_gray);
            tvTab2.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab3.setImageResource(R.mipmap.icon_czzn_gray);
            tvTab3.setTextColor(getResources().getColor(R.color.color_999999));

            ivTab4.setImageResource(R.mipmap.icon_my_light);
            tvTab4.setTextColor(getResources().getColor(R.color.color_333333));
        }

    }

    /**
     * An argument of 1 hides the second tab and any other value shows it; either way the first tab
     * is highlighted and the home fragment is shown. It does not update BusinessUtils, so callers
     * record page 1 themselves.
     */
    public void setShowHomePage(int isShowXldtPage) {
        if (isShowXldtPage == 1) {
            llTab2.setVisibility(View.GONE);
        } else {
            llTab2.setVisibility(View.VISIBLE);
        }
        setBottomViewStatus(1);
        showFragment(1);
    }

    public void setShowXldtPage() {
        setBottomViewStatus(2);
        showFragment(2);
    }

    public void setHideXldtPage() {
        llTab2.setVisibility(View.GONE);
    }

    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 means none yet.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // A back press more than 2000 ms after the recorded one shows the hint and restarts the
        // window; one inside the window exits. Example: presses at 10000 ms and 11500 ms give a
        // difference of 1500, so the second one finishes the activity.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastShowUtil.showToastCenter(mContext, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    /**
     * Only the two user-info callbacks below act on results here; the other view callbacks of the
     * contract are left empty.
     */
    @Override
    public void loginSuccess(UserInfoBean loginBean) {
    }

    @Override
    public void loginFail(String erroMsg) {
    }

    @Override
    public void getYzmSuccess(ComonBean loginBean) {
    }

    @Override
    public void getYzmFail(String erroMsg) {
    }

    @Override
    public void regisSuccess(ComonBean loginBean) {

    }

    @Override
    public void regisFail(String erroMsg) {
    }

    @Override
    public void modifyPwdSuccess(ComonBean loginBean) {
    }

    @Override
    public void modifyPwdFail(String erroMsg) {
    }

    @Override
    public void cancelAccountSuccess(ComonBean loginBean) {
    }

    @Override
    public void cancelAccountFail(String erroMsg) {
    }

    @Override
    public void exitLoginSuccess(ComonBean loginBean) {
    }

    @Override
    public void exitLoginFail(String erroMsg) {
    }

    @Override
    public void getVersionSuccess(VersionInfobean versionInfobean) {
    }

    @Override
    public void getVersionFail(String erroMsg) {
    }


    @Override
    public void kpspListSuccess(KpspMainBean kpspMainBean) {

    }

    @Override
    public void kpspListFail(String s) {

    }

    @Override
    public void getUserInfoSuccess(UserAllInfoBean userAllInfoBean) {
        // A successful fetch always makes the second tab visible. This undoes any earlier hiding,
        // for example by a failed fetch.
        llTab2.setVisibility(View.VISIBLE);
        // The Constant flags are checked in a fixed order: second tab, fourth tab, third tab, then
        // home. The first flag that is set wins and is reset to false so it only applies once. The
        // home branch leaves its flag set and does the same as the default branch.
        if (Constant.IS_SHOW_XLDT_PAGE) {
            Constant.IS_SHOW_XLDT_PAGE = false;
            setBottomViewStatus(2);
            jumpXldt();
        } else if (Constant.IS_SHOW_MY_PAGE) {
            Constant.IS_SHOW_MY_PAGE = false;
            setBottomViewStatus(4);
            showFragment(4);
        } else if (Constant.IS_SHOW_CZZN_PAGE) {
            Constant.IS_SHOW_CZZN_PAGE = false;
            setBottomViewStatus(3);
            showFragment(3);
        } else if (Constant.IS_SHOW_HOME_PAGE) {
            //展示首页
            BusinessUtils.setShowPage(1);
            setShowHomePage(2);
        } else { //默认展示首页
            BusinessUtils.setShowPage(1);
            setShowHomePage(2);
        }
    }

    @Override
    public void getUserInfoFail(String s) {
        //展示首页，隐藏第二个页签
        BusinessUtils.setShowPage(1);
        // On failure the activity lands on home and passes 1, which hides the second tab until a
        // later successful fetch shows it again.
        setShowHomePage(1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a consent dialog that is still open so its window is not leaked when the
        // activity goes away, and drops the reference.
        if (null != priRuleDialog) {
            priRuleDialog.dismiss();
            priRuleDialog = null;
        }
    }
}
