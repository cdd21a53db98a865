/*
 * Builds an invitation poster for the signed-in user, then saves and shares a screenshot of it.
 * onCreate asks for external-storage permission, starts the "getInvitationInfo" request with the
 * user's identifier and shows a progress dialog. onSuccess stores the link, nickname, rule text
 * and optional promotion image from the returned map, then calls init. init sizes and places every
 * poster element relative to the screen width and draws a QR code of the link; only then is the
 * outer layout made visible. Tapping the bottom container captures the poster view to a JPEG and
 * opens the share sheet, while the rule action passes the rule text to SharedRule.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.QRCode.QRCodeUtils;
import com.bigdata.disck.utils.ScreenUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class InviteSharedActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_title)
    TextView whiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView whiteAction;
    @BindView(R.id.rhesis_detail_background)
    ImageView rhesisDetailBackground;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.image_money)
    ImageView imageMoney;
    @BindView(R.id.image_qrCode)
    ImageView imageQRCode;
    @BindView(R.id.image_intro)
    ImageView imageIntro;
    @BindView(R.id.image_userName)
    TextView imageUserName;
    @BindView(R.id.image_qrCode_up)
    TextView imageQRCodeUp;
    @BindView(R.id.image_qrCode_down)
    TextView imageQRCodeDown;
    @BindView(R.id.image_publisher)
    ImageView imagePublisher;
    @BindView(R.id.rhesis_detail_bottom_container_rhesisDetailActivity)
    LinearLayout rhesisDetailBottomContainerRhesisDetailActivity;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.image_cont_layout)
    RelativeLayout imageContLayout;

    /**
     * Set from the response's "url" entry and encoded into the QR code by init.
     */
    private String invitationUrl;
    private String promotionImage;
    private String userNickName;
    private UserInfo userInfo;
    /**
     * Created fresh on each share tap and used only to post the delayed full-screen flag.
     */
    private Handler handler;
    /**
     * The raw response map; only the "url", "nickName", "inviterRule" and "promotionImage" entries
     * are read.
     */
    private Map result;
    /**
     * Passed as the "inviterRule" extra to SharedRule; the click listener that reads it is
     * attached only in init, after the response has filled it.
     */
    private String inviterRule="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_shared);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        userInfo = MainApplication.getInstance().getUserInfo();
        // The request is asynchronous, so the network call below starts without waiting for the
        // user's answer; the outcome arrives in onRequestPermissionsResult.
        checkSDCardPermission();
        executeTask(mService.getInvitationInfo(userInfo.getUserIdentifier()), "getInvitationInfo");
        // The dialog is closed in onSuccess or onFailure, whichever the request ends in.
        showDialog("");
    }

    /**
     * Must run only after onSuccess has filled userNickName, invitationUrl and promotionImage,
     * since it reads all three. Each element's top margin is a fraction of the poster height out
     * of 480 and most sizes are multiples of heightRatio, so the layout scales with the screen.
     */
    public void init() {
        whiteTitle.setText("分享就赚");
        whiteAction.setText("邀请规则");
        whiteAction.setTextColor(getResources().getColor(R.color.colorPrimary));
        whiteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("inviterRule", inviterRule);
                intent.setClass(InviteSharedActivity.this, SharedRule.class);
                startActivity(intent);
            }
        });
        int width = ScreenUtils.getScreenWidth();
        ScreenUtils.getScreenHeight();
        // The poster leaves one twentieth of the screen width as margin on each side and is 1.33
        // times as tall as it is wide. For a 1080-pixel screen, width / 20 = 54, so imageWidth =
        // 1080 - 108 = 972 and imageHeight = (int) 1292.76 = 1292.
        int imageWidth = width - width / 20 * 2;
        int imageHeight = (int) (imageWidth * 1.33);
        // Integer division: 1292 / 425 gives 3, so every element sized from heightRatio grows in
        // whole steps rather than smoothly.
        int heightRatio = imageHeight / 425;

        // 修改图片展示区域的宽高
        android.view.ViewGroup.LayoutParams imageLayout = rhesisDetailBackground.getLayoutParams();
        imageLayout.width = imageWidth;
        imageLayout.height = imageHeight;
        rhesisDetailBackground.setLayoutParams(imageLayout);

        android.view.ViewGroup.LayoutParams relativeLayout = imageContLayout.getLayoutParams();
        relativeLayout.width = imageWidth;
        relativeLayout.height = imageHeight;
        imageContLayout.setLayoutParams(relativeLayout);
        imageContLayout.setAlpha(1);

        rhesisDetailBackground.setImageDrawable(getResources().getDrawable(R.drawable.yqm_img_bg));
        rhesisDetailBackground.setBackgroundColor(0);// 透明度
        rhesisDetailBackground.setAlpha(1);

        // Content sits in the right six tenths of the poster; with imageWidth 972 the content
        // starts at 388 and is 583 wide.
        int ImageContentLeft = imageWidth * 4 / 10;//logo左边距
        int ImageContentRight = imageWidth * 6 / 10;//logo右边距

        // 修改logo、介绍、金额、二维码和发布者的位置
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageLogo.getLayoutParams());
        lp.height = heightRatio * 30;
        // Keeps the logo at a 458:116 aspect ratio. With heightRatio 3 the height is 90 and the
        // width 355, and the left margin (583 - 355) / 2 + 388 = 502 centres it in the content
        // area.
        lp.width = lp.height * 458/116;
        lp.setMargins((ImageContentRight - lp.width) / 2 + ImageContentLeft, imageHeight * 30 / 480, 0, 0);
        imageLogo.setLayoutParams(lp);

        RelativeLayout.LayoutParams lpUserName = new RelativeLayout.LayoutParams(imageUserName.getLayoutParams());
        lpUserName.setMargins(ImageContentLeft + 30, imageHeight * 80 / 480, 30, 0);
        imageUserName.setLayoutParams(lpUserName);
        imageUserName.setTextSize(16);
        String userName;
        // Names longer than six characters keep only their first six.
        if (userNickName.length() > 6) {
            userName = userNickName.substring(0, 6);
        } else {
            userName = userNickName;
        }
        Spannable string = new SpannableString("您好！我是 " + userName + " ，邀您下载问道国学");
        // The fixed text before the name is six characters and the text after it ten. The offsets
        // 5 and length - 9 therefore colour the opening greeting and the closing invitation grey,
        // and make the span between them black and bold: the name with a space on each side.
        string.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 5, string.length() - 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.GRAY), string.length() - 9, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new StyleSpan(Typeface.BOLD), 5, string.length() - 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        imageUserName.setText(string);

        RelativeLayout.LayoutParams lpIntro = new RelativeLayout.LayoutParams(imageIntro.getLayoutParams());
        lpIntro.height = heightRatio * 15;
        lpIntro.width = lpIntro.height * 470/54;
        lpIntro.setMargins((ImageContentRight - lpIntro.width) / 2 + ImageContentLeft, imageHeight * 150 / 480, 0, 0);
        imageIntro.setLayoutParams(lpIntro);

        // promotionImage is null when the response had no such entry; the money image is then left
        // empty.
        if (promotionImage != null) {
            Glide.with(this)
                    .load(promotionImage)
                    .into(imageMoney);
        } else {
            imageMoney.setImageDrawable(null);
        }


        RelativeLayout.LayoutParams lpMoney = new RelativeLayout.LayoutParams(imageMoney.getLayoutParams());
        lpMoney.height = heightRatio * 80;
        // Sized from heightRatio at a 760:320 ratio; with heightRatio 3 this is 240 high and 570
        // wide.
        lpMoney.width = lpMoney.height*760/320;
        lpMoney.setMargins((ImageContentRight - lpMoney.width) / 2 + ImageContentLeft, imageHeight * 190 / 480, 0, 0);
        imageMoney.setLayoutParams(lpMoney);

        RelativeLayout.LayoutParams lpQRCodeUp = new RelativeLayout.LayoutParams(imageQRCodeUp.getLayoutParams());
        lpQRCodeUp.width = ImageContentRight;
        lpQRCodeUp.setMargins(ImageContentLeft, imageHeight * 300 / 480, 0, 0);
        imageQRCodeUp.setLayoutParams(lpQRCodeUp);
        imageQRCodeUp.setTextSize(14);

        RelativeLayout.LayoutParams lpQRCode = new RelativeLayout.LayoutParams(imageQRCode.getLayoutParams());
        lpQRCode.height = heightRatio * 80;
        lpQRCode.width = heightRatio * 80;
        // The QR view is square, 80 heightRatio units a side (240 in the example), and is centred
        // in the content area the same way as the logo.
        lpQRCode.setMargins((ImageContentRight - lpQRCode.width) / 2 + ImageContentLeft, imageHeight * 335 / 480, 0, 0);
        imageQRCode.setLayoutParams(lpQRCode);

        //创建二维码
        Bitmap mBitmap = QRCodeUtils.createQRCodeBitmap(invitationUrl, 350, 350);
        imageQRCode.setImageBitmap(mBitmap);

        RelativeLayout.LayoutParams lpQRCodeDown = new RelativeLayout.LayoutParams(imageQRCodeDown.getLayoutParams());
        lpQRCodeDown.width = ImageContentRight;
        lpQRCodeDown.setMargins(ImageContentLeft, imageHeight * 440 / 480, 0, 0);
        imageQRCodeDown.setLayoutParams(lpQRCodeDown);
        imageQRCodeDown.setTextSize(14);

        RelativeLayout.LayoutParams lpPublisher = new RelativeLayout.LayoutParams(imagePublisher.getLayoutParams());
        lpPublisher.height = imageHeight / 5;
        // The publisher mark is one fifth of the poster tall, placed so its bottom edge sits 2
        // percent of the poster height above the poster's bottom.
        lpPublisher.setMargins(ImageContentRight / 30 + ImageContentLeft, imageHeight - lpPublisher.height - imageHeight * 2 / 100, 0, 0);
        imagePublisher.setLayoutParams(lpPublisher);
    }

    /**
     * Does not call super.onSuccess; the dialog is closed for every task and result.
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        closeDialog();
        if (response.isSucceeded() && "getInvitationInfo".equals(taskName)) {
            // A successful response with no data only shows a toast; the poster stays hidden
            // because allLayout is made visible only after init.
            if (response.getResult().getData() != null) {
                result = (Map) response.getResult().getData();
                invitationUrl = result.get("url").toString();//邀请链接
                userNickName = result.get("nickName").toString();//用户名
                inviterRule = result.get("inviterRule").toString();//邀请规则
                // promotionImage is optional; a missing entry is stored as null, which init treats
                // as no image.
                if (result.get("promotionImage") != null) {
                    promotionImage = result.get("promotionImage").toString();//金额图片
                } else {
                    promotionImage = null;
                }
                init();
                allLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showToast("服务器出错");
            }

        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    @OnClick({R.id.rhesis_detail_bottom_container_rhesisDetailActivity, R.id.basetoolbar_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rhesis_detail_bottom_container_rhesisDetailActivity:
                // Sharing needs a logged-in user, judged by a non-null user id; otherwise the
                // login prompt dialog is shown.
                if (MainApplication.getInstance().getUserInfo().getUserId() != null) {// 是否登录？
                    handler = new Handler();
                    screenshot();
                    // Re-applies the full-screen window flag 300 ms after screenshot has started
                    // the share sheet.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }, 300);
                } else {
                    LoginPromptDialog.loginPrompt(mContext);//登录提示
                }
                break;
            case R.id.basetoolbar_white_back:
                finish();
                break;
        }
    }

    /**
     * 截屏
     */
    public void screenshot() {
        // Renders the poster container through its drawing cache. If no bitmap comes back, nothing
        // is saved or shared, and the cache is switched off again in either case.
        RelativeLayout dView = (RelativeLayout) findViewById(R.id.image_cont_layout);
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
            // 定义输出文件对象,文件保存路径:/storage/emulated/0/dearxy/1439862538139.jpg
            File appDir = new File(filePath);
            if (!appDir.exists()) {
                // mkdir creates only this one directory level; if it fails, opening the stream
                // below throws and the catch block handles it.
                appDir.mkdir();
            }
            // A millisecond timestamp name gives each capture its own file, so repeated shares add
            // new images instead of overwriting one.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            try {
                // 保存
                FileOutputStream os = new FileOutputStream(file);
                // JPEG at quality 100. The stream is flushed and closed before the file is handed
                // to the media store and the share sheet, which read it from disk.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
                //保存到相册
                android.provider.MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                // 最后通知图库更新
                Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the new file so it appears in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // 然后调用onekeyshare
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // 分享图片路径
                oks.setImagePath(filePath + "/" + fileName);
                //通过OneKeyShareCallback来修改不同平台分享的内容
                oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                        // Only the Sina Weibo platform gets a custom text; other platforms keep
                        // the content set on oks.
                        if (platform.getName().equals(SinaWeibo.NAME)) {
                            paramsToShare.setText(" 跟我一起听古诗文#问道国学#这里有最专业的朗读、吟读、诗文讲解、诗文鉴赏哦 @问道国学");
                        }
                    }
                });
                // 直接分享，不显示编辑页
                oks.setSilent(true);
                // 启动分享GUI
                oks.show(InviteSharedActivity.this);
            } catch (Exception e) {
                // Any failure while writing, saving to the gallery or starting the share sheet is
                // only printed; the user sees no message.
                e.printStackTrace();
            }
        }
        dView.setDrawingCacheEnabled(false);
    }

    //android6.0 以上权限申请
    protected void checkSDCardPermission() {
        // Runtime check for writing to external storage, which screenshot needs;
        // REQUEST_PERMISSION_STORAGE tags the request so its result can be matched.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {//判断SDCard权限
            //申请SDCard权限
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 0x01;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE:
                // A grant needs no further action; a denial, or an empty result array from an
                // interrupted request, only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "权限被禁止，无法下载文件！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从新启动activity时设置全屏属性
     */
    @Override
    protected void onRestart() {
        // The flag is set before super.onRestart, so the window is full screen again whenever the
        // screen comes back from being stopped.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onRestart();
    }
}
