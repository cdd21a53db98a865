/*
 * Shows a vertical list of authors read from a local cache, and lets the user open an author's
 * detail screen or the all-author search screen. onCreate inflates the layout and binds the
 * toolbar and list views, then initData pulls the cached list and hands it to AuthorAdapter. The
 * adapter fills each row from a DetailsAuthorEntry and, on a row tap, opens the detail screen with
 * that entry's id. The activity's detailsAuthorEntries field and the adapter's author_list refer
 * to the same ArrayList object after initData.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AllAuthorActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.utils.ACache;

import java.util.ArrayList;

/***
 *  作家更多Activity
 */
public class MoreAuthorActivity extends CommonBaseActivity {

    @BindView(R.id.moreAuthor_toolbar_back)
    TextView tv_back;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView tv_title;
    @BindView(R.id.moreAuthor_toolbar_search)
    TextView tv_search;
    @BindView(R.id.moreAuthor_recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Per-activity cache handle, set in onCreate before initData reads from it.
     */
    private ACache mCache;
    ArrayList<DetailsAuthorEntry> detailsAuthorEntries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_moreauthor);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated; initData depends on mRecyclerview being set here.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        mCache = ACache.get(this);
        initData();
    }

    @OnClick({R.id.moreAuthor_toolbar_back, R.id.moreAuthor_toolbar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moreAuthor_toolbar_back://返回
                finish();
                break;
            case R.id.moreAuthor_toolbar_search://搜索
                Intent intent = new Intent();
                intent.setClass(this, AllAuthorActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public void initData() {
        // Replaces the empty default list with whatever object is stored under the key "poet". If
        // the cache yields null, the adapter shows no rows because getItemCount guards against a
        // null list.
        detailsAuthorEntries = (ArrayList<DetailsAuthorEntry>) mCache.getAsObject("poet");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        AuthorAdapter authorAdapter = new AuthorAdapter(detailsAuthorEntries);
        mRecyclerview.setAdapter(authorAdapter);
    }

    class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorHolder> {
        private ArrayList<DetailsAuthorEntry> author_list = new ArrayList<>();

        public AuthorAdapter(ArrayList<DetailsAuthorEntry> author_list) {
            this.author_list = author_list;
        }

        @Override
        public AuthorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_author_moreauthoractivity, parent, false);
            AuthorHolder authorHolder = new AuthorHolder(view);
            return authorHolder;
        }

        /**
         * Each row is filled from the entry at its adapter position. For a birthday of 701 and a
         * deathdate of 762, the life-span line reads "701年 - 762年". A null profile is replaced by
         * a fixed placeholder instead of showing blank text.
         */
        @Override
        public void onBindViewHolder(AuthorHolder holder, final int position) {
            holder.tv_authorName.setText(author_list.get(position).getName());
            holder.tv_authorDynasty.setText("[" + author_list.get(position).getDynastySimple() + "]");
            holder.tv_authorBirth.setText(author_list.get(position).getBirthday() + "年 - " + author_list.get(position).getDeathdate() + "年");
            holder.tv_authorIntroduction.setText(author_list.get(position).getProfile() == null ? "暂无简介" : author_list.get(position).getProfile());

            // The listener keeps the position from bind time and looks up the entry only when the
            // row is tapped, sending that entry's id as the "author_id" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MoreAuthorActivity.this, AuthorDetailActivity.class);
                    intent.putExtra("author_id", author_list.get(position).getId());
                    startActivity(intent);
                }
            });
            holder.tv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows rather than an exception.
            return author_list != null ? author_list.size() : 0;
        }

        /**
         * Row views are bound through ButterKnife in the constructor, so the ids on these fields
         * must exist in the row layout.
         */
        class AuthorHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_authorName_moreAuthorActivity_recyclerview_item)
            TextView tv_authorName;
            @BindView(R.id.tv_authorDynasty_moreAuthorActivity_recyclerview_item)
            TextView tv_authorDynasty;
            @BindView(R.id.tv_authorBirth_moreAuthorActivity_recyclerview_item)
            TextView tv_authorBirth;
            @BindView(R.id.tv_play_moreAuthorActivity_recyclerview_item)
            TextView tv_play;
            @BindView(R.id.tv_authorIntroduction_moreAuthorActivity_recyclerview_item)
            TextView tv_authorIntroduction;

            public AuthorHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
