/*
 * Collects a feedback text plus up to nine photos and submits them as one multipart map. The grid
 * shows imagesNew, whose element 0 is an empty ImageItem acting as the add button, while
 * imagesNewBack holds the same photos without that placeholder, so a photo's index there is its
 * grid position minus one. Tapping position 0 opens a camera/album dialog that starts the picker
 * with request code 100; onActivityResult appends the picked photos to both lists in the same
 * order, and a long press removes one from both. Submitting runs the "createDocFeedback" task, and
 * onSuccess closes the screen when the returned status is true.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.opinionfeedbackdisck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.activity.CalligraphySinglePicActivity;
import com.bigdata.disck.adapter.PhotoAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.PhotoDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.MultipartUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.AutoGridView;
import com.bigdata.disck.widget.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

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

/**
 * 意见反馈
 */

public class OpinionFeedbackActivity extends CommonBaseActivity {

    @BindView(R.id.tv_basetoolbar_back)
    TextView back;
    @BindView(R.id.tv_submit_calligraphyPublishActivity)
    TextView submit;
    @BindView(R.id.appreciate_calligraphy_publish_edittext)
    EditText edittext;                    // edittext：输入框
    @BindView(R.id.appreciate_calligraphy_publish_gridview)
    AutoGridView gridview;// 照片

    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;


    PhotoAdapter adapter;// gridview adapter

    ImagePicker imagePicker;
    /**
     * Holds only the most recent picker result; it is replaced on each return from the picker.
     */
    ArrayList<ImageItem> images;// 选择器返回的照片集合
    /**
     * Invariant: index 0 is always the add-button placeholder, so size() is the photo count plus
     * one.
     */
    ArrayList<ImageItem> imagesNew;// 显示用照片集合（第一项为添加按钮）
    /**
     * Mirrors imagesNew without the placeholder; its contents are what gets uploaded.
     */
    ArrayList<ImageItem> imagesNewBack;// 上传服务器用照片集合
    ArrayList<ImageItem> list;

    /** 用于上传服务器的值 */
    private String comment;
    private String timeString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_feedback);
        ButterKnife.bind(this);

        // 初始化提交照片视图按钮
        initPhotos();
        // 状态栏颜色
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
    }


    /**
     * 初始化提交照片视图按钮
     */
    private void initPhotos() {
        // 上传用照片集合
        imagesNewBack = new ArrayList<>();
        // 显示用照片集合
        imagesNew = new ArrayList<>();
        // This empty item is the add button; it must stay at index 0 because click handling treats
        // position 0 as "add" and every other position as a photo.
        ImageItem imageItem = new ImageItem();
        imagesNew.add(imageItem);

        adapter = new PhotoAdapter(this, imagesNew);
        gridview.setAdapter(adapter);

        // 图片选择器
        imagePicker = ImagePicker.getInstance();
        // 设置图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        // 设置是否多选
        imagePicker.setMultiMode(true);
        // 显示相机
        imagePicker.setShowCamera(true);
        // 设置图片选择最大值
        imagePicker.setSelectLimit(9);
        // 设置是否剪切
        imagePicker.setCrop(false);
        // 初始化GridView点击事件
        initGridviewClick();
    }


    /**
     * 初始化GridView点击事件
     */
    private void initGridviewClick() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 图标选择器中可选择的几张图片
                if (imagesNew != null) {
                    // The limit subtracts the photo count, not the list size, because of the
                    // placeholder: with 3 photos the size is 4, so the picker allows 9 - 4 + 1 = 6
                    // more.
                    imagePicker.setSelectLimit(9 - imagesNew.size() + 1);
                } else {
                    imagePicker.setSelectLimit(9);
                }

                if (position == 0) {
                    // A size of 10 means nine photos plus the placeholder, which falls to the
                    // toast branch below.
                    if (imagesNew.size() <= 9) {
                        // 显示拍照/相册选择框
                        final PhotoDialog dialog = new PhotoDialog(OpinionFeedbackActivity.this);
                        // 相机按钮
                        dialog.txtCamera.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(OpinionFeedbackActivity.this, ImageGridActivity.class);
                                // The "TAKE" extra asks the picker to open the camera directly;
                                // both buttons use request code 100, which onActivityResult
                                // requires.
                                intent.putExtra("TAKE", true);// 是否是直接打开相机
                                startActivityForResult(intent, 100);
                            }
                        });

                        // 相册
                        dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(OpinionFeedbackActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, 100);
                            }
                        });
                    } else {
                        showToast("最多上传9张图片");
                    }

                } else {
                    Intent intent = new Intent();
                    // Any non-zero position is a real photo, opened full screen by its file path.
                    intent.putExtra("path", imagesNew.get(position).path);
                    intent.setClass(OpinionFeedbackActivity.this, CalligraphySinglePicActivity.class);
                    startActivity(intent);
                }

            }
        });

        // 长按删除图片
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A long press on the placeholder shows nothing, but the method still returns true
                // below.
                if (position != 0) {
                    // 提示框
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要删除该图片吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    helloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    // The upload list has no placeholder, hence position - 1: a
                                    // long press on grid position 2 removes imagesNewBack[1] and
                                    // imagesNew[2], both the second photo.
                                    imagesNewBack.remove(position - 1);
                                    imagesNew.remove(position);
                                    // 更新适配器
                                    adapter.setUpdateAdapter(OpinionFeedbackActivity.this, imagesNew);
                                    helloView.hide();
                                }
                            }));
                    info.show(OpinionFeedbackActivity.this);
                }
                // Returning true consumes the long press so the grid does not also deliver a
                // normal click for it.
                return true;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's item result code is handled; a cancelled pick is ignored without any
        // message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                showDialog("正在加载图片...");
                images = new ArrayList<>();
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Each picked photo is appended to both lists in the same order, which keeps the
                // minus-one index offset between them.
                for (int i = 0; i < images.size(); i++) {
                    imagesNew.add(images.get(i));
                    imagesNewBack.add(images.get(i));
                }
                // 更新适配器
                adapter.setUpdateAdapter(this, imagesNew);
                closeDialog();
            } else {
                ToastUtils.showToast("没有数据");
            }
        }

    }


    /**
     * 创建相机照片目录
     */
    public void createSDCardDir() {
        // 判断SDk卡是否存在，并装载卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            // Does nothing when external storage is not mounted; otherwise creates the DCIM/Camera
            // folder, including any missing parents, only if it is absent.
            String path = sdcardDir.getPath() + "/DCIM/Camera";

            File path1 = new File(path);
            if (!path1.exists()) {
                path1.mkdirs();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.tv_basetoolbar_back)
    public void onBackClicked() {
        finish();
    }


    @OnClick(R.id.tv_submit_calligraphyPublishActivity)
    public void onSubmitClicked() {
        // 上传图片
        uploadPic();
    }


    /**
     * Bound to the same back view as onBackClicked, so one tap runs both methods in turn.
     */
    @OnClick(R.id.tv_basetoolbar_back)
    public void onViewClicked() {
        finish();
    }


    private void uploadPic() {
        // The text is trimmed only for this check, so whitespace-only input counts as empty and
        // nothing is sent.
        if (!"".equals(edittext.getText().toString().trim())) {
            progDialog.setMessage("正在上传图片...");
            progDialog.setCanceledOnTouchOutside(false);
            progDialog.show();
            Map<String, RequestBody> body = new HashMap<>();

            if (imagesNewBack.size() > 0) {
                for (int i = 0; i < imagesNewBack.size(); i++) {
                    File file = new File(imagesNewBack.get(i).path);
                    // 将图片上传到body中,
                    body.put("file" + i + "\";filename=\"" + file.getName(),
                            RequestBody.create(MediaType.parse("image/png"), file));
                }

            }

            if (edittext.getText() != null) {
                // The stored comment is the untrimmed text.
                comment = edittext.getText().toString();
            } else {
                comment = "";
            }

            body.put("userId", MultipartUtils.toRequestBody(MainApplication.getInstance().getUserInfo().getUserId()));
            body.put("cont", MultipartUtils.toRequestBody(comment));
            // The progress dialog is hidden before the request starts; the loading dialog shown
            // next covers the request until onSuccess or onFailure closes it.
            progDialog.dismiss();

            showDialog("正在加载...");
            // 意见反馈提交数据
            executeTask(mService.createDocFeedback(body), "createDocFeedback");

        } else {
            ToastUtils.showToast("请填写反馈意见的内容");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        if (result.isSucceeded()) {
            // The request can succeed while the server still reports failure; only a true status
            // closes the screen, otherwise the user stays and can resubmit.
            if (taskName.equals("createDocFeedback")) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                if (resultStatus.isStatus()) {// 成功
                    ToastUtils.showToast("谢谢您的反馈！");
                    OpinionFeedbackActivity.this.finish();
                } else {
                    ToastUtils.showToast("请求失败，请稍后再试...");
                }
                progDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Any failed task shows the same connection message, whatever the cause.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }
}
