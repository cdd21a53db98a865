/*
 * A bottom-sheet dialog that shows template categories as tabs over a ViewPager, one item fragment
 * per category. It reads the current category id and template position from its arguments and
 * loads the category list once its view exists. It then rebuilds the tabs from the response and
 * selects the current category's tab, passing the saved position only to that tab's page. When its
 * view is created it also hides the host activity's system bars, using the same navigation bar
 * check as the activity.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.CustomBottomSheetDialogFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class RhesisTemplateBottomSheetDialogFragment extends CustomBottomSheetDialogFragment  {

    private TabFragmentAdapter mListAdapter;
    private String templateCategoryId;
    private int templatePosition;

    @BindView(R.id.id_main_navigation_view)
    TabLayout mTabLayout;

    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;

    /**
     * The adapter is built before super.onCreate and before any view exists, so onViewCreated can
     * attach it. It uses the child fragment manager, so the tab pages belong to this dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mListAdapter = new TabFragmentAdapter(getActivity(), getChildFragmentManager());
        super.onCreate(savedInstanceState);
    }

    /**
     * Of the display metrics only the height is used: the sheet's top offset is a third of it,
     * e.g. 1920 px gives 640. Without arguments the category id stays null and the position stays
     * 0, so the first tab is chosen later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float density = displayMetrics.density; //***获取屏幕密度(0.75/1.0/1.5/2.0)
        int densityDpi = displayMetrics.densityDpi; //屏幕密度(120/160/240/320/480)

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTopOffset(height / 3);
        if (hasNavBar(getActivity())) {
            //隐藏虚拟按键，并且全屏
            hideBottomUIMenu();
        }
        View v = inflater.inflate(R.layout.rhesis_template_bottom_sheet_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        //获取fragment的值
        Bundle bundle = getArguments();
        if (bundle != null) {
            templateCategoryId = bundle.getString("templateCategoryId");
            templatePosition = bundle.getInt("templatePosition");
        }
        return v;
    }

    /**
     * The adapter and the tabs are linked before the request, so the response only has to fill the
     * adapter. Up to five pages on each side of the current one are kept alive.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(5);
        initTabView();
    }

    public void initTabView() {
        executeTask(mService.listRhesisTemplateCategory(), "listRhesisTemplateCategory");
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("listRhesisTemplateCategory")) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) result.getResult().getData();
                // Old pages and tabs are cleared first, so a repeated response does not add them
                // twice.
                mListAdapter.clearFragments();
                mTabLayout.removeAllTabs();
                int position = 0;
                // Each category becomes one page whose bundle carries its id. A page whose id
                // equals the saved category also gets templatePosition, and its index is the tab
                // to select. E.g. ids ["3", "7", "9"] with saved id "7" and position 4 select tab
                // 1 and give that page position 4. With no match tab 0 is selected; with an empty
                // list getTabAt returns null and no tab is selected.
                for(int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", map.get("id").toString());
                    if (map.get("id").toString().equals(templateCategoryId)) {
                        position = i;
                        bundle.putInt("templatePosition", templatePosition);
                    }
                    mListAdapter.addFragment(map.get("title").toString(), RhesisTemplateBottomSheetRecyclerViewItemFragment.class, bundle);
                }
                mListAdapter.notifyDataSetChanged();
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            } else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    /**
     * A network failure leaves the tabs as they were and shows a toast.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * 获取当前设备是否有NavBar
     * @param context
     * @return
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Returns null below KITKAT or when any reflective step throws.
     */
    public static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * 隐藏底部虚拟按键栏，并全屏
     */
    public void hideBottomUIMenu() {
        // Works on the host activity's window, so the fragment must be attached. The flags set for
        // each API level match the activity's version.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = getActivity().getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
