/*
 * Edits a poem collection's name and cover image. onCreate reads the id, name and cover URL from
 * the intent, shows them in initData and sets up the ImagePicker for one cropped square image.
 * Choosing a cover goes through PhotoDialog to ImageGridActivity and comes back in
 * onActivityResult, which stores the pick in image. Submit sends a multipart updataCollectName
 * request, and onSuccess closes the screen when the returned status is true.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.PhotoDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.MultipartUtils;
import com.bigdata.disck.utils.ScreenUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.GlideImageLoader;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PoemsMenuEditActivity extends CommonBaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Null until a picture comes back from the picker; the back button and submit both treat
     * non-null as a new cover to keep.
     */
    ImageItem image;
    ImagePicker imagePicker;
    String userId;
    String poemsId;
    /**
     * The name as opened; the back button compares the edited text with it to find unsaved
     * changes.
     */
    String poemsName;
    String poemsPicUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poems_menu_edit);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        showDialog("正在加载...");
        Intent intent = getIntent();
        poemsId = intent.getStringExtra("poems_id");
        poemsName = intent.getStringExtra("poems_name");
        poemsPicUrl = intent.getStringExtra("poems_pic_url");
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // Needs a logged-in user; the user id is read once here and sent with every save.
        userId = userInfo.getUserId();
        etName.clearFocus();
        closeDialog();
        initData();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // Only the save task is handled; its status decides between finishing and showing a
        // save-failed toast.
        if(response.isSucceeded() && "updataCollectName".equals(taskName)){
            ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
            if(resultStatus.isStatus()){
                progDialog.dismiss();
                finish();
            }else {
                ToastUtils.showToast("保存失败！");
            }
        }
    }

    /**
     * Shows the current cover and name, then sets up the picker that both options in the cover
     * dialog will open.
     */
    private void initData() {
        // With no cover URL the image view keeps its layout default.
        if (!"".equals(poemsPicUrl) && poemsPicUrl != null) {
            Glide.with(this).load(poemsPicUrl).into(ivCover);
        }
        etName.setText(poemsName);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setCrop(true);
        // The crop frame is a square one screen width minus 10 pixels wide, e.g. 1070 by 1070 on a
        // 1080-pixel screen. The output is scaled to 1000 by 1000.
        imagePicker.setFocusWidth(ScreenUtils.getScreenWidth() - 10);
        imagePicker.setFocusHeight(ScreenUtils.getScreenWidth() - 10);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_submit, R.id.rl_upload_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                // If the name is unchanged and no new image was picked, the screen closes at once;
                // otherwise a two-button dialog asks first, and only its confirm action finishes.
                if (poemsName.equals(etName.getText().toString()) && image == null) {
                    finish();
                } else {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("修改未保存，你确定要退出吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    helloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.color_drak_red), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    helloView.hide();
                                    PoemsMenuEditActivity.this.finish();
                                }
                            }));
                    info.show(this);
                }
                break;
            case R.id.tv_submit:
                Map<String, RequestBody> bodyMap = new HashMap<>();
                String newName = etName.getText().toString();
                if (image != null) {
                    File file = new File(image.path);
                    // The key embeds quotes so that, inside a form-data name="..." header, a file
                    // photo.jpg yields name="file";filename="photo.jpg". The part is added only
                    // when a new cover was picked.
                    bodyMap.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
                // The name is sent as typed, untrimmed, even when it equals the original.
                bodyMap.put("name", MultipartUtils.toRequestBody(newName));
                bodyMap.put("id", MultipartUtils.toRequestBody(poemsId));
                bodyMap.put("userId", MultipartUtils.toRequestBody(userId));
                // Closed again in onSuccess or onFailure when the reply arrives.
                showDialog("正在加载...");
                executeTask(mService.updataCollectName(bodyMap), "updataCollectName");
                break;
            case R.id.rl_upload_cover:
                // Both dialog options open ImageGridActivity with request code 100; the camera
                // option also sets the TAKE extra.
                final PhotoDialog dialog = new PhotoDialog(PoemsMenuEditActivity.this);
                dialog.txtCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(PoemsMenuEditActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, 100);
                    }
                });
                dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(PoemsMenuEditActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });

                break;
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Base failure handling runs first, then the toast, then the loading dialog is closed.
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picker's item code are handled; a cancelled pick returns a
        // different code and is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                showDialog("正在加载图片...");
                image = new ImageItem();
                // Multi mode is off, so the result list holds the one picked image; item 0 becomes
                // the new cover.
                image = (ImageItem) ((ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).get(0);
                Glide.with(this).load(image.path).into(ivCover);
                closeDialog();
            } else {
                // Shown when the picker code arrived with no data or under a request code other
                // than 100.
                ToastUtils.showToast("没有数据");
            }
        }
    }
}
