/*
 * Shows a reading-appreciation entry taken from the hosting StudyRecordActivity: onAttach fetches
 * the entry, onCreateView binds the views, tints the seek bar and fills the title fields, then
 * initHtmlContent parses the entry's HTML on a worker thread and posts the resulting Spannable
 * back to the UI thread. The handler field is handed to both HtmlSpanner and LinkMovementMethodExt
 * and acts on messages by code, either collecting strings into imglist or toasting a tapped span's
 * URL. imglist exists only after initHtmlContent runs, and the content view is written only while
 * the views are still bound.
 */
package com.bigdata.disck.fragment.studydetail;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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
import android.widget.ScrollView;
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
import com.bigdata.disck.model.LearnAppreciationEntry;

import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;
import net.nightwhistler.htmlspanner.MyImageSpan;

public class ReadAppreciateFragment extends BaseFragment {
    @BindView(R.id.tvProgressTime_ReadAppreciateFragment)
    TextView tvProgressTime ;
    @BindView(R.id.seekbar_ReadAppreciateFragment)
    SeekBar seekbar ;
    @BindView(R.id.tvTotalTime_ReadAppreciateFragment)
    TextView tvTotalTime ;
    @BindView(R.id.ll_seekbar_container_ReadAppreciateFragment)
    LinearLayout llSeekbarContainer ;
    @BindView(R.id.tvTitle_ReadAppreciateFragment)
    TextView tvTitle ;
    @BindView(R.id.tvAppreciateName_ReadAppreciateFragment)
    TextView tvAppreciateName ;
    @BindView(R.id.tvAppreciateContent_ReadAppreciateFragment)
    TextView tvAppreciateContent ;
    @BindView(R.id.scrollView_ReadAppreciateFragment)
    ScrollView scrollView;

    /**
     * Strings delivered with message code 1 are appended here; each initHtmlContent call creates a
     * new list, so it is null until that method has run.
     */
    ArrayList<String> imglist;
    HtmlSpanner htmlSpanner;
    private LearnAppreciationEntry learnAppreciationEntry ;

    Unbinder unbinder ;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity;
        // the entry is read once here so onCreateView can use it.
        learnAppreciationEntry = ((StudyRecordActivity)activity).getLearnAppreciationEntry() ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_readappreciate_studyrecordactivity, container, false) ;
        unbinder = ButterKnife.bind(this,view) ;
        setSeekBarColor(seekbar,getResources().getColor(R.color.colorSeekBar));
        // With no entry, the views keep their layout defaults and no HTML parsing starts.
        if (learnAppreciationEntry != null){
            String content = learnAppreciationEntry.getCommentAppreciation() ;
            initHtmlContent(content);
            // A title of X is shown as 《X》.
            tvTitle.setText("《" + learnAppreciationEntry.getTitle() + "》");
            tvTitle.setTypeface(MainApplication.typefaceKaiXin) ;
            tvAppreciateName.setTypeface(MainApplication.typefaceKaiXin) ;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind() ;
    }

    public void setSeekBarColor(SeekBar seekBar,int color){
        // Assumes the progress drawable is a LayerDrawable with at least three layers; SRC
        // replaces the third layer's pixels with the flat color, while SRC_ATOP on the thumb keeps
        // the thumb's own shape and alpha.
        LayerDrawable ld = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable dra = ld.getDrawable(2);
        dra.setColorFilter(color, PorterDuff.Mode.SRC);
        seekBar.getThumb();
        seekBar.getThumb().setColorFilter(color,PorterDuff.Mode.SRC_ATOP);
        seekBar.invalidate();
    }

        private void initHtmlContent(final String html){
        DisplayMetrics dm = new DisplayMetrics();
        // The screen width in pixels is handed to HtmlSpanner together with the handler.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        imglist = new ArrayList<>();
         htmlSpanner = new HtmlSpanner(getContext(),dm.widthPixels,handler);
        //用子线程解析html
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spannable spannable = htmlSpanner.fromHtml(html);

                // Parsing can outlast the fragment; a null activity means it has been detached, so
                // the result is dropped.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null view means onDestroyView has already unbound it, so the text is
                        // not set.
                        if (tvAppreciateContent == null) {
                            return;
                        }
                        tvAppreciateContent.setText(spannable);
                        tvAppreciateContent.setTypeface(MainApplication.typefaceKaiXin) ;
                        // Both span types are passed with the handler to LinkMovementMethodExt.
                        Class[] classes = {ImageSpan.class,URLSpan.class};
                        tvAppreciateContent.setMovementMethod(LinkMovementMethodExt.getInstance(handler, classes));
                    }
                });

            }
        }).start();
    }

    private int xLocation;
    private int yLocation;
    /**
     * Created with no Looper argument, so it runs on the Looper of the thread that constructs the
     * fragment.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.what selects the action: 1 records a string, 2 and 4 toast a span's URL, and any
            // other code, including 3, changes nothing.
            switch (msg.what) {
                case 1:
                    String ss = (String) msg.obj;
                    imglist.add(ss);
                    break;
                case 2:
                    MyImageSpan sp = (MyImageSpan) msg.obj;
                   for (int i=0;i<imglist.size();i++){
                      if ( sp.getUrl().equals(imglist.get(i))){
                          break;
                      }
                   }

                    Toast.makeText(getContext(),sp.getUrl(),Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    String aa = (String) msg.obj;
                    break;
                case 4:
                    URLSpan ur = (URLSpan) msg.obj;
                    xLocation = msg.arg1;
                    yLocation = msg.arg2;
                    // Example: an arg2 of 47 becomes 40, while 7 is below 10 and stays 7.
                    if (yLocation >= 10){
                        //向下取整到10的倍数
                        int temp = yLocation/10;
                        yLocation = temp*10;
                    }
                    Toast.makeText(getContext(),ur.getURL()+"",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }


        }
    };
}
