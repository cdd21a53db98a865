/*
 * Shows a list of article entries in a RecyclerView, one row each with title, content, a play
 * label and a "more" area. The play label appears only when the entry has voices. The list is held
 * by reference and replaced through setList_works, which redraws every row. Tapping a row may
 * start playback through the adapter's MusicPresentPlay and then opens the article's detail
 * screen. Tapping the more area shows a PopPoetryFragment and posts the entry as a sticky EventBus
 * event.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.dialog.PopPoetryFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.utils.JumpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//详细页面作品列表
public class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.WorksHolder> {

    List<DetailsArticleEntry> list_works;
    Context context;

    FragmentManager manager;

    /**
     * Created once per adapter and shared by every row's click handler.
     */
    private MusicPresentPlay musicPresentPlay = new MusicPresentPlay();

    public WorksAdapter(List<DetailsArticleEntry> list_works,Context context, FragmentManager manager) {
        this.list_works =list_works;
        this.context=context;
        this.manager=manager;

    }

    /**
     * Passing null is allowed: getItemCount then reports zero rows.
     */
    public void setList_works(List<DetailsArticleEntry> list_works) {
        this.list_works = list_works;
        notifyDataSetChanged();
    }

    @Override
    public WorksHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_works_adapter,parent,false);
        WorksHolder workHolder=new WorksHolder(v);
        return workHolder;
    }

    @Override
    public void onBindViewHolder(WorksHolder holder, final int position) {
        holder.tv_title.setText(list_works.get(position).getTitle());
        holder.tv_content.setText(list_works.get(position).getCont());
        // A null or empty voice list hides the play label with GONE, so it takes no space. The
        // else branch is needed because a recycled holder may still be VISIBLE from an earlier
        // row.
        if(list_works.get(position).getVoices()!=null && list_works.get(position).getVoices().size()>0){
            holder.tv_play.setVisibility(View.VISIBLE);
        }else{
            holder.tv_play.setVisibility(View.GONE);
        }
        holder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出更多操作窗口，并把当前文章作为粘性事件发送
                PopPoetryFragment mPpf = new PopPoetryFragment();
                mPpf.show(manager, "PopWindowFragment");
                DetailsArticleEntry data = list_works.get(position);
                // A sticky post keeps the latest entry of this type in EventBus, so subscribers
                // that register after this call still receive it.
                EventBus.getDefault().postSticky(data);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is requested only when isHasVoices is true, but the detail screen opens
                // in both cases, after any playback request.
                if( list_works.get(position).isHasVoices()) {
                    musicPresentPlay.playPresentArticle(context, list_works.get(position));
                }
                JumpUtils.startPoetryDetailsActivity(context,list_works.get(position).getArticleId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView draws nothing instead of throwing.
        return list_works!=null?list_works.size():0;
    }

    class WorksHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_play_item_recyclerview_works_adapter)
        TextView tv_play;
        @BindView(R.id.tv_title_item_recyclerview_works_adapter)
        TextView tv_title;
        @BindView(R.id.tv_content_item_recyclerview_works_adapter)
        TextView tv_content;
        @BindView(R.id.tv_more_item_recyclerview_works_adapter)
        TextView tv_more;
        @BindView(R.id.ll_more_item_recyclerview_works_adapter)
        LinearLayout ll_more;
        public WorksHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated binding class, and
            // onBindViewHolder relies on them being set.
            ButterKnife.bind(this,itemView);
        }
    }
}
