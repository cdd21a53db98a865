/*
 * Lists HelpProblem titles in a RecyclerView, one row per entry in mList. Tapping a row passes
 * that HelpProblem and the adapter's context to JumpUtils.startWebHelpProblem. Rows read mList
 * directly by position, so both binding and getItemCount need it non-null.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.model.HelpProblem;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpProblemAdapter extends RecyclerView.Adapter<HelpProblemAdapter.HelpProblemHolder> {

    Context mContext;
    List<HelpProblem> mList = new ArrayList<>();

    public HelpProblemAdapter(Context context, List<HelpProblem> list) {
        mContext = context;
        // The caller's list replaces the initial empty ArrayList, so later changes the caller
        // makes to that list show here after a refresh.
        mList = list;
    }

    @Override
    public HelpProblemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, passing parent only
        // for layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_help_problem, parent, false);
        HelpProblemHolder helpProblemHolder = new HelpProblemHolder(view);
        return helpProblemHolder;
    }

    @Override
    public void onBindViewHolder(HelpProblemHolder holder, final int position) {
        holder.tvProblemTitle.setText(mList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound; the click reads mList at that index
                // when it fires.
                JumpUtils.startWebHelpProblem(mContext,mList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HelpProblemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_problem_title)
        TextView tvProblemTitle;

        public HelpProblemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
