/*
 * Lists poems in a RecyclerView and links each row to audio playback, a pop-up menu and a detail
 * page. Each row shows title, dynasty and author, and text. It also marks the poem the shared
 * MusicNewPlayer is playing: if the player's current article has this poem's id as its parent id,
 * the play icon and title color change. Tapping play, the row or the more button either starts
 * playback through MusicPresentPlay, opens AppreciateDetailActivity, or shows PopPoetryFragment
 * after posting the entry as a sticky EventBus event.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.dialog.PopPoetryFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.service.PlayEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.PoetryHoder>{

    /**
     * May be null; getItemCount then reports zero rows.
     */
    List<DetailsArticleEntry> poetry_list;
    private Context context;
    FragmentManager manager;
    private MusicPresentPlay musicPresentPlay = new MusicPresentPlay();
    private PlayEvent playEvent;
    /**
     * Shared player singleton, read on every bind to decide which row looks active.
     */
    private MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();

    public PoetryAdapter(List<DetailsArticleEntry> list, Context context, FragmentManager manager){
        this.poetry_list = list;
        this.context = context;
        this.manager = manager;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void update(List<DetailsArticleEntry> poetry_list) {
        this.poetry_list = poetry_list;
        notifyDataSetChanged();
    }


    /**
     * Appends into the current list without notifying, so the caller must trigger a refresh; a
     * null list here throws.
     */
    public void addDataList(List<DetailsArticleEntry> items) {
        poetry_list.addAll(items);
    }

    @Override
    public PoetryHoder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_poetry_morepoetryactivity, parent, false);
        PoetryHoder poetryHoder = new PoetryHoder(view);
        return poetryHoder;
    }

    @Override
    public void onBindViewHolder(PoetryHoder holder, final int position) {

        holder.tv_title.setText(poetry_list.get(position).getTitle());
        // Joined with a middle dot, e.g. dynasty "唐" and name "李白" give "唐 · 李白".
        holder.tv_dynastyAndAuthor.setText(poetry_list.get(position).getDynastySimple()+" · "+poetry_list.get(position).getName());
        holder.tv_content.setText(poetry_list.get(position).getCont());

        if (poetry_list.get(position).isHasVoices()) {
            holder.tv_play.setVisibility(View.VISIBLE);
        } else {
            holder.tv_play.setVisibility(View.GONE);
        }

        //设置播放按钮颜色
        if (null == musicPlayer || musicPlayer.getQueue().size() == 0) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
            holder.tv_play.setImageResource(R.drawable.bfan_more_poem_start);
        } else {
            // A row is active when the playing article's parent id equals this poem's article id;
            // only then does it get the playing icon and primary color.
            if (musicPlayer.getPresentPlayArticle().getParentId().equals(poetry_list.get(position).getArticleId())) {
                holder.tv_play.setImageResource(R.drawable.bfan_more_poem_ing);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                holder.tv_play.setImageResource(R.drawable.bfan_more_poem_start);
            }
        }


        // This check runs after the isHasVoices one, so a non-empty voices list is what finally
        // decides whether the play button shows.
        if(poetry_list.get(position).getVoices()!=null&&poetry_list.get(position).getVoices().size()>0){
            holder.tv_play.setVisibility(View.VISIBLE);
        }else {
            holder.tv_play.setVisibility(View.GONE);
        }
        holder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While audio plays, tapping the poem already playing does nothing; any other case
                // starts this poem.
                if (musicPlayer != null && musicPlayer.isPlaying()) {
                    if (!musicPlayer.getPresentPlayArticle().getParentId().equals(poetry_list.get(position).getArticleId())) {
                        musicPresentPlay.playPresentArticle(context, poetry_list.get(position));

                    }
                } else {
                    musicPresentPlay.playPresentArticle(context, poetry_list.get(position));
                }
            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopPoetryFragment popPoetryFragment = new PopPoetryFragment();
                // Shown before the event is posted; because the event is sticky, the fragment
                // still receives the entry when it registers later.
                popPoetryFragment.show(manager, "PopWindowFragment");
                /**
                 * 发送粘性消息
                 */
                DetailsArticleEntry detailsArticleEntry = poetry_list.get(position);
                EventBus.getDefault().postSticky(detailsArticleEntry);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with voices also starts playback before the detail page opens; rows
                // without voices only open the page.
                if(poetry_list.get(position).isHasVoices()){
                    musicPresentPlay.playPresentArticle(context,poetry_list.get(position));
                }
                Intent intent = new Intent();
                intent.setClass(context, AppreciateDetailActivity.class);
                // The detail page gets only the article id under the "article_id" key.
                intent.putExtra("article_id",poetry_list.get(position).getArticleId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return poetry_list!=null ? poetry_list.size():0;
    }

    class PoetryHoder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_play_morepoetryactivity_recyclerview_item)
        ImageView tv_play;
        @BindView(R.id.ll_more_morepoetryactivity_recyclerview_item)
        LinearLayout ll_more;
        @BindView(R.id.tv_title_morepoetryactivity_recyclerview_item)
        TextView tv_title;
        @BindView(R.id.tv_dynastyAndAuthor_morepoetryactivity_recyclerview_item)
        TextView tv_dynastyAndAuthor;
        @BindView(R.id.tv_content_morepoetryactivity_recyclerview_item)
        TextView tv_content;
        public PoetryHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
