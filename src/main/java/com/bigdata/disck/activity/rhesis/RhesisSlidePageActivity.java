/*
 * Shows rhesis cards full-screen in a ViewPager, with one RhesisSlidePageFragmentView per page.
 * onCreate makes the window full-screen, hides the navigation bar when the device has one, and
 * clears the image id held in MainApplication. onResume then reads the intent extras and rebuilds
 * the pager. With no "listType" extra, the pages are numbered and built locally. With a known list
 * type, the service returns card ids and onSuccess turns them into pages, opening at the page
 * whose id matches imageId. A non-null image id in MainApplication takes priority over the
 * intent's "id" extra.
 */
package com.bigdata.disck.activity.rhesis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Toast;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseHideStatusBarActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.Rhesis;
import com.bigdata.disck.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RhesisSlidePageActivity extends CommonBaseHideStatusBarActivity {

    private ViewPager viewPager;

    private List<Rhesis> rhesisList;

    /**
     * Id of the card to show first. It is set in onResume and read in initWords and later in
     * onSuccess to pick the starting page.
     */
    private String imageId;

    /**
     * Passed to setOffscreenPageLimit, so up to five pages on each side of the current one are
     * kept alive.
     */
    private int viewPageOffscreenPageLimit = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(hasNavBar(this)){
            hideBottomUIMenu();
        }
        setContentView(R.layout.activity_rhesis_slide_page_show);

        // Cleared here so that only a value set after creation can replace the intent's "id" in
        // onResume.
        MainApplication.getInstance().setCurrentRhesisImageId(null);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so the pager and all its fragments are rebuilt each time the
        // activity returns to the foreground.
        Intent intent = getIntent();
        imageId = intent.getStringExtra("id");
        String userId = intent.getStringExtra("userId");
        String listType = intent.getStringExtra("listType");

        String id = MainApplication.getInstance().getCurrentRhesisImageId();
        // A non-null shared id replaces the intent's id, so the rebuilt pager opens at that card
        // instead of the one first requested.
        if(id != null) {
            imageId = id;
        }

        initViews();
        initWords(imageId, userId, listType);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the only one handled. An empty grantResults array counts as a denial
        // and shows the second toast.
        switch (requestCode){
            case 1:
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this,"已获取权限",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this,"未获取权限，无法保存图片",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    private void initViews(){
        rhesisList = new ArrayList<>();

        viewPager = (ViewPager) findViewById(R.id.vp);
    }

    /**
     * listType picks where the pages come from. Null builds them locally. Each of the five known
     * strings starts a request whose task name tells onSuccess whether the pages are drafts. Any
     * other value leaves the pager without an adapter. "mineRhesis" and "userRhesis" make the same
     * request, and so do the two "like" lists.
     */
    private void initWords(String imageId, String userId, String listType){

        if(listType == null) {
            List<Fragment> fragemntList = new ArrayList<>();
            // Builds pages numbered 1 to 1000 through "currentPage". Only page 1 (i == 0) gets
            // imageId; for example, id "x" goes to the first page, and pages 2 onward carry only
            // their number.
            for (int i = 0; i < 1000; i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPage", i + 1);
                if(i == 0 && imageId != null){
                    bundle.putString("imageId", imageId);
                }
                Fragment fragment = RhesisSlidePageFragmentView.newInstance(bundle);
                fragemntList.add(fragment);
            }

            // A new adapter replaces any adapter set on an earlier resume.
            viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragemntList));
            viewPager.setOffscreenPageLimit(viewPageOffscreenPageLimit);
        }else {

            if (listType.equals("mineRhesis")) {
                executeTask(mService.getUserRhesisCardIdList(userId, false),
                        "getRhesis");
            } else if (listType.equals("mineRhesisDraft")) {
                executeTask(mService.getUserRhesisCardIdList(userId,true),
                        "getRhesisDraft");
            } else if (listType.equals("mineLikeRhesis")) {
                executeTask(mService.getUserLikeRhesisCardIdList(userId),
                        "getRhesis");
            } else if (listType.equals("userRhesis")) {
                executeTask(mService.getUserRhesisCardIdList(userId, false),
                        "getRhesis");
            } else if (listType.equals("userLikeRhesis")) {
                executeTask(mService.getUserLikeRhesisCardIdList(userId),
                        "getRhesis");
            }
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("getRhesis")) {
                List<String> imageIdList = (List<String>)response.getResult().getData();

                List<Fragment> fragemntList = new ArrayList<>();
                int index = 0;
                // Each id becomes one page, numbered from 1. index ends at the last position whose
                // id equals imageId. For example, imageId "b" with ids [a, b, c] gives index 1, so
                // the second page opens. An id not in the list leaves index 0, so the first page
                // opens.
                for (int i = 0; i < imageIdList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPage", i + 1);
                    bundle.putString("imageId", imageIdList.get(i));
                    bundle.putBoolean("draft", false);
                    if(imageId != null && imageId.equals(imageIdList.get(i))) {
                        index = i;
                    }
                    Fragment fragment = RhesisSlidePageFragmentView.newInstance(bundle);
                    fragemntList.add(fragment);
                }

                viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragemntList));
                viewPager.setOffscreenPageLimit(viewPageOffscreenPageLimit);
                // Comes after setAdapter, because the index refers to the pages of the new
                // adapter.
                viewPager.setCurrentItem(index);
            }else if (taskName.equals("getRhesisDraft")){
                List<String> imageIdList = (List<String>)response.getResult().getData();

                List<Fragment> fragemntList = new ArrayList<>();
                int index = 0;
                for (int i = 0; i < imageIdList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPage", i + 1);
                    bundle.putString("imageId", imageIdList.get(i));
                    bundle.putBoolean("draft", true);
                    if(imageId != null && imageId.equals(imageIdList.get(i))) {
                        index = i;
                    }
                    Fragment fragment = RhesisSlidePageFragmentView.newInstance(bundle);
                    fragemntList.add(fragment);
                }

                viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragemntList));
                viewPager.setOffscreenPageLimit(viewPageOffscreenPageLimit);
                viewPager.setCurrentItem(index);
            }
        }else {
            // A reply that arrives but is not marked succeeded shows a failure toast and leaves
            // the pager unchanged.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Reads the platform's config_showNavigationBar boolean. If getIdentifier returns 0 because
     * the resource is missing, the device counts as having a navigation bar only when it has no
     * permanent menu key. If the resource exists, the override wins: "1" means no bar, "0" means a
     * bar, and anything else, including null, keeps the resource value.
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

    // 检测 申明不会抛出任何异常
    @SuppressLint("PrivateApi")
    public static String getNavBarOverride() {
        // Calls android.os.SystemProperties.get through reflection, and only on KitKat and later.
        // On older releases, or when any Throwable is caught, the result stays null, so hasNavBar
        // applies no override.
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
     * Does nothing on API 11 and below. On 12 to 18 it only passes View.GONE to
     * setSystemUiVisibility. From 19 on, the flags hide the navigation and status bars and lay
     * content out behind them, and SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user
     * swipes from an edge. The window's navigation area is also made translucent.
     */
    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Serves pages from a list built in full before the adapter exists. Returning POSITION_NONE
     * makes ViewPager treat every page as removed whenever the data set changes, so fragments are
     * recreated rather than kept in place. As a FragmentStatePagerAdapter, it destroys fragments
     * that leave the offscreen range and keeps only their saved state.
     */
    private class MyFragmentAdapter extends FragmentStatePagerAdapter {

        List<Fragment> list;

        MyFragmentAdapter(FragmentManager fm, List<Fragment> fragemntList) {
            super(fm);
            list = fragemntList;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
