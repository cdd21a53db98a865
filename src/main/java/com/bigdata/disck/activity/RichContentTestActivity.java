/*
 * Shows an HTML rich-text sample in a TextView and reacts to taps on its images and annotation
 * links. initData parses the HTML with HtmlSpanner on a worker thread and posts the resulting
 * Spannable back to the UI thread, wiring LinkMovementMethodExt so that taps become messages on
 * the shared handler. The handler collects image URLs into imglist, toasts a tapped image's URL,
 * and for an annotation tap stores the touch coordinates and opens a RichContentDialog placed just
 * below that point. onSuccess handles network results: "RichContentTest" re-renders the text, and
 * "annotionTest" opens the same kind of dialog with the returned content.
 */
package com.bigdata.disck.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.RichContentDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RichContentEntry;

import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;
import net.nightwhistler.htmlspanner.MyImageSpan;

public class RichContentTestActivity extends CommonBaseActivity {

    @BindView(R.id.scrollView_richContent)
    ScrollView scrollView;
    @BindView(R.id.tv_richContent)
    TextView tvRichContent;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Touch coordinates from the last annotation tap, written by handler case 4 from msg.arg1 and
     * msg.arg2; only yLocation feeds the dialog placements.
     */
    private int xLocation;
    private int yLocation;
    /**
     * Top of tvRichContent within its parent, captured in onWindowFocusChanged once layout has
     * run; it is the base of the annotionTest dialog offset.
     */
    private int viewYop;
    private int scrollY;
    
    //模拟数据
    String html2 = "<p style='text-align: left;'>独在<a href='www.google.com'"+
         "style='text-decoration:none;color:#303F9F;'>异乡</a>为<a href='www.baidu.com' target='_blank' title='kao'>异客</a>，</p><p style='text-align: center;'>每逢佳节倍思亲。</p>"+
          "<p style='text-align: right;'>遥知<a href='www.google.com' target='_blank' title='kao'>兄弟</a>登高处，</p><p style='text-align: center;'>遍插<font color='#303F9F' size='50'>茱萸</font>少一人。</p>"+

    "<img src='http://q.qlogo.cn/qqapp/YOUR_APP_ID/YOUR_OPEN_ID/100'/>"+
            "<p style='text-align: left;'>独在<a href='www.google.com'style='text-decoration:none;color:#303F9F;'>异乡</a>为<a href='www.baidu.com' target='_blank' title='kao'>异客</a>，</p><p style='text-align: center;'>每逢佳节倍思亲。</p>"+
            "<p style='text-align: right;'>遥知<a href='www.google.com' target='_blank' title='kao'>兄弟</a>登高处，</p><p style='text-align: center;'>遍插<font color='#303F9F' size='50'>茱萸</font>少一人。</p>"+

    "<img src='http://q.qlogo.cn/qqapp/YOUR_APP_ID/YOUR_OPEN_ID/100'/>" ;

    HtmlSpanner htmlSpanner;//htmlSpanner引用
    /**
     * Recreated by every initData call, so it holds only the image URLs reported through handler
     * case 1 while parsing the most recently loaded HTML.
     */
    ArrayList<String> imglist;//富文本图片链接
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_richcontenttest);
        ButterKnife.bind(this);//黄油刀
        // Renders the built-in sample straight away; a "RichContentTest" result in onSuccess can
        // replace it later by calling initData again.
        initData(html2);//传入参数
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Only successful responses are acted on, and taskName selects between re-rendering the
        // body and showing an annotation popup.
        if(response.isSucceeded()){
            if(taskName.equals("RichContentTest")){//富文本测试
                // The payload is cast to RichContentEntry; a null data object leaves the screen
                // unchanged.
                RichContentEntry data = (RichContentEntry) response.getResult().getData();
                if(data!=null){
                    String cont = data.getFormatCont();
                    initData(cont);
                }
            }else if(taskName.equals("annotionTest")){//点击注释测试
                RichContentEntry data = (RichContentEntry) response.getResult().getData();
                if(data!=null){
                    String cont = data.getFormatCont();
                    RichContentDialog richContentDialog = new RichContentDialog(this,this,cont);
                    Window dialogWindow = richContentDialog.getWindow();    //用于设置属性
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP);         //设置Dialog浮在控件下面
                    DisplayMetrics dm = new DisplayMetrics();                         //手机大小Metrics类
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // With TOP gravity, lp.y is an offset from the top of the screen: the text
                    // view's top plus the tap's y, minus how far the ScrollView has scrolled. For
                    // example, 120 + 300 - 80 = 340 px, so the dialog stays under the tapped line
                    // after scrolling.
                    lp.y = (this.viewYop+yLocation)-scrollView.getScrollY(); // 新位置Y坐标
                    lp.dimAmount = 1.0f;                                              //暗度
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;                       //宽
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(lp);
                    //去除遮罩层和模糊效果
                    richContentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    richContentDialog.show();
                }
            }

        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // getTop returns 0 until layout has run, so the value is read when the window gains focus,
        // after the first layout pass, and it is re-read on every focus change.
        this.viewYop = tvRichContent.getTop();
    }

    /**
     * Builds a measure spec whose size is View.MeasureSpec.getSize of the input and whose mode is
     * UNSPECIFIED only when the input equals WRAP_CONTENT, and EXACTLY otherwise.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
            int mode;
            if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mode = View.MeasureSpec.UNSPECIFIED;
            }  else {
                mode = View.MeasureSpec.EXACTLY;
            }
            return View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(measureSpec), mode);
        }


    /**
     * Receives messages from HtmlSpanner and LinkMovementMethodExt, both of which are given this
     * handler in initData; msg.what picks the event and msg.obj carries its payload. It is created
     * without a Looper argument while the activity is built on the main thread, so its cases may
     * touch views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = (String)msg.obj;// 获取html链接
                    Log.e("jj","url>>"+url);
                    // Image URLs arrive while HtmlSpanner parses, so this list fills as parsing
                    // proceeds.
                    imglist.add(url);
                    break;
                case 2:
                    //点击图片，显示图片链接
                    MyImageSpan span  = (MyImageSpan)msg.obj;
                    for (int i=0;i<imglist.size();i++){
                        if(span.getUrl().equals(imglist.get(i))== true){
                            break;
                        }
                    }
                    // Shows the tapped image's URL, read from the MyImageSpan itself.
                    Toast.makeText(RichContentTestActivity.this,span.getUrl(),Toast.LENGTH_SHORT).show();
                    break;
                case 3://点击网址
                    String link = (String)msg.obj;
                    break;
                case 4://点击注释
                    URLSpan urlSpan = (URLSpan)msg.obj;
                    // arg1 and arg2 carry the tap position; only yLocation is used for placement
                    // below.
                    xLocation = msg.arg1;
                    yLocation = msg.arg2;
                    // The link target of the annotation span is passed to RichContentDialog as its
                    // content argument.
                    String idAnnotation = urlSpan.getURL();
                    //直接点击传参过去构建内容
                    // 创建dialog使用的容器
                    RichContentDialog richContentDialog = new RichContentDialog(RichContentTestActivity.this,RichContentTestActivity.this,idAnnotation);
                    Window dialogWindow = richContentDialog.getWindow();    //用于设置属性
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP);         //设置Dialog浮在控件下面
                    DisplayMetrics dm = new DisplayMetrics();                         //手机大小Metrics类
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // The offset is measured from the bottom of linearlayout rather than from the
                    // text view's top. For example, bottom 200, tap y 350 and scrollY 100 give
                    // lp.y = 450.
                    lp.y = linearlayout.getBottom()+yLocation-scrollView.getScrollY(); // 新位置Y坐标
                    lp.dimAmount = 1.0f;                                              //暗度
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;                       //宽
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(lp);
                    //去除遮罩层和模糊效果
                    richContentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    richContentDialog.show();
                    break;
                default:
                    break;
            }
        }
    };
    //初始化
    private void initData(final String html) {
        // 获取屏幕信息
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // A fresh list and a fresh HtmlSpanner are made on each call, both before parsing starts,
        // so the image messages from this parse are collected into the new list.
        imglist = new ArrayList<String>();
        // The spanner receives the screen width in pixels and the handler it reports to.
        htmlSpanner = new HtmlSpanner(this,dm.widthPixels,handler);//实例化
        // Parsing runs off the main thread; only setText and the movement method are applied
        // through runOnUiThread, because views may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在子线程中处理数据
                final Spannable spannable = htmlSpanner.fromHtml(html);//调用内部解析
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvRichContent.setText(spannable);//塞入spannable
                        // Taps on ImageSpan and URLSpan spans are the ones handed to
                        // LinkMovementMethodExt, which reports them through the handler.
                        Class[] classes = {
                               ImageSpan.class,
                               URLSpan.class,
                        };
                        //处理图片和链接的点击
                        tvRichContent.setMovementMethod(LinkMovementMethodExt.getInstance(
                               handler, classes ));
                   }
               });
            }
        }).start();
    }

}
