/*
 * Shows a classification screen made of several RecyclerView sections (voice, dynasty, form, hot
 * theme and a theme list) inside a pull-to-refresh container. onCreateView binds the views,
 * configures the refresh container and builds every section from whatever its list field holds,
 * which is empty on first creation. The first load runs through initData, which is reached from
 * setUserVisibleHint or onActivityCreated. A pull-down reissues the same five requests. Each
 * request is tagged with a task name, and onSuccess uses that name to replace the matching list
 * and rebuild that section's adapter. Tapping a cell in any local adapter opens MoreThemeActivity
 * with a title, a flag naming the section and an id or type.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.adapter.ThemesClassifyAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.DetailsAllDynasty;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortEntry;
import com.bigdata.disck.model.ThemeClassifyListEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerGridItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses mService, executeTask, showDialog and closeDialog from BaseFragment; the task names passed
 * to executeTask are the same strings onSuccess compares against, so a name must change in both
 * places together.
 */
public class AppreciateHomeClassifyFragment extends BaseFragment {

    /**
     * Bound fields are set by ButterKnife.bind in onCreateView and released by unbinder.unbind in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.recyclerview_appreciate_home_classify_voice)
    RecyclerView recyclerviewVoice;
    @BindView(R.id.recyclerview_appreciate_home_classify_dynasty)
    RecyclerView recyclerviewDynasty;
    @BindView(R.id.recyclerview_appreciate_home_classify_form)
    RecyclerView recyclerviewForm;
    @BindView(R.id.recyclerview_appreciate_home_classify_hotTheme)
    RecyclerView recyclerviewHotTheme;
    @BindView(R.id.recyclerview_appreciate_home_classify_more)
    RecyclerView recyclerviewMore;
    @BindView(R.id.xrefreshview_poetryFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.rv_theme_classify_list)
    RecyclerView rvThemeClassifyList;

    /**
     * Kept from onCreateView so onDestroyView can release the bindings; an Unbinder throws if it
     * is unbound twice.
     */
    private Unbinder unbinder;
    /**
     * Every list starts empty, so the adapters built in onCreateView show zero rows. onSuccess
     * clears the old list and swaps in the server's list object, so an adapter built earlier is
     * left on the old, now empty, list until its init method runs again.
     */
    private List<DetailsAllDynasty> list_dynasty = new ArrayList<>();
    private List<SortEntry> list_form = new ArrayList<>();
    private List<SortEntry> list_hotTheme = new ArrayList<>();
    private List<SortEntry> list_more = new ArrayList<>();
    private List<SortEntry> list_voice = new ArrayList<>();
    private List<ThemeClassifyListEntry> list_theme = new ArrayList<>();

    /**
     * setUserVisibleHint checks this flag because the bound views are null until onCreateView has
     * run.
     */
    private boolean isCreateView = false;
    /**
     * Set before any response arrives and never reset, so initData fires its requests at most once
     * per fragment instance; after that, only pull-to-refresh reloads.
     */
    private boolean isLoadData = false;
    private MyProgressDialog mMyProgressDialog;
    /**
     * Holds the adapter last set on rvThemeClassifyList; each initStrudentTheme call replaces it.
     */
    ThemesClassifyAdapter themesClassifyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment's view is added to the container
        // by the fragment manager, not here.
        View view = inflater.inflate(R.layout.fragment_appreciate_home_classify, container, false);
        // Must come before initView and the init methods, since they all dereference the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        isCreateView = true;
        initView();
        // The empty view stays until some request succeeds, unless data was already loaded.
        emptyViewVisible(!isLoadData);


        // On a recreated view after a load, isLoadData is true and these calls rebuild each
        // section from the lists already held in the fields, without a new request.
        initVoice();
        initAllDynasty();
        initHotClassify();
        initAllClassify();
        initStrudentTheme();


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            initData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is visible from the start. If both this and setUserVisibleHint
        // call initData, the isLoadData check stops the second load.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    //添加显示控件时候的初始化
    private void initView() {

        // Replaces the default pull-down header with the custom GIF header before the other
        // refresh options are set.
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);

        // 刷新时固定内容，并允许下拉刷新
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setPinnedContent(true);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(false);
        // 设置上拉加载是否自动
        xRefreshView.setAutoLoadMore(false);
        // 禁止手动触发上拉加载，只能一页页的滑动加载。
        xRefreshView.enableReleaseToLoadMore(false);
        // 允许RecyclerView上拉
        xRefreshView.enableRecyclerViewPullUp(true);
        // 加载完成后不再允许上拉
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        // 显示空布局
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        // A pull-down reissues the same five requests as initData, but without the progress dialog
        // and without touching isLoadData; replies reach onSuccess under the same task names.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resets the load-complete state before the new requests go out.
                xRefreshView.setLoadComplete(false);
                executeTask(mService.getAudioPoetry(), "AudioPoetry");
                executeTask(mService.getAllClassify(), "AllClassify");
                executeTask(mService.getHotTopics(), "HotTopics");
                executeTask(mService.getAllDynasty(), "AllDynasty");
                executeTask(mService.getAllClassifTheme(), "getAllClassifTheme");
                // stopRefresh is called right after the five executeTask calls, not from onSuccess
                // or onFailure, so ending the refresh does not depend on any reply.
                xRefreshView.stopRefresh();
            }

        });

    }

    //切换空布局的显示
    private void emptyViewVisible(boolean visible) {
        // Same as passing visible straight to enableEmptyView.
        if (visible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    private void initData() {
        // The guard makes repeated calls from the two visibility callbacks harmless after the
        // first one.
        if (!isLoadData) {
            showDialog("正在加载...");
            isLoadData = true;

            // The empty view shows until some reply succeeds; onSuccess hides it for any
            // successful task, even if other sections are still empty.
            emptyViewVisible(true);

            // Five independent requests. onSuccess and onFailure both call closeDialog, so the
            // first reply of any kind hides the progress dialog, even while the other four are
            // pending.
            executeTask(mService.getAudioPoetry(), "AudioPoetry");
            executeTask(mService.getAllClassify(), "AllClassify");
            executeTask(mService.getHotTopics(), "HotTopics");
            executeTask(mService.getAllDynasty(), "AllDynasty");
            executeTask(mService.getAllClassifTheme(), "getAllClassifTheme");

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; one unbind per bind, since the unbinder
        // cannot be reused.
        unbinder.unbind();
    }


    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Closed on every reply, whichever task it belongs to.
        closeDialog();
        if (result.isSucceeded()) {
            emptyViewVisible(false);
            if (taskName.equals("AudioPoetry")) {
                // Clearing first also empties the list the current adapter holds, because the
                // adapter keeps the same object; the new list then goes to a fresh adapter in
                // initVoice.
                if (list_voice != null) list_voice.clear();
                // The cast is unchecked: only the List type is verified here, so wrong element
                // types surface as a ClassCastException when an adapter reads an entry. A null
                // data value is allowed, because getItemCount returns 0 for it.
                list_voice = (List<SortEntry>) result.getResult().getData();
                initVoice();
            }
            if (taskName.equals("AllDynasty")) {
                if (list_dynasty != null) list_dynasty.clear();
                list_dynasty = (List<DetailsAllDynasty>) result.getResult().getData();
                initAllDynasty();
            }
            if (taskName.equals("AllClassify")) {
                if (list_form != null) list_form.clear();
                list_form = (List<SortEntry>) result.getResult().getData();
                initAllClassify();
            }
            if (taskName.equals("HotTopics")) {
                if (list_hotTheme != null) list_hotTheme.clear();
                list_hotTheme = (List<SortEntry>) result.getResult().getData();
                initHotClassify();
            }
            if (taskName.equals("AllTopics")) {
                if (list_more != null) list_more.clear();
                list_more = (List<SortEntry>) result.getResult().getData();

            }
            // Written constant-first, although the earlier taskName.equals checks already require
            // taskName to be non-null.
            if ("getAllClassifTheme".equals(taskName)) {
                if (list_theme != null) list_theme.clear();
                list_theme = (List<ThemeClassifyListEntry>) result.getResult().getData();
                initStrudentTheme();
            }
        } else {
            // A reply that arrives but reports failure leaves every list, adapter and the empty
            // view as they were.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();

        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initVoice() {
        // Builds a new adapter over the current list_voice on every call, laid out as a 3-column
        // grid; e.g. 7 entries give rows of 3, 3 and 1.
        GridLayoutManager voiceManager = new GridLayoutManager(getContext(), 3);
        recyclerviewVoice.setLayoutManager(voiceManager);
        VoiceAdapter voiceAdapter = new VoiceAdapter(list_voice);
        recyclerviewVoice.setAdapter(voiceAdapter);
        // Fixed size tells RecyclerView that adapter changes don't resize it, and nested scrolling
        // is turned off so scroll gestures move the enclosing container rather than this list.
        recyclerviewVoice.setHasFixedSize(true);
        recyclerviewVoice.setNestedScrollingEnabled(false);
    }

    private void initAllDynasty() {
        // Four vertical staggered columns; with cells of equal height, 10 dynasties fill 3 rows,
        // the last holding 2 cells.
        StaggeredGridLayoutManager dynastyManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewDynasty.setLayoutManager(dynastyManager);
        DynastyAdapter dynastyAdapter = new DynastyAdapter(list_dynasty);
        recyclerviewDynasty.setAdapter(dynastyAdapter);
        recyclerviewDynasty.setHasFixedSize(true);
        recyclerviewDynasty.setNestedScrollingEnabled(false);
    }

    private void initAllClassify() {
        // Same 4-column staggered layout as the dynasty section, over list_form.
        StaggeredGridLayoutManager formManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewForm.setLayoutManager(formManager);
        FormAdapter formAdapter = new FormAdapter(list_form);
        recyclerviewForm.setAdapter(formAdapter);
        recyclerviewForm.setHasFixedSize(true);
        recyclerviewForm.setNestedScrollingEnabled(false);
    }

    /**
     * Adds a new divider decoration on each call, so calling it again on the same RecyclerView
     * stacks dividers.
     */
    private void initAllTopics() {
        GridLayoutManager moreManager = new GridLayoutManager(getContext(), 4);
        recyclerviewMore.setLayoutManager(moreManager);
        MoreAdapter mormAdapter = new MoreAdapter(list_more);
        recyclerviewMore.addItemDecoration(new DividerGridItemDecoration(getContext()));
        recyclerviewMore.setAdapter(mormAdapter);
        recyclerviewMore.setHasFixedSize(true);
        recyclerviewMore.setNestedScrollingEnabled(false);
    }

    private void initHotClassify() {
        // Three-column grid like the voice section, over list_hotTheme.
        GridLayoutManager hotThemeManager = new GridLayoutManager(getContext(), 3);
        recyclerviewHotTheme.setLayoutManager(hotThemeManager);
        HotThemeAdapter hotThemeAdapter = new HotThemeAdapter(list_hotTheme);
        recyclerviewHotTheme.setAdapter(hotThemeAdapter);
        recyclerviewHotTheme.setHasFixedSize(true);
        recyclerviewHotTheme.setNestedScrollingEnabled(false);
    }

    private void initStrudentTheme() {
        // Vertical linear list backed by ThemesClassifyAdapter, which is also kept in the
        // themesClassifyAdapter field.
        LinearLayoutManager themeManager = new LinearLayoutManager(getContext());
        rvThemeClassifyList.setLayoutManager(themeManager);
        themesClassifyAdapter = new ThemesClassifyAdapter(getContext(), list_theme);
        rvThemeClassifyList.setAdapter(themesClassifyAdapter);
        rvThemeClassifyList.setHasFixedSize(true);
        rvThemeClassifyList.setNestedScrollingEnabled(false);
    }

    /**
     * Adapts a list of SortEntry to voice cells. It keeps the list reference it was built with, so
     * swapping the fragment's field requires a new adapter.
     */
    class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.VoiceHolder> {

        List<SortEntry> list_voice;

        public VoiceAdapter(List<SortEntry> list_voice) {
            this.list_voice = list_voice;
        }

        @Override
        public VoiceAdapter.VoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_voice_appreciatehomeclassifyfragment, parent, false);
            return new VoiceAdapter.VoiceHolder(view);
        }

        @Override
        public void onBindViewHolder(VoiceAdapter.VoiceHolder holder, int position) {
            holder.tv_voicePlayNum.setText(list_voice.get(position).getPageView());
            holder.tv_voiceType.setText(list_voice.get(position).getName());
            Glide.with(getContext()).load(list_voice.get(position).getPic()).into(holder.imageView_voiceBackground);
            // The listener captures this bind's position and replaces any listener from an earlier
            // bind, so the index matches the row while the list is unchanged.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens MoreThemeActivity with the name as title, the flag "voiceSort" and the
                    // entry id under "voiceId"; each section sends its own flag and extra key.
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MoreThemeActivity.class);
                    intent.putExtra("title", list_voice.get(position).getName());
                    intent.putExtra("flag", "voiceSort");
                    intent.putExtra("voiceId", list_voice.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, for example a reply without data, shows zero rows instead of throwing.
            return list_voice != null ? list_voice.size() : 0;
        }

        /**
         * Views are bound in the constructor through the matching ViewBinding class; the returned
         * Unbinder is discarded, so these bindings are never released.
         */
        class VoiceHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview_voiceBackground_item_recyclerview_voice_appreciatehomeclassifyfragment)
            ImageView imageView_voiceBackground;
            @BindView(R.id.rl_background_container)
            RelativeLayout relativeLayout;
            @BindView(R.id.tv_voicePlayImage_item_recyclerview_voice_appreciatehomeclassifyfragment)
            TextView tv_voicePlayImage;
            @BindView(R.id.tv_voicePlayNum_item_recyclerview_voice_appreciatehomeclassifyfragment)
            TextView tv_voicePlayNum;
            @BindView(R.id.tv_voiceType_item_recyclerview_voice_appreciatehomeclassifyfragment)
            TextView tv_voiceType;


            public VoiceHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same pattern as VoiceAdapter over DetailsAllDynasty entries, but each cell shows only the
     * title text.
     */
    class DynastyAdapter extends RecyclerView.Adapter<DynastyAdapter.DynastyHolder> {

        List<DetailsAllDynasty> list_dynasty;

        public DynastyAdapter(List<DetailsAllDynasty> list_dynasty) {
            this.list_dynasty = list_dynasty;
        }

        @Override
        public DynastyAdapter.DynastyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_dynasty_appreciatehomeclassifyfragment, parent, false);
            return new DynastyAdapter.DynastyHolder(view);
        }

        @Override
        public void onBindViewHolder(DynastyAdapter.DynastyHolder holder, int position) {
            holder.tv_name.setText(list_dynasty.get(position).getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the title, the flag "dynastySort" and the dynasty id under
                    // "dynastyId".
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MoreThemeActivity.class);
                    intent.putExtra("title", list_dynasty.get(position).getTitle());
                    intent.putExtra("flag", "dynastySort");
                    intent.putExtra("dynastyId", list_dynasty.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_dynasty != null ? list_dynasty.size() : 0;
        }

        class DynastyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_dynasty_item_recyclerview_dynasty_appreciatehomeclassifyfragment)
            TextView tv_name;


            public DynastyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows each SortEntry's name with its picture drawn into a CircleView.
     */
    class FormAdapter extends RecyclerView.Adapter<FormAdapter.FormHolder> {
        List<SortEntry> list_form;

        public FormAdapter(List<SortEntry> list_form) {
            this.list_form = list_form;
        }

        @Override
        public FormAdapter.FormHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_form_appreciatehomeclassifyfragment, parent, false);
            return new FormAdapter.FormHolder(view);
        }

        @Override
        public void onBindViewHolder(FormAdapter.FormHolder holder, final int position) {
            holder.tv_name.setText(list_form.get(position).getName());
            // Glide is keyed to the context here, so the load follows the host activity's
            // lifecycle, while HotThemeAdapter ties its loads to the fragment.
            Glide.with(AppreciateHomeClassifyFragment.this.getContext()).load(list_form.get(position).getPic()).into(holder.circleView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MoreThemeActivity.class);
                    intent.putExtra("title", list_form.get(position).getName());
                    intent.putExtra("flag", "formSort");
                    // This section sends the entry's type under "type", not an id, together with
                    // the flag "formSort".
                    intent.putExtra("type", list_form.get(position).getType());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {

            return list_form != null ? list_form.size() : 0;
        }

        class FormHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_form_item_recyclerview_hottheme_appreciatehomeclassifyfragment)
            TextView tv_name;
            @BindView(R.id.imageview_formBackground_item_recyclerview_hottheme_appreciatehomeclassifyfragment)
            CircleView circleView;


            public FormHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows each SortEntry's name over its picture in a 3-column grid cell.
     */
    class HotThemeAdapter extends RecyclerView.Adapter<HotThemeAdapter.HotThemeHolder> {

        List<SortEntry> list_hotTheme;

        public HotThemeAdapter(List<SortEntry> list_hotTheme) {
            this.list_hotTheme = list_hotTheme;
        }

        @Override
        public HotThemeAdapter.HotThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_hottheme_appreciatehomeclassifyfragment, parent, false);
            return new HotThemeAdapter.HotThemeHolder(view);
        }

        @Override
        public void onBindViewHolder(HotThemeAdapter.HotThemeHolder holder, final int position) {
            holder.tv_name.setText(list_hotTheme.get(position).getName());
            // Glide is bound to the fragment, so pending loads follow this fragment's lifecycle.
            Glide.with(AppreciateHomeClassifyFragment.this).load(list_hotTheme.get(position).getPic()).into(holder.imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the name as title, the flag "hotThemeSort" and the entry id under
                    // "hotThemeId".
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MoreThemeActivity.class);
                    intent.putExtra("title", list_hotTheme.get(position).getName());
                    intent.putExtra("flag", "hotThemeSort");
                    intent.putExtra("hotThemeId", list_hotTheme.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {

            return list_hotTheme != null ? list_hotTheme.size() : 0;
        }

        class HotThemeHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_hotTheme_item_recyclerview_hottheme_appreciatehomeclassifyfragment)
            TextView tv_name;
            @BindView(R.id.imageview_hotThemeBackground_item_recyclerview_hottheme_appreciatehomeclassifyfragment)
            ImageView imageView;


            public HotThemeHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }



    /**
     * Name-only cells; its list is filled by the "AllTopics" branch of onSuccess.
     */
    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreHolder> {


        List<SortEntry> list_more;

        public MoreAdapter(List<SortEntry> list_more) {
            this.list_more = list_more;
        }

        @Override
        public MoreAdapter.MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false);
            return new MoreAdapter.MoreHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreAdapter.MoreHolder holder, final int position) {
            holder.tv_name.setText(list_more.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the name as title, the flag "moreSort" and the entry id under
                    // "themeId".
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MoreThemeActivity.class);
                    intent.putExtra("title", list_more.get(position).getName());
                    intent.putExtra("flag", "moreSort");
                    intent.putExtra("themeId", list_more.get(position).getId());
                    list_more.get(position).getId();
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {

            // As in the other adapters, a null list yields zero rows.
            return list_more != null ? list_more.size() : 0;
        }

        /**
         * Holds the single name label, which is bound by MoreHolder_ViewBinding in the
         * constructor.
         */
        class MoreHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment)
            TextView tv_name;

            public MoreHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
