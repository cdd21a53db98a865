/*
 * Shows a list of DetailsArticleEntry rows in a RecyclerView, each with a cover, title, dynasty
 * and name, text, counts and a play/pause icon tied to the shared MusicNewPlayer.
 * onCreateViewHolder inflates a row, and ItemView binds its views through ButterKnife.
 * onBindViewHolder fills the row from mList and colours it by whether the player's present article
 * has this row's article id as parent id. Tapping a row starts voiced entries and opens the
 * details activity; tapping the icon either posts a pause event or starts the article through
 * MusicPresentPlay.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.Song;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HotPoetryAdapter extends RecyclerView.Adapter<HotPoetryAdapter.ItemView> {

    /**
     * Shared player whose queue, playing flag and present article decide each row's icon, title
     * colour and indicator.
     */
    private MusicNewPlayer musicPlayer=MusicNewPlayer.getInstance();
    private Activity mContext;
    private ArrayList<DetailsArticleEntry> mList;
    private Handler mHandler;
    private PlayEvent playEvent;

    ArrayList<Song> playList=new ArrayList<>();
    /**
     * Starts playback of a chosen article; both the row click and the icon click go through it.
     */
    private MusicPresentPlay musicPresentPlay=new MusicPresentPlay();
    public HotPoetryAdapter(Activity mContext, ArrayList<DetailsArticleEntry> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Handler taken from HandlerUtil for this activity; the icon click posts its work through
        // it.
        mHandler= HandlerUtil.getInstance(mContext);

    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged then rebinds
     * every visible row, which also refreshes play states.
     */
    public void update(ArrayList<DetailsArticleEntry> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_home_recommend_hotlist_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ItemView holder, final int position) {
        holder.recommendHolistItemTitle.setText(mList.get(position).getTitle());

        // Joins dynasty abbreviation and name with a middle dot, e.g. "A" and "B" become "A · B".
        holder.recommendHolistItemAutohr.setText(mList.get(position).getDynastySimple() + " · " + mList.get(position).getName());
        holder.recommendHolistItemContent.setText(mList.get(position).getCont());
        // The play amount is turned into text with toString, while praise and share amounts go
        // through string concatenation. Each count is followed by its suffix string from
        // resources.
        holder.recommendHolistItemPlayNum  .setText(mList.get(position).getPlayAmount().toString() + mContext.getResources().getString(R.string.play_number));
        holder.recommendHolistItemDianzanNum  .setText(mList.get(position).getPraise() + mContext.getResources().getString(R.string.dianzan_number));
        holder.recommendHolistItemCommitNum  .setText(mList.get(position).getShareAmount() + mContext.getResources().getString(R.string.share_number));
        // Glide loads the picture into the first image off the main thread and shows the default
        // cover drawable if loading fails.
        Glide.with(mContext)
                .load(mList.get(position).getPic())
                .error(R.drawable.poet_cover_img_def)
                .into(holder.recommendEverydayImageOne);


        // Voiced entries start playing before the details screen opens; entries without voices
        // only open it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mList.get(position).isHasVoices()){



                    musicPresentPlay.playPresentArticle(mContext, mList.get(position));
                }
                JumpUtils.startPoetryDetailsActivity(mContext, mList.get(position).getArticleId());

            }
        });

       // Visibility is set on every bind because rows are recycled and would otherwise keep a
       // previous entry's state.
       if (mList.get(position).isHasVoices()){
           holder.recommendEverydayImageTwo.setVisibility(View.VISIBLE);

       }else{
           holder.recommendEverydayImageTwo.setVisibility(View.GONE);

       }
        //更新播放状态
        if(musicPlayer==null||musicPlayer.getQueue().size()==0){
            // An empty queue means nothing is loaded: the row gets the normal title colour, the
            // start icon and a hidden indicator.
            holder.recommendHolistItemTitle.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
            holder.recommendEverydayImageTwo.setImageResource(R.drawable.hot_icon_start);
            holder.ivPlayImg.setVisibility(View.GONE);
        }else{


            // A row counts as current when the player's present article has this row's article id
            // as its parent id. Current rows get the primary colour and a visible indicator
            // whether playing or paused; only the icon differs, stop while playing and start while
            // paused.
            if(musicPlayer.getPresentPlayArticle().getParentId().equals(mList.get(position).getArticleId())){
                if (musicPlayer.isPlaying()) {
                    //正在播放
                    holder.recommendEverydayImageTwo.setImageResource(R.drawable.hot_icon_stop);
                    holder.recommendHolistItemTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    holder.ivPlayImg.setVisibility(View.VISIBLE);
                }else{
                    holder.recommendEverydayImageTwo.setImageResource(R.drawable.hot_icon_start);
                    holder.recommendHolistItemTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    holder.ivPlayImg.setVisibility(View.VISIBLE);
                }

            }else{
                // Non-current rows are reset to the defaults so a recycled row does not keep the
                // highlight of the article it showed before.
                holder.recommendHolistItemTitle.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
                holder.recommendEverydayImageTwo.setImageResource(R.drawable.hot_icon_start);
                holder.ivPlayImg.setVisibility(View.GONE);
            }

        }
        //播放
        holder.recommendEverydayImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The work is posted with zero delay, so it runs on the handler's looper after
                // this click returns rather than inside it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only one case pauses: the player is playing and its present article's
                        // parent id equals this row's article id. Every other case, including a
                        // paused current article, starts this row's article.
                        if(musicPlayer!=null&&musicPlayer.isPlaying()){
                            //如果正在播放,则判断是否同一个播放
                            if(musicPlayer.getPresentPlayArticle().getParentId().equals(mList.get(position).getArticleId())){
                                //如果要播放歌曲是当前播放Article,则暂停播放
                                playEvent=new PlayEvent();
                                // The pause goes out as a PlayEvent on the default EventBus, to be
                                // handled by whichever subscriber listens for it, rather than as a
                                // direct player call.
                                playEvent.setmAction(PlayEvent.Action.PAUSE);
                                EventBus.getDefault().post(playEvent);

                            }else{
                                //如果要播放非当前播放的Article,开始播放
                                musicPresentPlay.playPresentArticle(mContext, mList.get(position));

                            }
                        }else{
                            //如果没有播放,则播放
                            musicPresentPlay.playPresentArticle(mContext, mList.get(position));

                        }

                    }
                }, 0);



            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so passing null to the constructor or to update shows no
        // rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one row's views. The fields are not private so that ButterKnife.bind can assign them
     * through HotPoetryAdapter$ItemView_ViewBinding in this package.
     */
    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_holist_item_imageOne)
        ImageView recommendEverydayImageOne;
        /**
         * Play/pause icon whose drawable onBindViewHolder switches between start and stop.
         */
        @BindView(R.id.recommend_holist_item_imageTwo)
        ImageView recommendEverydayImageTwo;
        @BindView(R.id.recommend_holist_item_layout)
        RelativeLayout recommendEverydayLayout;
        @BindView(R.id.recommend_holist_item_title)
        TextView recommendHolistItemTitle;
        @BindView(R.id.recommend_holist_item_autohr)
        TextView recommendHolistItemAutohr;
        @BindView(R.id.recommend_holist_item_content)
        TextView recommendHolistItemContent;
        @BindView(R.id.recommend_holist_item_playNum)
        TextView recommendHolistItemPlayNum;
        @BindView(R.id.recommend_holist_item_dianzanNum)
        TextView recommendHolistItemDianzanNum;
        @BindView(R.id.recommend_holist_item_commitNum)
        TextView recommendHolistItemCommitNum;
        /**
         * Indicator that is visible only on the row of the player's present article.
         */
        @BindView(R.id.iv_play_img)
        ImageView ivPlayImg;
        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
