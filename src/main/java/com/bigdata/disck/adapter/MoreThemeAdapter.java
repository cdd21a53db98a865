/*
 * Shows DetailsArticleEntry rows as theme items with title, dynasty and name, and buttons to add,
 * play or open more options. onBindViewHolder sets button visibility and colours from the shared
 * MusicNewPlayer, then wires four click paths. The add button passes the entry to MusicPresentPlay
 * after a short delay. The more button shows PopPoetryFragment and posts the entry as a sticky
 * event. The play button and the row itself start playback, and the row also opens the details
 * activity.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.dialog.PopPoetryFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MoreThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Always replaced by the constructor's argument, which may be null; getItemCount treats null
     * as empty.
     */
    private ArrayList<DetailsArticleEntry> mList = new ArrayList<>();
    private PlayEvent playEvent;
    /**
     * Fragment manager used to show the options dialog from the more button.
     */
    FragmentManager manager;

    private MusicPresentPlay musicPresentPlay=new MusicPresentPlay();
    private MusicNewPlayer musicPlayer=MusicNewPlayer.getInstance();

    public MoreThemeAdapter(Activity mContext, ArrayList<DetailsArticleEntry> mList, FragmentManager manager) {
        this.mContext = mContext;
        this.mList = mList;
        this.manager = manager;
    }

    public void update(ArrayList<DetailsArticleEntry> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_home_recommend_theme_item, parent, false));
        return viewholder;
    }

    /**
     * Every cast of holder to ItemView relies on onCreateViewHolder returning an ItemView for
     * every view type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //更新界面
        if(mList.get(position).isHasVoices()){
            ((ItemView) holder).recommendThemeTypeAdd.setVisibility(View.VISIBLE);
            ((ItemView) holder).recommendThemeTypePlay.setVisibility(View.VISIBLE);
        }else{
            ((ItemView) holder).recommendThemeTypeAdd.setVisibility(View.GONE);
            ((ItemView) holder).recommendThemeTypePlay.setVisibility(View.GONE);
        }

        //更新播放状态
        if(musicPlayer==null||musicPlayer.getQueue().size()==0){
            ((ItemView) holder).recommendThemeTypeTitle.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
            ((ItemView) holder).recommendThemeTypeAuthor.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_content));
            ((ItemView) holder).recommendThemeTypePlay.setImageResource(R.drawable.index_icon_topic_start);
        }else{
            // The row is current when the present article's parent id equals its article id.
            // Current rows always show the stop icon and primary colours, whether the player is
            // playing or paused.
            if(musicPlayer.getPresentPlayArticle().getParentId().equals(mList.get(position).getArticleId())){

                ((ItemView) holder).recommendThemeTypePlay.setImageResource(R.drawable.index_icon_topic_stop);
                ((ItemView) holder).recommendThemeTypeTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                ((ItemView) holder).recommendThemeTypeAuthor.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }else{
                ((ItemView) holder).recommendThemeTypeTitle.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
                ((ItemView) holder).recommendThemeTypeAuthor.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_content));
                ((ItemView) holder).recommendThemeTypePlay.setImageResource(R.drawable.index_icon_topic_start);
            }

        }
        ((ItemView) holder).recommendThemeTypeTitle.setText(mList.get(position).getTitle());
        ((ItemView) holder).recommendThemeTypeAuthor.setText(mList.get(position).getDynastySimple() + " · " + mList.get(position).getName());


        ((ItemView) holder).recommendThemeTypeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Handler created on the clicking thread waits 70 ms, then passes the row's
                // article to nextPlayArticle and shows a confirmation toast.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        musicPresentPlay.nextPlayArticle(mContext,mList.get(position));
                        ToastUtils.showToast("添加到下一首成功");
                    }
                }, 70);

            }
        });

        ((ItemView) holder).recommendThemeTypeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first and the entry posted afterwards. A sticky post stays
                // on the default bus, so a subscriber that registers after it still receives the
                // latest DetailsArticleEntry.
                PopPoetryFragment popPoetryFragment=new PopPoetryFragment();
                popPoetryFragment.show(manager,"PopWindowFragment");

                //发送Event
                DetailsArticleEntry articleEntry=mList.get(position);
                EventBus.getDefault().postSticky(articleEntry);
            }
        });

        ((ItemView) holder).recommendThemeTypePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the same article is already playing, the tap does nothing. Any other case,
                // including a paused or different article, starts this row's article.
                if(musicPlayer!=null&&musicPlayer.isPlaying()){
                    //正在播放
                   if(!musicPlayer.getPresentPlayArticle().getParentId().equals(mList.get(position).getArticleId())){
                       //如果不是同一个,则开始播放
                       musicPresentPlay.playPresentArticle(mContext, mList.get(position));

                   }
                }else{
                    //没有播放，开始播放
                    musicPresentPlay.playPresentArticle(mContext, mList.get(position));

                }
            }
        });
        ((ItemView) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voiced entries start playing before the details screen opens; other entries only
                // open it.
                if(mList.get(position).isHasVoices()){
                    musicPresentPlay.playPresentArticle(mContext, mList.get(position));

                }
                JumpUtils.startPoetryDetailsActivity(mContext, mList.get(position).getArticleId());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one theme row's views. The fields stay non-private so ButterKnife.bind can fill them
     * through MoreThemeAdapter$ItemView_ViewBinding.
     */
    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_themeType_add)
        ImageView recommendThemeTypeAdd;
        @BindView(R.id.recommend_themeType_title)
        TextView recommendThemeTypeTitle;
        @BindView(R.id.recommend_themeType_author)
        TextView recommendThemeTypeAuthor;
        /**
         * Play button, shown only for voiced entries, whose drawable switches between the topic
         * start and stop icons.
         */
        @BindView(R.id.recommend_themeType_play)
        ImageView recommendThemeTypePlay;
        @BindView(R.id.recommend_themeType_more)
        ImageView recommendThemeTypeMore;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
