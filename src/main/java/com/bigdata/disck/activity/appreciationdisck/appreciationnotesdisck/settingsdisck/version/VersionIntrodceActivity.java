/*
 * Displays the release notes for the installed build. onCreate reads the app's version code, shows
 * a loading dialog and starts the getVersionIntroduce request; the base class later calls
 * onSuccess or onFailure with the same task name. Either callback closes the dialog. A successful
 * reply replaces versionEntry, and initData writes its fields into the two text views, while a
 * failed flag or a connection error only shows a toast.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.version;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.VersionEntry;
import com.bigdata.disck.utils.APKVersionCodeUtils;
import com.bigdata.disck.utils.ToastUtils;

public class VersionIntrodceActivity extends CommonBaseActivity {

    /**
     * Starts as an empty entry so it is never null, and is replaced with the server's data before
     * initData reads it.
     */
    VersionEntry versionEntry=new VersionEntry();
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_version_cont)
    TextView tvVersionCont;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vresion_introdce);
        ButterKnife.bind(this);
        basetoolbarWhiteTitle.setText("版本介绍");
        int versionCode= APKVersionCodeUtils.getVersionCode(mContext);
        showDialog("正在加载...");
        executeTask(mService.getVersionIntroduce(versionCode),"getVersionIntroduce");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if ("getVersionIntroduce".equals(taskName)) {
                versionEntry= (VersionEntry) response.getResult().getData();
                initData();
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }
    private void  initData(){
        // Appends the version name after the label text already set in the layout rather than
        // replacing that text.
        tvVersionName.setText(tvVersionName.getText()+versionEntry.getVersionName());
        tvVersionCont.setText(versionEntry.getUpdateContent());
    }
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }
}
