/*
 * Shows the themed poem selection as removable tags and returns a message to the calling screen on
 * exit. Creation reads the isFromAllPlan flag from the launch extras, then loads the list from
 * StudyThemePoemsSelectorHelper and fills the tag layout. Tapping a tag's delete text removes that
 * poem through the helper and rebuilds the whole tag list from the helper. Leaving by the toolbar
 * back or system back returns "backToAllPlan" when launched with the flag and "refresh" otherwise;
 * save and add-more always return "refresh".
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ThemePoemsFilterActivity extends CommonBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_toolbar_back)
    TextView txToolbarBack;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.tv_toolbar_save)
    TextView tvToolbarSave;
    @BindView(R.id.tfl_content)
    TagFlowLayout tflContent;
    @BindView(R.id.tv_addMore)
    TextView tvAddMore;
    private StudyThemePoemsSelectorHelper helper;
    /**
     * Set only from the launch extras; controls the add-more text and the back result message.
     */
    private Boolean isFromAllPlan = false;
    /**
     * Replaced with the helper's current list on each rebuild; delete handlers look up ids in it
     * by position.
     */
    List<DetailsArticleEntry> poetryList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_theme_poemsfilter);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // Must run after ButterKnife.bind, because it may change the visibility of the bound
        // add-more view.
        getParam();
        initData();

    }

    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing extras or a missing key both leave the flag false, so the add-more text
            // stays hidden.
            isFromAllPlan = bundle.getBoolean("isFromAllPlan", false);
            if (isFromAllPlan) {
                tvAddMore.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData() {
        helper = new StudyThemePoemsSelectorHelper(this);
        initTFL();

    }


    private void initTFL() {
        // Reloading from the helper after each delete means the tags always mirror the stored
        // selection, not local edits.
        poetryList = helper.get();
        if (isFromAllPlan) {
            tvAddMore.setVisibility(View.VISIBLE);
        }
        // A fresh adapter is set on each rebuild, so the layout redraws every tag from the
        // reloaded list.
        tflContent.setAdapter(new TagAdapter<DetailsArticleEntry>(poetryList) {
            @Override
            public View getView(FlowLayout parent, int position, DetailsArticleEntry info) {
                // Inflated without attaching to the parent, leaving the tag layout to add the view
                // itself.
                View view = LayoutInflater.from(ThemePoemsFilterActivity.this).inflate(R.layout.item_tagflowlayout_study_poemsfilter, tflContent, false);
                TextView tv = (TextView) view.findViewById(R.id.tv_title);
                tv.setText(info.getTitle());
                TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the id from the list at tap time; for example, tapping delete on
                        // the third tag removes the entry at index 2.
                        deletePoetry(poetryList.get(position).getArticleId());
                    }
                });
                return view;
            }
        });
        tflContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag taps trigger no action; only the delete text inside a tag changes the list.
                return true;
            }
        });
    }

    private void deletePoetry(String deleteId) {
        helper.delete(deleteId);
        initTFL();
    }

    @OnClick({R.id.tx_toolbar_back, R.id.tv_toolbar_save,R.id.tv_addMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_toolbar_back:
                // Launched from the all-plan screen, back reports "backToAllPlan" so the caller
                // can tell a return from a refresh request.
                if (isFromAllPlan) {
                    setResult(RESULT_OK, new Intent().putExtra("msg", "backToAllPlan"));
                    finish();
                }else{
                    setResult(RESULT_OK, new Intent().putExtra("msg", "refresh"));
                    finish();
                }
                break;
            case R.id.tv_toolbar_save:
                setResult(RESULT_OK, new Intent().putExtra("msg", "refresh"));
                finish();
                break;
            case R.id.tv_addMore:
                setResult(RESULT_OK, new Intent().putExtra("msg", "refresh"));
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (isFromAllPlan) {
            setResult(RESULT_OK, new Intent().putExtra("msg", "backToAllPlan"));
            finish();
        }else{
            setResult(RESULT_OK, new Intent().putExtra("msg", "refresh"));
            finish();
        }
    }

}
