/*
 * Lets the user build a custom study plan by picking poems on two tabs, one by dynasty and one by
 * theme, and then save it under a name. Both tabs sit in a fragment list at index 0 and 1.
 * changeFragment recolours the toolbar titles, and showFragment adds or shows the chosen tab while
 * hiding the previous one, tagging each tab by its index so initNavigation can reuse them after
 * the activity is recreated. Poem selections are read through StudyThemePoemsSelectorHelper.
 * Saving opens a name dialog, sends the selected ids as task "savePlan", and onSuccess hands the
 * new plan id back to the caller. When opened from an existing plan, it first launches the filter
 * screen and closes itself if that screen answers "backToAllPlan".
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.studydetail.CustomDynastyFragment;
import com.bigdata.disck.fragment.studydetail.CustomThemeFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RESTDescription:定制学习计划
 */

public class CustomPlanActivity extends CommonBaseActivity {
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.tx_toolbar_save)
    TextView txToolbarSave;
    @BindView(R.id.tx_toolbar_dynasty)
    TextView txToolbarDynasty;
    @BindView(R.id.tx_toolbar_theme)
    TextView txToolbarTheme;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private FragmentManager fragmentManager;
    private StudyThemePoemsSelectorHelper helper;//主题下选中的诗词
    /**
     * Index of the visible tab, 0 for dynasty and 1 for theme, seeded from the defaultSelected
     * extra; it indexes fragments, so only those two values are usable.
     */
    private int currentIndex = 0;
    /**
     * Placeholder until the first tab is shown, so the first showFragment has something to pass to
     * hide; after that it is the tab on screen.
     */
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Created up front so onRestart can call refresh on it; initNavigation replaces it with the
     * restored instance when one exists after recreation.
     */
    CustomDynastyFragment dynastyFragment = new CustomDynastyFragment();
    CustomThemeFragment themeFragment = new CustomThemeFragment();
    /**
     * Created in alert; onSuccess cancels it after a successful save.
     */
    AlertDialog alertDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Pre-fills the name dialog and is updated on each confirm, so a reopened dialog keeps the
     * last typed name.
     */
    private String planName;//计划名称
    /**
     * Set only when opened from an existing plan; when present it adds planId to the save request.
     */
    private String planId;//计划id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_customplan);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        getParam();
        initData();
    }

    @Override
    protected void onRestart() {
        // Runs each time the activity comes back from being stopped, for example after the filter
        // screen started in getParam closes.
        dynastyFragment.refresh();
        super.onRestart();
    }

    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Picks the starting tab: 1 selects theme, and 0, also the default when the extra is
            // absent, selects dynasty.
            currentIndex = bundle.getInt("defaultSelected", 0);
            if ("filter".equals(bundle.getString("jumpType"))) {
                //从我的计划进来
                planId = bundle.getString("planId");
                planName = bundle.getString("planName");
                Intent intent1 = new Intent();
                intent1.setClass(this, ThemePoemsFilterActivity.class);
                intent1.putExtra("isFromAllPlan", true);
                // Request code 1 is what onActivityResult checks; this activity stays underneath
                // and still builds its tabs in initData.
                startActivityForResult(intent1, 1);
            }
        }
    }

    private void initData() {
        // Must exist before any click, because the save button and the dialog's confirm read the
        // selection through it.
        helper = new StudyThemePoemsSelectorHelper(this);
        initNavigation();
    }

    /**
     * 主导航控制
     */
    public void initNavigation() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the saved tabs come back under their index tags; reuse them hidden.
        Fragment restoredDynasty = fragmentManager.findFragmentByTag("0");
        Fragment restoredTheme = fragmentManager.findFragmentByTag("1");
        FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
        if (restoredDynasty instanceof CustomDynastyFragment) {
            dynastyFragment = (CustomDynastyFragment) restoredDynasty;
            restoreTransaction.hide(dynastyFragment);
        }
        if (restoredTheme instanceof CustomThemeFragment) {
            themeFragment = (CustomThemeFragment) restoredTheme;
            restoreTransaction.hide(themeFragment);
        }
        restoreTransaction.commit();
        // Adding order fixes the index mapping: 0 is the dynasty tab and 1 the theme tab, matching
        // the tags "0" and "1" looked up above.
        fragments.add(dynastyFragment);
        fragments.add(themeFragment);
        changeFragment(currentIndex);
    }


    /**
     * 改变toolbar的状态
     *
     * @param position
     */
    private void changeFragment(int position) {
        // Any position other than 1 highlights the dynasty title, but showFragment then indexes
        // fragments with it, so callers pass only 0 or 1.
        if (position == 1) {
            txToolbarTheme.setTextColor(getResources().getColor(R.color.study_customPlan_selected));
            txToolbarDynasty.setTextColor(getResources().getColor(R.color.study_toolbarTitle_unselected));
        } else {
            txToolbarTheme.setTextColor(getResources().getColor(R.color.study_toolbarTitle_unselected));
            txToolbarDynasty.setTextColor(getResources().getColor(R.color.study_customPlan_selected));
        }
        // Stored before showFragment because that method reads currentIndex instead of taking a
        // parameter.
        currentIndex = position;
        showFragment();
    }

    /**
     * 展示fragment
     */
    private void showFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The first showing adds the tab with tag "" + currentIndex, e.g. "1" for theme; later
        // showings only unhide it, so the tab's state is kept.
        if (!fragments.get(currentIndex).isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex), "" + currentIndex);
        } else {
            fragmentTransaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        fragmentTransaction.commit();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Only the "savePlan" task is handled; other task names and unsuccessful responses do
        // nothing here.
        if (response.isSucceeded()) {
            if ("savePlan".equals(taskName)) {
                ResultStatus status = (ResultStatus) response.getResult().getData();
                if (status != null) {
                    // A true status means the plan was stored: the dialog closes, and the new plan
                    // id goes back to the caller as extra "id" with RESULT_OK.
                    if (status.isStatus()) {
                        if (alertDialog.isShowing()) {
                            alertDialog.cancel();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("id", status.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // A false status with code DUPLICATE_NAME leaves the dialog open so
                        // another name can be typed; other failure codes show nothing.
                        if ("DUPLICATE_NAME".equals(status.getCode())) {
                            Toast.makeText(this, "计划名称重复", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

        }


    }

    @OnClick({R.id.rl_toolBar_back, R.id.tx_toolbar_save, R.id.tx_toolbar_dynasty, R.id.tx_toolbar_theme})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_toolBar_back://返回键
                // Leaving without saving clears the stored poem selection through a fresh helper
                // instance.
                new StudyThemePoemsSelectorHelper(this).clean();
                finish();
                break;
            case R.id.tx_toolbar_save://保存
                // Saving needs at least one selected poem, so an empty selection never reaches the
                // name dialog.
                if (helper.get() != null && helper.get().size() > 0) {
                    alert();
                } else {
                    ToastUtils.showToast("请先添加诗文");
                }
                break;
            case R.id.tx_toolbar_dynasty://切换fragment
                changeFragment(0);
                break;
            case R.id.tx_toolbar_theme://切换fragment
                changeFragment(1);
                break;
        }
    }

    /**
     * 弹出保存计划对话框
     */
    public void alert() {
        alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_study_filter_planname, null);

        alertDialog.setView(view);
        // show comes before getWindow().setContentView, and every lookup below goes through the
        // window, so the controls the user edits come from that content view.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_study_filter_planname);
        final EditText editText = (EditText) window.findViewById(R.id.tv_planName);
        final TextView tvNameCount = (TextView) window.findViewById(R.id.tv_nameCount);
        editText.requestFocus();
        // Pre-fills the last name and its length, e.g. a four-character name shows "4".
        if (planName != null && !"".equals(planName)) {
            editText.setText(planName);
            tvNameCount.setText(planName.length() + "");
        }
        // Attached after setText, so the pre-fill does not fire it; that is why the count is set
        // by hand above.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNameCount.setText(s.toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //取消
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps both the poem selection and any confirmed name for the next
                // attempt.
                alertDialog.dismiss();
            }
        });
        //保存
        window.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String planName = editText.getText().toString();
                // Only the exact empty string is rejected; a name made of spaces passes.
                if ("".equals(planName)) {
                    Toast.makeText(mContext, "请输入计划名称", Toast.LENGTH_SHORT).show();
                } else {
                    //保存定制计划
                    CustomPlanActivity.this.planName = planName;
                    Map<String, Object> param = new HashMap<>();
                    // Key "id" carries the selected poem ids from the helper; the task name
                    // "savePlan" is what onSuccess matches on.
                    param.put("id", helper.getIdList());
                    param.put("userIdentifier", getUserInfo().getUserId());
                    param.put("planName", planName);
                    if (planId != null && !"".equals(planId)) {
                        //从我的计划进来的
                        param.put("planId", planId);
                    }
                    executeTask(mService.createCustomPlan(param), "savePlan");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only answers from the filter screen launched in getParam count: msg "backToAllPlan"
        // closes this screen too, and any other msg keeps it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String msg = bundle.getString("msg");
            if ("backToAllPlan".equals(msg)) {
                finish();
            }
        }
    }
}
