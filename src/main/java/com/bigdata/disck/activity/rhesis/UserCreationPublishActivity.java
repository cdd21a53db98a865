/*
 * Lets the user publish a finished image card: it shows the bitmap held in
 * GlobalVariables.creationImageCardBitmap, fetches subject names from the server, and lets the
 * user pick subjects as chips before uploading the card. Three lists hold the shared state.
 * tipList holds the server names, recommendTipList holds those still offered, and userSelList
 * holds the chosen or typed names. addTip and delTip move a name between the last two lists and
 * redraw both chip areas. Each redraw wraps chips into rows using the containers' measured widths.
 * Publishing writes the bitmap to a PNG file and sends it with the intent extras as one multipart
 * request, and replies are routed by task name in onSuccess.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.MultipartUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.global.GlobalVariables;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserCreationPublishActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;
    @BindView(R.id.user_sel_tips_layout)
    LinearLayout userSelTipsLayout;
    @BindView(R.id.tips_layout)
    LinearLayout tipsLayout;
    @BindView(R.id.image_thumbnail)
    ImageView imageThumbnail;
    @BindView(R.id.userComment)
    EditText userComment;

    /**
     * Gate for the one-time redraw in onWindowFocusChanged, which runs only while this is true and
     * then clears it.
     */
    Boolean isFirst = false;
    /**
     * Chosen subjects in the order they were picked, sent as their List.toString form, for example
     * "[Tang, Song]".
     */
    List<String> userSelList = new ArrayList<>();
    /**
     * Subject names from the last listRhesisSubject reply, used by delTip to decide whether a
     * removed name goes back to the recommendations.
     */
    List<String> tipList = new ArrayList<>();
    /**
     * Recommended subjects still offered, always a separate copy of tipList so removing from it
     * leaves tipList intact.
     */
    List<String> recommendTipList = new ArrayList<>();

    private String userIdentifier;
    private String title;
    private String author;
    private String content;
    private String templateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_creation_publish);
        // Binding must follow setContentView, because the bound ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the extras are re-read and the subject list is fetched
        // again each time, with each reply replacing tipList.
        this.userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();

        this.title = getIntent().getStringExtra("title");
        this.author = getIntent().getStringExtra("author");
        this.content = getIntent().getStringExtra("content");
        this.templateId = getIntent().getStringExtra("templateId");
        setToolBar();

        // The same shared bitmap is compressed to a file when publishing, so it must still be set
        // at that point.
        imageThumbnail.setImageBitmap(GlobalVariables.creationImageCardBitmap);
        // The dialog is closed by onSuccess or onFailure when the request finishes.
        showDialog("正在加载...");
        executeTask(mService.listRhesisSubject(), "listRhesisSubject");
    }

    private void setToolBar() {
        this.toolbarTitle.setText("发布");
        this.toolbarAction.setVisibility(View.INVISIBLE);
        this.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills tipsLayout with one unwrapped row of chips with 10px side margins and no click
     * handlers, unlike drawRecommendTips.
     */
    public void initTips(List<String> tipList) {
        this.tipsLayout.removeAllViews();
        for (int i = 0; i < tipList.size(); i++) {
            final TextView tvItem = (TextView) getLayoutInflater().inflate(R.layout.rhesis_category_tips, null);
            LinearLayout.LayoutParams tipsLyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tipsLyParams.setMargins(10, 0, 10, 0);
            tvItem.setText(tipList.get(i));
            tipsLayout.addView(tvItem, tipsLyParams);
        }
    }

    public void addTip(String str) {
        // 当添加的元素为推荐元素时，执行推荐元素减一，用户选择元素加一操作
        if(recommendTipList.contains(str)) {
            // Only the first matching entry is removed.
            recommendTipList.remove(recommendTipList.indexOf(str));
            drawRecommendTips(recommendTipList);
        }
        // The name is appended even when it was typed rather than recommended.
        userSelList.add(str);
        drawUserSelTips(userSelList);
    }

    /**
     * Typed names that are not in tipList are simply dropped. For example, removing "B" with
     * tipList [A,B,C] and recommendations [A,C] gives recommendations [B,A,C].
     */
    public void delTip(String str) {
        // 当移除的元素是推荐元素时，添加到推荐元素的头部
        if (tipList.contains(str)) {
            recommendTipList.add(0, str);
            drawRecommendTips(recommendTipList);
        }
        // The name always comes from a chip drawn from userSelList, so indexOf finds it.
        userSelList.remove(userSelList.indexOf(str));
        drawUserSelTips(userSelList);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Both draw methods read measured widths, which are zero before the first layout pass, so
        // redrawing once the window has focus lays the chips out with real sizes.
        if (hasFocus && isFirst) {
            isFirst = false;
            drawUserSelTips(userSelList);

            recommendTipList = cloneList(tipList);
            drawRecommendTips(recommendTipList);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        // A reply that is not succeeded only closes the dialog.
        if (result.isSucceeded()) {
            if (taskName.equals("listRhesisSubject")) {
                List list = (List)result.getResult().getData();
                // Each entry in the data is a map whose "name" value becomes one subject.
                tipList.clear();
                for (int i = 0; i < list.size(); i++) {
                    Map map = (Map) list.get(i);
                    tipList.add(map.get("name").toString());
                }
                drawUserSelTips(userSelList);

                // Recommendations reset to the full server list, so subjects the user already
                // selected appear in both areas after a reload.
                recommendTipList = cloneList(tipList);
                drawRecommendTips(recommendTipList);
            } else if (taskName.equals("saveRhesisImage")) {
                Map map = (Map)result.getResult().getData();
                // Boolean.valueOf accepts "true" in any letter case as success; anything else
                // counts as failure.
                if (Boolean.valueOf(map.get("status").toString())) {
                    showToast("保存成功");
                    // The creation screens are closed before this one finishes, and the user lands
                    // on MineRhesisInfoActivity.
                    MainApplication.getInstance().exitRhesisCreateActivity();
                    finish();
                    Intent meIn = new Intent();
                    meIn.setClass(this, MineRhesisInfoActivity.class);
                    startActivity(meIn);
                } else if (!Boolean.valueOf(map.get("status").toString())){
                    showToast(map.get("msg").toString());
                }
            } else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.publish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_btn:
                // The publish button always sends the card as a non-draft.
                saveRhesisImageRequest("false");
                break;
            default:
                break;
        }
    }
    
    /**
     * Saves the card as <external storage>/wendaoguoxue/download/<current millis>.png and then
     * uploads that file with the text fields. If any step of writing the file throws, a toast is
     * shown and no request is sent.
     */
    public void saveRhesisImageRequest(String draft) {
        //创建文件
        String m_ImgFileFullName, m_UsersFolderName;
        m_UsersFolderName = android.os.Environment.getExternalStorageDirectory() + File.separator + "wendaoguoxue" + File.separator + "download";
        m_ImgFileFullName = m_UsersFolderName + File.separator + System.currentTimeMillis() +".png";
        FileOutputStream m_fileOutPutStream = null;
        try
        {
            File appDir = new File(m_UsersFolderName);
            if (!appDir.exists())
            {
                appDir.mkdirs();
            }

            m_fileOutPutStream = new FileOutputStream(m_ImgFileFullName);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            GlobalVariables.creationImageCardBitmap.compress(Bitmap.CompressFormat.PNG, 100, m_fileOutPutStream);
            m_fileOutPutStream.flush();
            m_fileOutPutStream.close();
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("保存失败");
            return;
        }

        Map<String, RequestBody> body = new HashMap<String, RequestBody>();
        File file = new File(m_ImgFileFullName);
        body.put("userIdentifier",  MultipartUtils.toRequestBody(this.userIdentifier));
        body.put("draft", MultipartUtils.toRequestBody(draft));
        body.put("title", MultipartUtils.toRequestBody(this.title));
        body.put("author", MultipartUtils.toRequestBody(this.author));
        body.put("content", MultipartUtils.toRequestBody(this.content));
        body.put("templateId", MultipartUtils.toRequestBody(this.templateId));
        // Each text field becomes its own multipart part through MultipartUtils.toRequestBody.
        body.put("userComment", MultipartUtils.toRequestBody(this.userComment.getText().toString()));

        if (this.userSelList.size() == 0) {
            // no subjects part: Retrofit refuses a null value in a @PartMap
        } else {
            // Sent as one string in List.toString format, such as "[A, B]".
            body.put("subjects", MultipartUtils.toRequestBody(this.userSelList.toString()));
        }
        // Retrofit's part map writes the key into the header as name="<key>". A file named
        // 1700.png therefore yields name="file";filename="1700.png", which marks the part as a
        // file upload.
        body.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        showDialog("正在加载...");
        executeTask(mService.saveRhesisImage(body), "saveRhesisImage");
    }

    /**
     * Wraps the recommendations into rows of horizontal LinearLayouts inside tipsLayout. Each chip
     * is measured as text width plus the chip's left and right compound padding, and a new row
     * starts when the remaining width does not exceed that. Tapping a chip calls addTip, which
     * redraws both areas. At most five rows are drawn, and later names are left out.
     */
    public void drawRecommendTips(List<String> recommendList) {
        this.tipsLayout.removeAllViews();
        int containerWidth = tipsLayout.getMeasuredWidth();
        int containerHeight = tipsLayout.getMeasuredHeight();
        LayoutInflater inflater = getLayoutInflater();
        Paint paint = new Paint();

        // This throwaway chip supplies the padding and text size used for measuring, so the
        // measurement matches the real chips.
        TextView textView = (TextView) inflater.inflate(R.layout.rhesis_category_tips, null);
        int itemPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
        int i = (int) (textView.getCompoundPaddingLeft() / 15);

        // 为了每个item纵向排列
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(0, 0, 0, 10);

        paint.setTextSize(textView.getTextSize());
        // A container width of zero before layout makes every chip start a new row, leaving the
        // first row empty.
        int remainWidth = containerWidth, showLines = 1, itemHeightTotal = 0;
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tipsLayout.addView(layout, tvParams);

        // 如果当前容器高度不够，将自动扩展容器
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        // Each extra row is 30dp tall. At density 2 that is 60px, and two rows give 120px.
        int childLayoutHeight = Math.round(getResources().getDisplayMetrics().density * 30);
        LinearLayout.LayoutParams paramsChildLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, childLayoutHeight);
        for (int i1 = 0; i1 < recommendList.size(); i1++) {
            final String text = recommendList.get(i1);
            float itemWidth = paint.measureText(text) + itemPadding;
            final TextView tvItem = (TextView) inflater.inflate(R.layout.rhesis_category_tips, null);
            LinearLayout.LayoutParams tipsLyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tipsLyParams.setMargins(20, 0, 0, 0);
            tvItem.setText(text);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTip(tvItem.getText().toString());
                }
            });

            if (i1 == 0) {
                // Because childLayoutHeight is an int, adding 0.5 and truncating leaves it
                // unchanged, so the total is rows × childLayoutHeight.
                itemHeightTotal = (int) (childLayoutHeight + 0.5f);
            }
            if (remainWidth > itemWidth) {
                layout.addView(tvItem, tipsLyParams);
            } else {
                showLines++;
                if (showLines == 6) {
                    break;
                }
                layout = new LinearLayout(this);
                layout.setLayoutParams(paramsChildLayout);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                layout.addView(tvItem, tipsLyParams);
                tipsLayout.addView(layout, tvParams);
                remainWidth = containerWidth;

                itemHeightTotal += (int) (childLayoutHeight + 0.5f);
            }
            // The 25px reserve covers the 20px left margin plus slack. For example, a 600px width
            // and a 150px chip give (int)(600-150+0.5-25) = 425.
            remainWidth = (int) (remainWidth - itemWidth + 0.5f - 25);

            // Once the rows fill the measured height, the container switches to WRAP_CONTENT so it
            // can grow. For example, 120px of rows in a 100px container triggers the switch.
            if (itemHeightTotal >= containerHeight) {
                tipsLayout.setLayoutParams(params);
            }
        }
    }

    // 重绘用户选择元素
    public void drawUserSelTips(final List<String> list) {
        this.userSelTipsLayout.removeAllViews();
        int containerWidth = userSelTipsLayout.getMeasuredWidth();
        int containerHeight = userSelTipsLayout.getMeasuredHeight();
        LayoutInflater inflater = getLayoutInflater();
        Paint paint = new Paint();

        TextView textView = (TextView) inflater.inflate(R.layout.rhesis_category_sel_tips, null);
        int itemPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
        int i = (int) (textView.getCompoundPaddingLeft() / 15);

        // 为了每个item纵向排列
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(0, 0, 0, 10);

        paint.setTextSize(textView.getTextSize());
        int remainWidth = containerWidth, itemHeightTotal = 0;
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        userSelTipsLayout.addView(layout, tvParams);

        // 如果当前容器高度不够，将自动扩展容器
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        int childLayoutHeight = Math.round(getResources().getDisplayMetrics().density * 30);
        LinearLayout.LayoutParams paramsChildLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, childLayoutHeight);
        for (int i1 = 0; i1 < list.size(); i1++) {
            final String text = list.get(i1);
            float itemWidth = paint.measureText(text) + itemPadding;
            final TextView tvItem = (TextView) inflater.inflate(R.layout.rhesis_category_sel_tips, null);
            LinearLayout.LayoutParams tipsLyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tipsLyParams.setMargins(20, 0, 0, 0);
            tvItem.setText(text);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delTip(tvItem.getText().toString());
                }
            });

            if (i1 == 0) {
                itemHeightTotal = (int) (childLayoutHeight + 0.5f);
            }
            if (remainWidth > itemWidth) {
                layout.addView(tvItem, tipsLyParams);
            } else {
                layout = new LinearLayout(this);
                layout.setLayoutParams(paramsChildLayout);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                layout.addView(tvItem, tipsLyParams);
                userSelTipsLayout.addView(layout, tvParams);
                remainWidth = containerWidth;

                itemHeightTotal += (int) (childLayoutHeight + 0.5f);
            }
            remainWidth = (int) (remainWidth - itemWidth + 0.5f - 25);

            if (itemHeightTotal >= containerHeight) {
                userSelTipsLayout.setLayoutParams(params);
            }
        }
        final EditText editText = new EditText(this);
        editText.setHint("输入后空格生成标签");
        editText.setTextSize(14.0f);
        editText.setBackground(null);
        editText.setMaxEms(10);
        editText.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams editTextLyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextLyParams.setMargins(20, 0, 0, 0);

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Backspace on an empty field removes the last chip, but only on key-down, so
                    // a single press does not remove two chips. Returning false lets normal
                    // deletion continue.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && editText.getText().length() == 0 && list.size() > 0)
                        delTip(list.get(list.size() - 1));
                    return false;
                } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                    editText.setText("");
                    return false;
                } else {
                    return false;
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            // Holds the text from before each change, so the word typed before the separator can
            // be recovered.
            String str;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str = s.toString();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading space or newline typed into an empty field is erased, so no blank
                // subject is created.
                if (str.equals("") && s.toString().trim().isEmpty()) {
                    editText.setText("");
                } else {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        // The previous text becomes the chip. For example, "poem" followed by a
                        // space adds "poem", and addTip then redraws this area.
                        addTip(str.trim().replaceAll(" ", ""));
                        editText.setText("");
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Typed subjects are capped at 10 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        editText.setFilters(filters);

        // 为了获取editText hint的长度
        Paint editTextPaint = new Paint();
        Rect rect = new Rect();
        editTextPaint.setTextSize(editText.getTextSize());
        // The hint's width at the field's text size decides where the field fits.
        float editTextWidth = editTextPaint.measureText(editText.getHint().toString());
        paint.getTextBounds(editText.getHint().toString(), 0, editText.getHint().toString().length(), rect);
        int width = rect.width();
        int height = rect.height();

        // The field joins the last row only if that row's remaining width exceeds the hint width
        // plus its 20px margin. Otherwise it sits below the rows.
        if (remainWidth > editTextWidth + 20) {
            layout.addView(editText, editTextLyParams);
        } else {
            userSelTipsLayout.addView(editText, editTextLyParams);
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested on every redraw, so the user can keep typing after each chip is added
        // or removed.
        editText.requestFocus();
    }

    /**
     * Returns a new ArrayList holding copies of each string, so later changes to the result never
     * reach the source list.
     */
    public static List<String> cloneList(List<String> list) {
        List<String> clone = new ArrayList<String>(list.size());
        for (String item : list)
            clone.add(new String(item));
        return clone;
    }


}
