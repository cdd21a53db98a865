/*
 * Runs the combined expert search for the host ExpertSearchActivity's current input and shows a
 * short list of experts and a short list of columns in two sections. onCreateView builds one
 * ResultAdapter per section through initList and sends a single "search" request. onSuccess fills
 * both adapters, hides any empty section and shows the empty-state layout only when both are
 * empty. The "more" links ask the host to switch tabs. initList, itemsOf, ResultAdapter and the
 * TYPE constants are package-visible and reused by the paged expert and column fragments.
 */
package com.bigdata.disck.fragment.expertdisck.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.ExpertSearchActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.ExpertSearchResultEntity;
import com.bigdata.disck.model.ExpertSearchResultList;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家搜索 - 综合：前几条专家和专栏，"更多"切到对应的结果页
 */
public class SearchResultIntegrateFragment extends BaseFragment {

    @BindView(R.id.rv_proficient)
    RecyclerView rvProficient;
    @BindView(R.id.rv_specialColumn)
    RecyclerView rvSpecialColumn;
    @BindView(R.id.tv_proficient)
    TextView tvProficient;
    @BindView(R.id.tv_proficient_more)
    TextView tvProficientMore;
    @BindView(R.id.tv_specialColumn)
    TextView tvSpecialColumn;
    @BindView(R.id.tv_specialColumn_more)
    TextView tvSpecialColumnMore;
    @BindView(R.id.ll_proficient)
    LinearLayout llProficient;
    @BindView(R.id.ll_specialColumn)
    LinearLayout llSpecialColumn;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;

    /**
     * These type keys decide two things in ResultAdapter: which second line a row shows and which
     * page a tap opens. The paged fragments also send them as the search type.
     */
    static final String TYPE_EXPERT = "expert";
    static final String TYPE_SPECIAL = "special";

    private Unbinder unbinder;
    private ResultAdapter proficientAdapter;
    private ResultAdapter specialColumnAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_search_result_integrate, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvProficient.setText("专家");
        tvSpecialColumn.setText("专栏");
        proficientAdapter = new ResultAdapter(getContext(), TYPE_EXPERT);
        specialColumnAdapter = new ResultAdapter(getContext(), TYPE_SPECIAL);
        initList(rvProficient, proficientAdapter);
        initList(rvSpecialColumn, specialColumnAdapter);
        String searchInput = ((ExpertSearchActivity) mActivity).getSearchInput();
        // Requests PAGE_START, which comes from BaseFragment, with a size of "3", so each section
        // holds at most that many rows as the server returns them.
        executeTask(mService.getExpertSearch(searchInput, PAGE_START, "3"), "search");
        return view;
    }

    /**
     * Shared setup for a vertical list with dividers and nested scrolling turned off. It is called
     * once per RecyclerView, because each call adds another divider decoration.
     */
    static void initList(RecyclerView recyclerView, ResultAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // Only a successful "search" result is handled; failures leave both sections as they were.
        if (result.isSucceeded() && "search".equals(taskName)) {
            ExpertSearchResultEntity entity = (ExpertSearchResultEntity) result.getResult().getData();
            // A null entity or a null section list becomes an empty list, so the size checks below
            // never see null.
            List<SearchItemList> experts = entity != null ? itemsOf(entity.getExpert()) : new ArrayList<SearchItemList>();
            List<SearchItemList> specials = entity != null ? itemsOf(entity.getSpecial()) : new ArrayList<SearchItemList>();
            proficientAdapter.update(experts);
            specialColumnAdapter.update(specials);
            llProficient.setVisibility(experts.size() > 0 ? View.VISIBLE : View.GONE);
            llSpecialColumn.setVisibility(specials.size() > 0 ? View.VISIBLE : View.GONE);
            // Example: 0 experts and 2 columns hide the expert section, show the column section
            // and keep llBody visible.
            boolean nothing = experts.size() == 0 && specials.size() == 0;
            llBody.setVisibility(nothing ? View.GONE : View.VISIBLE);
            llBodyNothing.setVisibility(nothing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the response's own list when one is present, so an adapter given this list later
     * appends into that same object.
     */
    static List<SearchItemList> itemsOf(ExpertSearchResultList resultList) {
        if (resultList == null || resultList.getList() == null) {
            return new ArrayList<>();
        }
        return resultList.getList();
    }

    /**
     * The "more" links map to tab 1 for experts and tab 2 for columns on the host activity.
     */
    @OnClick({R.id.tv_proficient_more, R.id.tv_specialColumn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_proficient_more:
                ((ExpertSearchActivity) mActivity).showResultTab(1);
                break;
            case R.id.tv_specialColumn_more:
                ((ExpertSearchActivity) mActivity).showResultTab(2);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 搜索结果行（专家 / 专栏），点击进入专家主页或专栏
     */
    static class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ItemView> {
        /**
         * The context given at construction is used to start the expert or column page when a row
         * is tapped.
         */
        private Context context;
        private String type;
        private List<SearchItemList> list = new ArrayList<>();

        ResultAdapter(Context context, String type) {
            this.context = context;
            this.type = type;
        }

        /**
         * Stores the reference without copying it and redraws everything, replacing whatever rows
         * were shown before.
         */
        void update(List<SearchItemList> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Appends to the list last passed to update, or to the initial ArrayList; that list must
         * therefore accept addAll.
         */
        void addDataList(List<SearchItemList> items) {
            list.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_expert_search_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, int position) {
            final SearchItemList item = list.get(position);
            holder.tvTitle.setText(item.getTitle());
            // Expert rows show the summary below the title, and column rows show the author.
            holder.tvSummary.setText(TYPE_EXPERT.equals(type) ? item.getSummary() : item.getAuthor());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any type other than TYPE_EXPERT is treated as a column when a row is tapped.
                    if (TYPE_EXPERT.equals(type)) {
                        JumpUtils.expertJump(context, item.getId());
                    } else {
                        JumpUtils.startSpecialColumnDetailsActivity(context, item.getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Looks up its two text views with findViewById when it is created, so binding a row does
         * no further lookups.
         */
        static class ItemView extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvSummary;

            ItemView(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            }
        }
    }
}
