/*
 * Renders a text card on a background image. It loads the template category list, then the
 * templates of the first category, and draws the first template onto a new bitmap that the image
 * view shows. The background comes from a URL, and the title, author and up to four content lines
 * come from the launching Intent. Picking another template in the bottom-sheet dialog comes back
 * through onUserSelected, which redraws the card and records the category and position so the next
 * dialog opens on them. The check button passes the drawn bitmap through a static global and the
 * text through Intent extras to the publish screen.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseHideStatusBarActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RhesisImageTemplateEntry;
import com.bigdata.disck.utils.BitmapUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.global.GlobalVariables;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements the item fragment's select callback, and after loading it also sends the first
 * template through the same method, so the automatic first draw and a user's pick take the same
 * drawing path.
 */
public class RhesisTemplateActivity extends CommonBaseHideStatusBarActivity implements RhesisTemplateBottomSheetRecyclerViewItemFragment.RhesisTemplateSelectListener{

    /**
     * Id of the template last drawn; it is set only at the end of a successful draw and is sent
     * with the Intent to the publish screen.
     */
    private String templateId;
    private String title;
    private String author;
    private String content;
    /**
     * Id of the first category in the list, kept so that the template-list branch of onSuccess can
     * pass it on to onUserSelected.
     */
    private String categoryId;
    /**
     * Passed into the dialog's arguments by openDialog; it is null until the first template has
     * been selected.
     */
    private String templateCategoryId;//保存当前选中的 templateCategoryId
    private int templatePosition; //当前选中的 templateFragment 里面的 Item Position
    /**
     * The drawn card. It is null until a background has downloaded, and the check button will not
     * go on while it is null. Each selection creates a new bitmap rather than reusing this one.
     */
    private Bitmap newbmp;

    @BindView(R.id.template_image)
    ImageView templateImage;

    /**
     * The title, author and content extras must be present, because the draw step calls trim and
     * split on them. Rendering starts with the category request, and the rest continues in
     * onSuccess.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhesis_template);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        author = intent.getStringExtra("author");
        content = intent.getStringExtra("content");

        executeTask(mService.listRhesisTemplateCategory(), "listRhesisTemplateCategory");
    }

    /**
     * Runs a two-step chain: the category response starts the template request for the first
     * category, and the template response draws the first template at position 0. An empty list
     * stops the chain and leaves newbmp null. The toast branch runs only for a succeeded result
     * with some other task name; a result that did not succeed shows nothing here.
     */
    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("listRhesisTemplateCategory")) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) result.getResult().getData();
                if (list.size() > 0) {
                    categoryId = list.get(0).get("id").toString();
                    executeTask(mService.listRhesisTemplate(categoryId), "listRhesisTemplate");
                }
            } else if (taskName.equals("listRhesisTemplate")) {
                ArrayList<RhesisImageTemplateEntry> template_list = (ArrayList<RhesisImageTemplateEntry>) result.getResult().getData();
                if (template_list.size() > 0) {
                    onUserSelected(template_list.get(0), categoryId, 0);
                }
            } else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    /**
     * A network failure ends the chain with a toast, and no card is drawn.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * 将字符串转换成char数组
     * @param str
     */
    public char[] getKeyChar(String str){
        // Copies the string one char at a time into an array of the same length. An empty string
        // gives an empty array, so the vertical loop draws nothing for it.
        char[] keys = new char[str.length()];
        for (int i=0; i<keys.length; i++){
            keys[i] = str.charAt(i);
        }
        return keys;
    }

    /**
     * Maps the template's alignment text: "LEFT" gives LEFT and "RIGHT" gives RIGHT, and any other
     * value, lowercase "left" included, falls back to CENTER. The argument must not be null,
     * because equals is called on it.
     */
    private Paint.Align getPaintAlign(String align){
        Paint.Align align2 = Paint.Align.CENTER;
        if (align.equals("LEFT")) {
            align2 = Paint.Align.LEFT;
        } else if (align.equals("RIGHT")) {
            align2 = Paint.Align.RIGHT;
        }
        return align2;
    }

    /**
     * The category and position are saved before the download starts, so they change even when the
     * download fails and the old card stays on screen.
     */
    @Override
    public void onUserSelected(final RhesisImageTemplateEntry entry, final String categoryId,
                               final int templatePosition) {
        RhesisTemplateActivity.this.templateCategoryId = categoryId;
        RhesisTemplateActivity.this.templatePosition = templatePosition;
        final long start = System.currentTimeMillis();
        Log.e("*********start", start + "");
        // The background is fetched off the main thread, and the card is drawn once it is back.
        // The output size comes from the background, and every position below is a fraction of
        // that size.
        Observable.just(entry.getBackImageUrl()).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String url) {
                return BitmapUtils.getBitmapFromUrl(url);
            }
        }).compose(SchedulersCompat.<Bitmap>applyIoSchedulers()).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap background) {
                // A failed download leaves newbmp and templateId as they were, so the card already
                // shown stays usable by the check button.
                if (background == null) {
                    showToast("图片下载失败");
                    return;
                }
                int width = background.getWidth();
                int height = background.getHeight();
                Log.e("*********background", (System.currentTimeMillis() - start) + "");
                // The output takes the background's size, e.g. a 750×1334 background gives a
                // 750×1334 ARGB_8888 canvas. Fractional positions therefore scale with the image,
                // not with the screen.
                newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(newbmp);
                //在 0，0坐标开始画入背景图
                cv.drawBitmap(background, 0, 0, null);
                Log.e("*********drawBitmap", (System.currentTimeMillis() - start) + "");
                //加入文字
                Paint mPaint = new Paint();
                mPaint.setColor(Color.BLACK);
                mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                // The typeface is loaded from assets on every draw. One Paint serves all the text,
                // so each block sets its own size and alignment before it draws.
                mPaint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JDFLX.TTF"));
                mPaint.setTextSize(entry.getTitleDetails().getTextSize());
                mPaint.setTextAlign(getPaintAlign(entry.getTitleDetails().getAlign()));
                // A blank title is skipped, and a non-blank one is wrapped in 《》. Its anchor is
                // left and top multiplied by the bitmap size: e.g. left 0.5 on a width of 750 with
                // CENTER alignment centres it at x=375. The top value gives the text baseline.
                if (!title.trim().isEmpty()) {
                    cv.drawText("《" + title + "》", (float) (width * entry.getTitleDetails().getLeft()),
                            (float) (height * entry.getTitleDetails().getTop()), mPaint);
                }
                mPaint.setTextSize(entry.getAuthorDetails().getTextSize());
                mPaint.setTextAlign(getPaintAlign(entry.getAuthorDetails().getAlign()));
                // The author follows the same rules as the title, without the brackets.
                if (!author.trim().isEmpty()) {
                    cv.drawText(author, (float) (width * entry.getAuthorDetails().getLeft()),
                            (float) (height * entry.getAuthorDetails().getTop()), mPaint);
                }
                Log.e("******drawTitleAuthor",(System.currentTimeMillis() - start)+"");
                // Only the first four lines of content have styles, taken from the first to fourth
                // details objects in turn. A fifth or later line is split out but matches no
                // branch, so it is not drawn.
                String[] contentList = content.split("\n");
                for (int i = 0; i < contentList.length; i++) {
                    String tmpStr = contentList[i];
                    char[] mchar = getKeyChar(tmpStr); //取得这个字符串里面，每个字符
                    int charCount = tmpStr.toCharArray().length;
                    Paint.FontMetrics fm = mPaint.getFontMetrics();
                    if (i == 0) {
                        mPaint.setTextSize(entry.getFirstContentDetails().getTextSize());
                        mPaint.setTextAlign(getPaintAlign(entry.getFirstContentDetails().getAlign()));
                        if (entry.getFirstContentDetails().getOrientation().equals("VERTICAL")) {
                            // Vertical mode draws one character per row at the same x. Row j's
                            // baseline is top×height + (j+0.5)×36 − (ascent+descent)/2; e.g.
                            // height 1000, top 0.1, ascent −30 and descent 8 give 100 + 18 + 11 =
                            // 129 for j=0 and 165 for j=1. Blank lines are not skipped in this
                            // mode.
                            for (int j = 0; j < charCount; j++) {
                                cv.drawText(String.valueOf(mchar[j]), (float)(width * entry.getFirstContentDetails().getLeft()),
                                        (float) ((j + 0.5) * 36 -(fm.ascent + fm.descent) / 2 + (float)(height * entry.getFirstContentDetails().getTop())),
                                        mPaint);
                            }
                        } else if (entry.getFirstContentDetails().getOrientation().equals("HORIZONTAL")){
                            // Horizontal mode draws the whole line at one anchor and skips blank
                            // lines. An orientation other than VERTICAL or HORIZONTAL draws
                            // nothing for that line.
                            if (!tmpStr.trim().isEmpty()) {
                                cv.drawText(tmpStr, (float)(width * entry.getFirstContentDetails().getLeft()),
                                        (float)(height * entry.getFirstContentDetails().getTop()), mPaint);
                            }
                        }
                    }
                    // Same layout as the first line, using the second details object.
                    if (i == 1) {
                        mPaint.setTextSize(entry.getSecondContentDetails().getTextSize());
                        mPaint.setTextAlign(getPaintAlign(entry.getSecondContentDetails().getAlign()));
                        if (entry.getSecondContentDetails().getOrientation().equals("VERTICAL")) {
                            for (int j = 0; j < charCount; j++) {
                                cv.drawText(String.valueOf(mchar[j]), (float)(width * entry.getSecondContentDetails().getLeft()),
                                        (float) ((j + 0.5) * 36 -(fm.ascent + fm.descent) / 2 + (float)(height * entry.getSecondContentDetails().getTop())),
                                        mPaint);
                            }
                        } else if (entry.getSecondContentDetails().getOrientation().equals("HORIZONTAL")){
                            if (!tmpStr.trim().isEmpty()) {
                                cv.drawText(tmpStr, (float)(width * entry.getSecondContentDetails().getLeft()),
                                        (float)(height * entry.getSecondContentDetails().getTop()), mPaint);
                            }
                        }
                    }
                    // Same layout as the first line, using the third details object.
                    if (i == 2) {
                        mPaint.setTextSize(entry.getThirdContentDetails().getTextSize());
                        mPaint.setTextAlign(getPaintAlign(entry.getThirdContentDetails().getAlign()));
                        if (entry.getThirdContentDetails().getOrientation().equals("VERTICAL")) {
                            for (int j = 0; j < charCount; j++) {
                                cv.drawText(String.valueOf(mchar[j]), (float)(width * entry.getThirdContentDetails().getLeft()),
                                        (float) ((j + 0.5) * 36 -(fm.ascent + fm.descent) / 2 + (float)(height * entry.getThirdContentDetails().getTop())),
                                        mPaint);
                            }
                        } else if (entry.getThirdContentDetails().getOrientation().equals("HORIZONTAL")){
                            if (!tmpStr.trim().isEmpty()) {
                                cv.drawText(tmpStr, (float)(width * entry.getThirdContentDetails().getLeft()),
                                        (float)(height * entry.getThirdContentDetails().getTop()), mPaint);
                            }
                        }
                    }
                    // Same layout as the first line, using the fourth details object.
                    if (i == 3) {
                        mPaint.setTextSize(entry.getFourthContentDetails().getTextSize());
                        mPaint.setTextAlign(getPaintAlign(entry.getFourthContentDetails().getAlign()));
                        if (entry.getFourthContentDetails().getOrientation().equals("VERTICAL")) {
                            for (int j = 0; j < charCount; j++) {
                                cv.drawText(String.valueOf(mchar[j]), (float)(width * entry.getFourthContentDetails().getLeft()),
                                        (float) ((j + 0.5) * 36 -(fm.ascent + fm.descent) / 2  + (float)(height * entry.getFourthContentDetails().getTop())),
                                        mPaint);
                            }
                        } else if (entry.getFourthContentDetails().getOrientation().equals("HORIZONTAL")){
                            if (!tmpStr.trim().isEmpty()) {
                                cv.drawText(tmpStr, (float)(width * entry.getFourthContentDetails().getLeft()),
                                        (float)(height * entry.getFourthContentDetails().getTop()), mPaint);
                            }
                        }
                    }
                }
                Log.e("*********drawContent", (System.currentTimeMillis() - start) + "");
                Log.e("******************", (System.currentTimeMillis() - start) + "");
                // The bitmap is shown only after all the text is drawn, and it is the same object
                // that the check button later hands on.
                templateImage.setImageBitmap(newbmp);
                Log.e("******************", (System.currentTimeMillis() - start) + "");
                // templateId is updated only here, after a successful draw, so it goes with the
                // bitmap on screen.
                templateId = entry.getId();
            }
        });
    }


    /**
     * Fullscreen and the hidden navigation bar are applied again on each resume, so coming back
     * from another screen restores them. The navigation bar is hidden only when hasNavBar reports
     * one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hasNavBar(this)) {
            //隐藏虚拟按键，并且全屏
            hideBottomUIMenu();
        }
    }

    /**
     * check_view needs a drawn card and only shows a toast while newbmp is null.
     */
    @OnClick({R.id.back_view, R.id.select_view, R.id.check_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.select_view:
                openDialog();
                break;
            case R.id.check_view:
                if (newbmp == null) {
                    showToast("请选择模板");
                    break;
                }

                MainApplication.getInstance().addRhesisCreateActivity(this);
                Intent intent = new Intent();
                // The bitmap goes through a static field, not through the Intent. The next screen
                // can get it only from GlobalVariables.creationImageCardBitmap, not from the
                // extras.
                GlobalVariables.creationImageCardBitmap = newbmp;
                intent.putExtra("title", title);
                intent.putExtra("author", author);
                intent.putExtra("content", content);
                intent.putExtra("templateId", templateId);
                intent.setClass(RhesisTemplateActivity.this, UserCreationPublishActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each tap. The keys templateCategoryId and templatePosition must match
     * what the dialog fragment reads in onCreateView. Before any selection, the category is null
     * and the position is 0.
     */
    public void openDialog() {
        RhesisTemplateBottomSheetDialogFragment rhesisTemplateBottomSheetDialogFragment = new RhesisTemplateBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("templateCategoryId", templateCategoryId);
        bundle.putInt("templatePosition", templatePosition);
        rhesisTemplateBottomSheetDialogFragment.setArguments(bundle);
        rhesisTemplateBottomSheetDialogFragment.show(getSupportFragmentManager(), "Dialog");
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
     * Reads the property by reflection on the hidden SystemProperties class. Below KITKAT, or when
     * any step throws, it returns null, which hasNavBar treats as no override.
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
        // API 12 to 18 get View.GONE passed as the visibility flags. API 19 and up get immersive
        // flags that hide both bars and lay the content out under them, plus a translucent
        // navigation bar. API 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
