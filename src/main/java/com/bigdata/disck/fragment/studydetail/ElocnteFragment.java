/*
 * Shows an article's title, author and HTML body inside StudyRecordActivity, taking the article
 * entry from the host activity. onCreateView binds the views and fills in the title and author. It
 * then passes the body through replaceHtml, which adds paragraph spacing, and through
 * initHtmlContent, which turns the HTML into a Spannable on a background thread and sets it on the
 * UI thread. The HtmlSpanner and the link movement method both report events to the shared
 * handler, which collects image URLs and shows toasts for tapped image and link spans.
 */
package com.bigdata.disck.fragment.studydetail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsArticleEntry;

import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;
import net.nightwhistler.htmlspanner.MyImageSpan;

public class ElocnteFragment extends BaseFragment {

    @BindView(R.id.tvProgressTime_ElocnteFramnet)
    TextView tvProgressTime;
    @BindView(R.id.seekbar_ElocnteFramnet)
    SeekBar seekbar;
    @BindView(R.id.tvTotalTime_ElocnteFramnet)
    TextView tvTotalTime;
    @BindView(R.id.ll_seekbar_container_ElocnteFramnet)
    LinearLayout llSeekbarContainer;
    @BindView(R.id.tvTitle_ElocnteFramnet)
    TextView tvTitle;
    @BindView(R.id.tvAuthor_ElocnteFramnet)
    TextView tvAuthor;
    @BindView(R.id.tvContent_ElocnteFramnet)
    TextView tvContent;
    Unbinder unbinder;
    private DetailsArticleEntry detailsArticleEntry;
    /*加载后的html标签*/
    private String newHtml;
    private int xLocation;
    private int yLocation;
    HtmlSpanner htmlSpanner;
    ArrayList<String> imglist;

    /**
     * Message codes: what 1 adds a URL string to imglist, 2 toasts the URL of a MyImageSpan, 3
     * does nothing with its string, and 4 stores the tap coordinates from arg1 and arg2 and toasts
     * the URLSpan's address.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String imgurl = (String) msg.obj;
                    imglist.add(imgurl);
                    break;
                case 2:
                    MyImageSpan imgspan = (MyImageSpan) msg.obj;
                    for (int i = 0;i<imglist.size();i++){
                        if (imgspan.getUrl().equals(imglist.get(i))){
                            break;
                        }
                    }
                    Toast.makeText(getContext(),imgspan.getUrl(),Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    String url = (String) msg.obj;
                    break;
                case 4:
                    URLSpan urlspan = (URLSpan) msg.obj;
                    xLocation = msg.arg1;
                    yLocation = msg.arg2;
                    // The y coordinate is rounded down to a multiple of ten only when it is at
                    // least 10, so 137 becomes 130 while 7 stays 7.
                    if (yLocation >= 10) {
                        int temp = yLocation / 10;
                        yLocation = temp * 10;
                    }
                    Toast.makeText(getContext(), urlspan.getURL() + "", Toast.LENGTH_SHORT)
                            .show();
                    break;
            }
            ;

        }

    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is StudyRecordActivity; any other host throws
        // ClassCastException. The entry is read here so onCreateView can use it.
        detailsArticleEntry = ((StudyRecordActivity)activity).getDetailsArticleEntry();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elocnte_studyrecordactivity, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With a null entry the view is returned with the title, author and content left as the
        // layout defines them.
        if (detailsArticleEntry !=null) {
            tvTitle.setText(detailsArticleEntry.getTitle());
            tvAuthor.setText(detailsArticleEntry.getDynastySimple() + "·" + detailsArticleEntry.getName());
            tvTitle.setTypeface(MainApplication.typefaceKaiXin);
            tvAuthor.setTypeface(MainApplication.typefaceKaiXin);
            initHtmlContent(replaceHtml(detailsArticleEntry.getFormatCont()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is why the UI-thread runnable in
        // initHtmlContent checks tvContent before using it.
        unbinder.unbind();
    }

    private String replaceHtml(String content) {
        // String.matches needs the whole string to fit, so the content must start with "<p" and
        // end with ">" on one line. "<p>a</p>" qualifies; "a<p>b" does not.
        if ( true==content.matches("<p.*?>")) {
            // The first pattern appends the margin to an existing single-quoted style, so "<p
            // style='color:red;'>" becomes "<p style='color:red;margin-bottom: 10px;'>". The
            // second pattern gives a bare "<p>" its own style.
            String html = content.replaceAll("<p(.*?)style='(.*?)'(.*?)>", "<p$1style='$2margin-bottom: 10px;'$3>").replaceAll
                    ("<p>", "<p style='margin-bottom: 10px;'>");
            newHtml = html;
        }else {
            newHtml = content;
        }
        return newHtml;
    }

    private void initHtmlContent(final String html) {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The list is created before the spanner exists, so what-1 messages from the spanner
        // always have a list to add to.
        imglist = new ArrayList<String>();
        htmlSpanner = new HtmlSpanner(getContext(), dm.widthPixels, handler);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parsing runs off the main thread. If the fragment has been detached by the time
                // it finishes, the result is dropped.
                final Spannable spannable = htmlSpanner.fromHtml(html);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvContent == null) {
                            return;
                        }
                        tvContent.setText(spannable);
                        tvContent.setTypeface(MainApplication.typefaceKaiXin);
                        // The movement method sends taps on these two span types to the same
                        // handler the spanner uses.
                        Class[] classes = {ImageSpan.class,URLSpan.class};
                        tvContent.setMovementMethod(LinkMovementMethodExt.getInstance(handler, classes));
                    }
                });
            }



        }).start();
    }


}
