/*
 * Lets the user pick up to nine photos and type a comment, then uploads them as one multipart
 * request for the activity id given in the launching intent. imagesNew feeds the grid and starts
 * with an empty placeholder item at position 0, which opens the camera/album dialog. imagesNewBack
 * holds only the real photos, so its index is always the grid position minus one. Picked images
 * come back through onActivityResult, which appends them to both lists, and a long press removes a
 * photo from both. Submitting builds the request from imagesNewBack, and a reply whose status is
 * true sets result code 10 and closes the screen.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.adapter.PhotoAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.PhotoDialog;
import com.bigdata.disck.model.CalligraphyCreateStatus;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.MultipartUtils;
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

public class CalligraphyPublishActivity extends CommonBaseActivity {


    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.tv_back_calligraphyPublishActivity)
    TextView back;
    @BindView(R.id.tv_submit_calligraphyPublishActivity)
    TextView submit;
    @BindView(R.id.appreciate_calligraphy_publish_edittext)
    EditText edittext;
    @BindView(R.id.appreciate_calligraphy_publish_gridview)
    AutoGridView gridview;

    /**
     * Grid adapter over imagesNew. It is refreshed through setUpdateAdapter after every add or
     * remove.
     */
    PhotoAdapter adapter;
    ImagePicker imagePicker;
    /**
     * images holds only the latest picker result. imagesNew and imagesNewBack must always change
     * together to keep their one-position offset.
     */
    ArrayList<ImageItem> images, imagesNew, list, imagesNewBack;

    /**
     * Read from the launching intent under "activityId" and sent unchanged with the upload.
     */
    private String activityId;
    private String comment;
    private String timeString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_calligraphy_publish);
        ButterKnife.bind(this);

        // Needs the grid field to be bound already, so it runs after ButterKnife.bind.
        initPhotos();

        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        activityId = getIntent().getStringExtra("activityId");
    }

    private void initPhotos() {
        imagesNewBack = new ArrayList<>();
        imagesNew = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        // Placeholder at position 0 that acts as the add cell. It is never uploaded, because only
        // imagesNewBack is sent.
        imagesNew.add(imageItem);
        adapter = new PhotoAdapter(CalligraphyPublishActivity.this, imagesNew);
        gridview.setAdapter(adapter);

        // The picker is a shared instance, so the limit set here is replaced on every grid tap
        // before the picker opens.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
        initGridviewClick();
    }

    private void initGridviewClick() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long identifier) {
                if (imagesNew != null) {
                    // The limit is what is left out of nine, with the placeholder counted as one.
                    // With three photos, imagesNew.size() is 4 and the limit is 9 - 4 + 1 = 6.
                    imagePicker.setSelectLimit(9 - imagesNew.size() + 1);
                } else {
                    imagePicker.setSelectLimit(9);
                }
                if (position == 0) {
                    // A size of 10 means nine real photos plus the placeholder, which is the cap.
                    if (imagesNew.size() < 10) {
                        final PhotoDialog dialog = new PhotoDialog(CalligraphyPublishActivity.this);
                        dialog.txtCamera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                Intent intent = new Intent(CalligraphyPublishActivity.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                // Both dialog choices use request code 100, which onActivityResult
                                // checks before reading the picked items.
                                startActivityForResult(intent, 100);
                            }
                        });
                        dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                Intent intent = new Intent(CalligraphyPublishActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, 100);
                            }
                        });
                    } else {
                        showToast("最多上传9张图片");
                    }

                } else {
                    Intent intent = new Intent();
                    // Any other cell opens a full-size preview of that photo's path.
                    intent.putExtra("path", imagesNew.get(position).path);
                    intent.setClass(CalligraphyPublishActivity.this, CalligraphySinglePicActivity.class);
                    startActivity(intent);
                }
            }
        });
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The placeholder cell cannot be deleted. Returning true in every case consumes
                // the long press, so it does not also fire as a click.
                if (position != 0) {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要删除该图片吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    // A photo sits one slot earlier in imagesNewBack than in the
                                    // grid: grid position 2 is imagesNewBack index 1.
                                    imagesNewBack.remove(position - 1);
                                    imagesNew.remove(position);
                                    adapter.setUpdateAdapter(CalligraphyPublishActivity.this, imagesNew);
                                    lemonHelloView.hide();
                                }
                            }));
                    info.show(CalligraphyPublishActivity.this);
                }
                return true;
            }
        });
    }

    //参考添加图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's item result code is handled; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                images = new ArrayList<>();
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // New picks are appended after the existing ones in both lists, so the offset
                // between the lists stays one.
                for (int i = 0; i < images.size(); i++) {
                    imagesNew.add(images.get(i));
                    imagesNewBack.add(images.get(i));
                }
                adapter.setUpdateAdapter(this, imagesNew);
            } else {
                Toast.makeText(CalligraphyPublishActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取SD卡上的路径
    public void createSDCardDir() {
        // Ensures the DCIM/Camera folder exists on external storage, and does nothing when that
        // storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获取SD卡目录file
            File sdcardDir = Environment.getExternalStorageDirectory();
            //获取之前保存的图片的路径
            String path = sdcardDir.getPath() + "/DCIM/Camera";
            //将数据封装成File
            File path1 = new File(path);
            if (!path1.exists()) {
                //创建保存图片的文件路径。
                path1.mkdirs();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_back_calligraphyPublishActivity)
    public void onBackClicked() {
        finish();
    }

    //发布点击事件
    @OnClick(R.id.tv_submit_calligraphyPublishActivity)
    public void onSubmitClicked() {
        uploadPic();
    }

    //上传图片
    private void uploadPic() {
        // Nothing is sent without at least one real photo. The placeholder does not count, because
        // it lives only in imagesNew.
        if (null != imagesNewBack && imagesNewBack.size() > 0) {

            progDialog.setMessage("正在上传图片...");
            progDialog.setCanceledOnTouchOutside(false);
            progDialog.show();

            Map<String, RequestBody> body = new HashMap<>();

            if (imagesNewBack.size() > 0) {
                for (int i = 0; i < imagesNewBack.size(); i++) {

                    //比如这个是我的图片路径
                    File file = new File(imagesNewBack.get(i).path);
                    // For i = 0 and a.png, the key reads file0";filename="a.png. When a builder
                    // places the key inside a quoted part name, the part header also carries the
                    // file name. Every file is declared as image/png, whatever its actual format.
                    body.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }

            // When there is no text, the comment is sent as an empty string rather than left out.
            if (edittext.getText() != null) {
                comment = edittext.getText().toString();
            } else {
                comment = "";
            }

            body.put("comment", MultipartUtils.toRequestBody(comment));
            body.put("activityId", MultipartUtils.toRequestBody(activityId));
            UserInfo userInfo = MainApplication.getInstance().getUserInfo();
            // User id and login name are added only for a logged-in user. Otherwise the request
            // carries just the files, the comment and the activity id.
            if (userInfo != null) {
                if (userInfo.getHasLogin()) {
                    body.put("userId", MultipartUtils.toRequestBody(userInfo.getUserId()));
                    body.put("loginName", MultipartUtils.toRequestBody(userInfo.getLoginName()));
                }
            }

            // onSuccess recognises this reply by the task name "test".
            executeTask(mService.uploadcalligraphyPhoto(body), "test");

        } else {
            showToast("请选择照片并上传");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // A reply is acted on only if it succeeded, belongs to the upload task and its data has a
        // true status.
        if (response.isSucceeded()) {
            if (taskName.equals("test")) {

                CalligraphyCreateStatus calligraphyCreateStatus = new CalligraphyCreateStatus();
                calligraphyCreateStatus = (CalligraphyCreateStatus) response.getResult().getData();
                if (calligraphyCreateStatus.isStatus()) {
                    Intent intent = new Intent(CalligraphyPublishActivity.this, WebViewActivity.class);
                    // Result code 10 tells the launching screen that the upload went through. The
                    // intent carries no extras.
                    setResult(10, intent);
                    finish();
                    progDialog.dismiss();
                } else {
                    showToast("网络失败");
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        showToast("网络获取失败");
        // Shows this screen's own message, then hands the failure to the base class.
        super.onFailure(taskName, ex);
    }
}
