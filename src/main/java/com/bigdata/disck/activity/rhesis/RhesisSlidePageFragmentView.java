/*
 * A fragment that shows one quote image card, loads it from the service on each resume and lets
 * the user like, save or share it. onCreate keeps the argument bundle, and initImageData reads the
 * page, draft flag and image id from it before sending the "getRandomRhesis" request. onSuccess
 * fills the shared fields rhesisImageEntry, bgUrl and bgQrCode, plus the visible card, and the
 * click handlers read those fields later. Saving and sharing go through downloadRhesis, which
 * draws the share code onto the background and writes a PNG before reporting a count. Replies to
 * like, unlike and download requests reload the same card so its counters and like icon refresh.
 */
package com.bigdata.disck.activity.rhesis;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.dialog.RhesisImageDownloadDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RhesisImageEntry;
import com.bigdata.disck.utils.BitmapUtils;
import com.bigdata.disck.utils.ScreenUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.darkeet.android.rxjava.SchedulersCompat;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RhesisSlidePageFragmentView extends BaseFragment{
    /**
     * Set from the arguments in initImageData and used here only in log messages.
     */
    private int mCurrentPage;
    /**
     * The arguments bundle. initImageData dereferences it, so the fragment must be given
     * arguments, as newInstance does.
     */
    private Bundle mWordMessage;
    private TextView id;
    private TextView cont;
    private TextView author;
    /**
     * Null until the first successful "getRandomRhesis" reply, and replaced on each reload. The
     * user icon, like and download handlers return early while it is null.
     */
    private RhesisImageEntry rhesisImageEntry;
    /**
     * Background image URL. downloadRhesis fetches it as the first image of the pair.
     */
    private String bgUrl;
    /**
     * Share code image URL, which becomes the second fetched image. It is only assigned in the
     * non-draft branch of onSuccess.
     */
    private String bgQrCode;
    /**
     * 0 until the permission rationale dialog has been shown once, then 1. On a later denial where
     * no rationale is due, 0 sends the user to the system prompt and 1 sends them to the app
     * settings.
     */
    private int userFirstDeny = 0;
    /**
     * Boxed flag read from the "draft" argument. It must be set before a reply reaches onSuccess,
     * because onSuccess unboxes it.
     */
    private Boolean draftCard;

    @BindView(R.id.rhesis_detail_background)
    ImageView rhesisDetailBackground;
    @BindView(R.id.user_icon_layout)
    RelativeLayout userIconLayout;
    @BindView(R.id.dz_layout)
    LinearLayout dzLayout;
    @BindView(R.id.download_layout)
    LinearLayout downLoadLayout;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.mj_icon_write)
    ImageView mjIconWrite;
    @BindView(R.id.mj_icon_more)
    ImageView mjIconMore;
    @BindView(R.id.mj_icon_ss)
    ImageView mjIconSs;
    @BindView(R.id.mj_icon_me)
    ImageView mjIconMe;
    @BindView(R.id.mj_icon_back_box)
    ImageView mjIconBackBox;
    @BindView(R.id.mj_description)
    TextView mjDesc;
    @BindView(R.id.dz_icon)
    ImageView dzIcon;
    @BindView(R.id.dz_text)
    TextView dzText;
    @BindView(R.id.download_text)
    TextView downloadText;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is kept as-is. Its values are read in initImageData on every resume.
        mWordMessage = getArguments();
    }

    /**
     * Binding has to run before initViews, because initViews reads the bound views' layout params.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("onCreateView", "onCreateView***************************" + mCurrentPage);
        View view = inflater.inflate(R.layout.fragment_rhesis_slide_page, null);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the card and its counters reload whenever the user comes back
        // from another screen.
        initImageData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy***************************" + mCurrentPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("onAttach", "onAttach***************************" + mCurrentPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause***************************" + mCurrentPage);
    }

    /**
     * Sizes and places each overlay control as a fraction of the screen size. Each params object
     * is built from the view's current params, and every view then gets a left and top margin
     * measured from the parent's top-left corner. Example on a 1080x1920 screen: the back icon is
     * (int)(1080*0.094) = 101 px square, with margins 51 px left and 96 px top.
     */
    private void initViews(View view) {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // These three text views are looked up by id instead of being bound with ButterKnife.
        id = (TextView) view.findViewById(R.id.id);
        cont = (TextView) view.findViewById(R.id.cont);
        author = (TextView) view.findViewById(R.id.author);

        RelativeLayout.LayoutParams backIconLp = new RelativeLayout.LayoutParams(mjIconBackBox.getLayoutParams());
        backIconLp.width = (int) (width * 0.094);
        backIconLp.height = backIconLp.width;
        backIconLp.setMargins((int) (width * 0.048), (int) (height * 0.05), 0, 0);
        mjIconBackBox.setLayoutParams(backIconLp);

        RelativeLayout.LayoutParams moreIconlp = new RelativeLayout.LayoutParams(mjIconMore.getLayoutParams());
        moreIconlp.width = (int) (width * 0.094);
        moreIconlp.height = moreIconlp.width;
        moreIconlp.setMargins((int) (width * 0.8700), (int) (height * 0.05), 0, 0);
        mjIconMore.setLayoutParams(moreIconlp);

        RelativeLayout.LayoutParams userItlp = new RelativeLayout.LayoutParams(userIconLayout.getLayoutParams());
        userItlp.width = (int) (width * 0.15);
        userItlp.height = userItlp.width;
        userItlp.setMargins((int) (width * 0.84), (int) (height * 0.15), 0, 0);
        userIconLayout.setLayoutParams(userItlp);

        RelativeLayout.LayoutParams dzlp = new RelativeLayout.LayoutParams(dzLayout.getLayoutParams());
        dzlp.width = (int) (width * 0.087);
        dzlp.height = (int) (height * 0.08);
        dzlp.setMargins((int) (width * 0.87), (int) (height * 0.259), 0, 0);
        dzLayout.setLayoutParams(dzlp);

        RelativeLayout.LayoutParams downlp = new RelativeLayout.LayoutParams(downLoadLayout.getLayoutParams());
        downlp.width = (int) (width * 0.087);
        downlp.height = (int) (height * 0.08);
        // The download block sits directly below the like block. With a 1920 px height, its top is
        // (int)(1920*0.259) + (int)(1920*0.08) = 497 + 153 = 650.
        downlp.setMargins((int) (width * 0.87), (int) (height * 0.259) + dzlp.height, 0, 0);
        downLoadLayout.setLayoutParams(downlp);

        RelativeLayout.LayoutParams sharelp = new RelativeLayout.LayoutParams(shareLayout.getLayoutParams());
        sharelp.width = (int) (width * 0.087);
        sharelp.height = (int) (height * 0.08);
        // Adds the heights of both blocks above it. On the same 1920 px screen, the share block's
        // top is 497 + 153 + 153 = 803.
        sharelp.setMargins((int) (width * 0.87), (int) (height * 0.259) + downlp.height + dzlp.height, 0, 0);
        shareLayout.setLayoutParams(sharelp);


        RelativeLayout.LayoutParams iconWritelp = new RelativeLayout.LayoutParams(mjIconWrite.getLayoutParams());
        // Integer division, so on a 1080 px width the icon is 216 px square.
        iconWritelp.width = width / 5;
        iconWritelp.height = iconWritelp.width;
        iconWritelp.setMargins((int) (width * 0.78), (int) (height * 0.87), 0, 0);
        mjIconWrite.setLayoutParams(iconWritelp);


        RelativeLayout.LayoutParams sslp = new RelativeLayout.LayoutParams(mjIconSs.getLayoutParams());
        sslp.width = (int) (width * 0.094);
        sslp.height = sslp.width;
        sslp.setMargins((int) (width * 0.86), (int) (height * 0.637), 0, 0);
        mjIconSs.setLayoutParams(sslp);

        RelativeLayout.LayoutParams melp = new RelativeLayout.LayoutParams(mjIconMe.getLayoutParams());
        melp.width = (int) (width * 0.094);
        melp.height = melp.width;
        // Offset by two icon heights, which leaves a gap of one icon height below the search icon.
        // On 1080x1920 that is 1223 + 101 + 101 = 1425.
        melp.setMargins((int) (width * 0.86), (int) (height * 0.637) + sslp.height + sslp.height, 0, 0);
        mjIconMe.setLayoutParams(melp);

        RelativeLayout.LayoutParams descrlp = new RelativeLayout.LayoutParams(mjDesc.getLayoutParams());
        descrlp.width = (int) (width * 0.71);
        descrlp.height = (int) (height * 0.14);
        descrlp.setMargins((int) (width * 0.03), (int) (height * 0.85), 0, 0);
        mjDesc.setLayoutParams(descrlp);
    }

    /**
     * One handler for every overlay control, dispatched by view id. Most actions check the
     * application's login flag first and show the login prompt when it is false.
     */
    @OnClick({R.id.user_icon_layout, R.id.mj_icon_write, R.id.mj_icon_ss, R.id.mj_icon_me, R.id.mj_icon_back_box, R.id.mj_icon_more,
            R.id.dz_layout, R.id.download_layout, R.id.share_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the author's page with the entry's userId and source. Does nothing if no card
            // has loaded yet.
            case R.id.user_icon_layout:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    if (rhesisImageEntry == null) {
                        break;
                    }
                    Intent userIn = new Intent();
                    userIn.putExtra("userId", rhesisImageEntry.getUserId());
                    userIn.putExtra("source", rhesisImageEntry.getSource());
                    userIn.setClass(getActivity(), UserRhesisInfoActivity.class);
                    startActivity(userIn);
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.mj_icon_write:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    Intent ucdIn = new Intent();
                    ucdIn.setClass(getActivity(), UserCreationDetailActivity.class);
                    startActivity(ucdIn);
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            // Search and the list screen need no login.
            case R.id.mj_icon_ss:
                Intent searchIn = new Intent();
                searchIn.setClass(getActivity(), RhesisSearchActivity.class);
                startActivity(searchIn);
                break;
            case R.id.mj_icon_me:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    Intent meIn = new Intent();
                    meIn.setClass(getActivity(), MineRhesisInfoActivity.class);
                    startActivity(meIn);
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            // Closes the whole host activity, not just this page.
            case R.id.mj_icon_back_box:
                getActivity().finish();
                break;
            case R.id.mj_icon_more:
                Intent in = new Intent();
                in.setClass(getActivity(), RhesisListActivity.class);
                startActivity(in);
                break;
            case R.id.dz_layout:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    if (rhesisImageEntry == null) {
                        break;
                    }
                    // Sends the add or the remove request based on the entry's current isLike.
                    // onSuccess then reloads the card, which updates isLike, the icon and the
                    // count.
                    if (!rhesisImageEntry.isLike()) {
                        executeTask(mService.addLikeCount(getUserInfo().getUserId(), rhesisImageEntry.getId()), "addLikeCount");
                    } else {
                        executeTask(mService.delLikeCount(getUserInfo().getUserId(), rhesisImageEntry.getId()), "delLikeCount");
                    }
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.download_layout:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // A result of -1 is PackageManager.PERMISSION_DENIED. The nested branches
                    // choose between a rationale dialog, the system prompt, or a dialog that leads
                    // to the app settings.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
                        // Taken when the system says a rationale is due, which happens after the
                        // user has denied the prompt once. Marks the flag so that a later denial
                        // without rationale leads to the settings dialog.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            userFirstDeny = 1;
                            LemonHelloInfo info = new LemonHelloInfo()
                                    .setTitle("需要获取权限才能下载")
                                    .setTitleFontSize(16)
                                    .setButtonFontSize(14)
                                    .setContent(null)
                                    .setTitleColor(getContext().getResources().getColor(R.color.color_appreciate_homepage_title))
                                    .addAction(new LemonHelloAction("取消", getContext().getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                        @Override
                                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                            helloView.hide();
                                            Toast.makeText(getActivity(), "未获取权限，无法保存图片", Toast.LENGTH_SHORT).show();
                                        }
                                    }))
                                    .addAction(new LemonHelloAction("去授权", getContext().getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                        @Override
                                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                            helloView.hide();
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        }
                                    }));
                            info.show(getContext());
                        } else if (userFirstDeny == 0) {
                            // First attempt on this fragment instance: ask the system directly.
                            // Request code 1 is passed to the activity's permission callback.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            // Reached when no rationale is due but the rationale dialog was
                            // already shown, which happens after the user has chosen not to be
                            // asked again. Only the app settings screen can grant the permission
                            // then.
                            LemonHelloInfo info = new LemonHelloInfo()
                                    .setTitle(null)
                                    .setTitleFontSize(16)
                                    .setButtonFontSize(14)
                                    .setContent("获取权限多次被拒绝，\n需要手动进行设置")
                                    .setTitleColor(getContext().getResources().getColor(R.color.color_appreciate_homepage_title))
                                    .addAction(new LemonHelloAction("取消", getContext().getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                        @Override
                                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                            helloView.hide();
                                            Toast.makeText(getActivity(), "未获取权限，无法保存图片", Toast.LENGTH_SHORT).show();
                                        }
                                    }))
                                    .addAction(new LemonHelloAction("去设置", getContext().getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                        @Override
                                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                            helloView.hide();
                                            // Opens this app's details page in system settings,
                                            // identified by the package name.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }
                                    }));
                            info.show(getContext());
                        }
                    } else {
                        // Permission already granted, so the file can be written now.
                        downloadRhesis(false);
                    }
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.share_layout:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // Sharing skips the permission check. If the write fails, the catch block in
                    // downloadRhesis reports the permission state.
                    downloadRhesis(true);
                } else {
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
        }
    }

    /**
     * Builds the shareable card image and saves it. When flag is true the file is shared and a
     * share is counted; when false a confirmation dialog is shown and a download is counted.
     */
    private void downloadRhesis(final boolean flag) {
        if (rhesisImageEntry == null) {
            return;
        }
        // The progress dialog stays up until the finally block below, or until the failure branch
        // closes it.
        showDialog("下载中..", false);
        // Both images are fetched by URL in the background, and the card is drawn once they are back
        // on the main thread. bgQrCode must already hold the share-code URL set on the last
        // successful load.
        Observable.just(bgUrl, bgQrCode).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String url) {
                // A null result marks a failed fetch. The subscriber checks for null instead of
                // relying on an error callback.
                return BitmapUtils.getBitmapFromUrl(url);
            }
        }).toList().compose(SchedulersCompat.<List<Bitmap>>applyIoSchedulers()).subscribe(new Action1<List<Bitmap>>() {
            @Override
            public void call(List<Bitmap> bitmaps) {
                // The page may have been closed while the images were loading.
                if (getActivity() == null) {
                    return;
                }
                // If either image failed, nothing is drawn or written.
                if (bitmaps.contains(null)) {
                    closeDialog();
                    Toast.makeText(getActivity(), "图片下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap backgroundBitMap = bitmaps.get(0);
                int bmpW = backgroundBitMap.getWidth();
                int bmpH = backgroundBitMap.getHeight();
                // The output takes the background's own pixel size, not the screen size.
                Bitmap newbmp = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(newbmp);
                cv.drawBitmap(backgroundBitMap, 0, 0, null);//在 0，0坐标开始画入背景图

                Bitmap qrCodeBitMap = bitmaps.get(1);
                Rect src = new Rect(0, 0, qrCodeBitMap.getWidth(), qrCodeBitMap.getHeight());//创建一个指定的新矩形的坐标
                // The share details give the target rectangle as fractions of the background.
                // Example: on a 1000x1600 background with left 0.7, top 0.8, right 0.95 and bottom
                // 0.95, the code is scaled into Rect(700, 1280, 950, 1520).
                Rect dst = new Rect((int) (bmpW * rhesisImageEntry.getShareImageDetails().getLeft()), (int) (bmpH * rhesisImageEntry.getShareImageDetails().getTop()),
                        (int) (bmpW * rhesisImageEntry.getShareImageDetails().getRight()), (int) (bmpH * rhesisImageEntry.getShareImageDetails().getBottom()));
                cv.drawBitmap(qrCodeBitMap, src, dst, null);
                cv.save(Canvas.ALL_SAVE_FLAG);//保存
                cv.restore();//恢复

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                // The file is named after the entry id, so saving the same card again overwrites
                // the earlier file.
                String fileName = rhesisImageEntry.getId() + ".png";
                // Files go under the root of external storage, which is why WRITE_EXTERNAL_STORAGE
                // is needed.
                String dirPath = Environment.getExternalStorageDirectory() + File.separator + "wendaoguoxue" + File.separator + "download";
                String filePath = dirPath + File.separator + fileName;
                boolean success = true;
                FileOutputStream fos = null;
                try {
                    File appDir = new File(dirPath);
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    fos = new FileOutputStream(filePath);
                    // PNG is lossless, so the quality value of 100 is ignored by the encoder.
                    newbmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    // Share path: remembers the current image id on the application, asks the
                    // media scanner to index the file, then opens the share sheet in silent mode
                    // with the local file path.
                    if (flag) {
                        MainApplication.getInstance().setCurrentRhesisImageId(rhesisImageEntry.getId());
                        Uri uri = Uri.parse(filePath);
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        OnekeyShare oks = new OnekeyShare();
                        oks.disableSSOWhenAuthorize();
                        oks.setImagePath(filePath);
                        oks.setSilent(true);
                        oks.show(getActivity());
                        // The "addSharedCount" reply does nothing in onSuccess, so sharing does
                        // not reload the card.
                        executeTask(mService.addSharedCount(getUserInfo().getUserId(), rhesisImageEntry.getId()), "addSharedCount");
                    } else {
                        // Save path: shows the confirmation dialog and indexes the file so it
                        // appears in the gallery. The "addDownloadCount" reply then reloads the
                        // card.
                        RhesisImageDownloadDialog rhesisImageDownloadDialog = new RhesisImageDownloadDialog(getContext(), R.style.RhesisDownloadDialog);
                        rhesisImageDownloadDialog.show();
                        MediaScannerConnection.scanFile(getContext(), new String[]{filePath},
                                null,
                                null);
                        executeTask(mService.addDownloadCount(getUserInfo().getUserId(), rhesisImageEntry.getId()), "addDownloadCount");
                    }
                } catch (Exception e) {
                    success = false;
                    // Checks the permission again to choose the message: -1 (denied) gives the
                    // permission toast, and 0 (granted) shows the exception text.
                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionCheck == -1) {
                        Toast.makeText(getActivity(), "未获取权限，无法保存图片", Toast.LENGTH_SHORT).show();
                    } else if (permissionCheck == 0) {
                        Toast.makeText(getActivity(), "未知错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                } finally {
                    // Closes the progress dialog on both the success path and the failure path.
                    closeDialog();
                    if (success) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the same share count request as the share path in downloadRhesis.
     */
    private void addShareCount() {
        executeTask(mService.addSharedCount(getUserInfo().getUserId(), rhesisImageEntry.getId()), "addSharedCount");
    }

    /**
     * Handles messages on the main thread. A message with what 0 reports a share; any other value
     * is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    addShareCount();
                    break;
            }
        }
    };

    /**
     * Handles every reply started with executeTask, telling them apart by task name. The progress
     * dialog is closed first for each reply.
     */
    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("getRandomRhesis")) {
                // Replaces the current entry, so the like, download and share handlers from here
                // on act on this card.
                rhesisImageEntry = (RhesisImageEntry) result.getResult().getData();
                bgUrl = rhesisImageEntry.getBackgroundUrl();
                // Glide is tied to this fragment, so the load follows its lifecycle.
                Glide.with(this).load(bgUrl).into(rhesisDetailBackground);
                // Draft cards show only the background: every overlay control is hidden, so the
                // download and share actions cannot be reached.
                if (draftCard) {
                    mjDesc.setVisibility(View.GONE);
                    mjIconWrite.setVisibility(View.GONE);
                    mjIconMore.setVisibility(View.GONE);
                    mjIconMe.setVisibility(View.GONE);
                    mjIconSs.setVisibility(View.GONE);
                    userIconLayout.setVisibility(View.GONE);

                    dzLayout.setVisibility(View.GONE);
                    downLoadLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                } else {
                    // A source other than "PLATFORM" or "USER" leaves the avatar unchanged.
                    if (rhesisImageEntry.getSource().equals("PLATFORM")) {
                        userAvatar.setImageResource(R.drawable.mine_notice_header_dxwd);
                    } else if (rhesisImageEntry.getSource().equals("USER")) {
                        if (rhesisImageEntry.getUserAvatar() == null) {
                            userAvatar.setImageResource(R.drawable.mine_user_header_little_def);
                        } else {
                            Glide.with(getActivity()).load(rhesisImageEntry.getUserAvatar()).into(userAvatar);
                        }
                    }
                    mjDesc.setText("");
                    // LinkMovementMethod is what makes the TextClick spans below respond to taps.
                    mjDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    // A null or blank comment hides the text but keeps its space in the layout
                    // (INVISIBLE rather than GONE).
                    if (rhesisImageEntry.getUserComment() == null || rhesisImageEntry.getUserComment().trim().isEmpty()) {
                        mjDesc.setVisibility(View.INVISIBLE);
                    } else {
                        mjDesc.setVisibility(View.VISIBLE);
                        String content = rhesisImageEntry.getUserComment();
                        if (rhesisImageEntry.getSubject() != null) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            // Each subject is a map with "id" and "name". Only the first "#name"
                            // in the comment is linked, and subjects whose tag does not appear are
                            // skipped. Example: in "读书 #春天 好" with name "春天", the keyword "#春天"
                            // starts at 3, so characters 3 to 6 become a link.
                            for (int i = 0; i < rhesisImageEntry.getSubject().size(); i++) {
                                String subId = (String) ((Map) rhesisImageEntry.getSubject().get(i)).get("id");
                                String keyWord = "#" + (String) ((Map) rhesisImageEntry.getSubject().get(i)).get("name");
                                int start = content.indexOf(keyWord);
                                if (start != -1) {
                                    builder.setSpan(new TextClick(subId, (String) ((Map) rhesisImageEntry.getSubject().get(i)).get("name")), start, start + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            mjDesc.setText(builder);
                        } else {
                            mjDesc.setText(rhesisImageEntry.getUserComment());
                        }
                    }
                    dzText.setText(Utils.intChangeStrWithEnglish(rhesisImageEntry.getLikeNumber()));
                    downloadText.setText(Utils.intChangeStrWithEnglish(rhesisImageEntry.getDownloadNumber()));
                    shareText.setText(Utils.intChangeStrWithEnglish(rhesisImageEntry.getShareNumber()));
                    // The like icon is only set when the user is logged in, so a logged-out view
                    // keeps whatever icon it already shows.
                    if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                        if (rhesisImageEntry.isLike()) {
                            dzIcon.setImageResource(R.drawable.rhesis_image_like_red);
                        } else {
                            dzIcon.setImageResource(R.drawable.rhesis_image_like);
                        }
                    }
                    // Stores the share code URL that downloadRhesis fetches.
                    bgQrCode = rhesisImageEntry.getShareImageUrl();
                }
            } else if (taskName.equals("addLikeCount")) {
                // Reloads using the current entry's id, not the original imageId argument, so the
                // counts and the like state shown stay with this card.
                executeTask(mService.getRandomRhesis(getUserInfo().getUserId(), rhesisImageEntry.getId()), "getRandomRhesis");
            } else if (taskName.equals("delLikeCount")) {
                executeTask(mService.getRandomRhesis(getUserInfo().getUserId(), rhesisImageEntry.getId()), "getRandomRhesis");
            } else if (taskName.equals("addDownloadCount")) {
                executeTask(mService.getRandomRhesis(getUserInfo().getUserId(), rhesisImageEntry.getId()), "getRandomRhesis");
            } else if (taskName.equals("addSharedCount")) {
            }
        } else {
            // A reply that arrives but reports failure shows a generic toast and leaves the
            // current card as it is.
            ToastUtils.showToast("请求失败");
        }
    }

    /**
     * Any transport failure, for any task, closes the dialog and shows the same network message.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Reads the arguments again on each resume. The draft flag is set before the request so that
     * onSuccess sees it.
     */
    private void initImageData() {
        mCurrentPage = mWordMessage.getInt("currentPage");
        draftCard = mWordMessage.getBoolean("draft");
        String imageId = mWordMessage.getString("imageId");
        executeTask(mService.getRandomRhesis(getUserInfo().getUserId(), imageId), "getRandomRhesis");
    }

    /**
     * A clickable "#subject" tag. A tap opens the subject screen with the viewer's user id and the
     * subject's id and name.
     */
    public class TextClick extends ClickableSpan {
        String subId;
        String subName;

        TextClick(String subId, String subName) {
            this.subId = subId;
            this.subName = subName;
        }

        @Override
        public void onClick(View widget) {
            Intent rhesisSubject = new Intent();
            rhesisSubject.putExtra("userId", getUserInfo().getUserId());
            rhesisSubject.putExtra("subjectId", subId);
            rhesisSubject.putExtra("subjectName", subName);
            rhesisSubject.setClass(getActivity(), RhesisSubjectActivity.class);
            startActivity(rhesisSubject);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.YELLOW);
            ds.setUnderlineText(true);
        }
    }

    /**
     * The bundle must hold "currentPage", "draft" and "imageId", because initImageData reads all
     * three.
     */
    public static RhesisSlidePageFragmentView newInstance(Bundle message) {
        RhesisSlidePageFragmentView mf = new RhesisSlidePageFragmentView();
        mf.setArguments(message);
        return mf;
    }
}
