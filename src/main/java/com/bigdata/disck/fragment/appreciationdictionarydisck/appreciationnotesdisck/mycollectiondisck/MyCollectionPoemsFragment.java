/*
 * Shows the signed-in user's poem lists in four parts: a default list header, then created,
 * collected and theme lists, each in its own RecyclerView. onResume fires four requests through
 * executeTask, and onSuccess routes each reply by its task-name string to a method that fills the
 * header or rebuilds an adapter. PoemsMenuAdapter is shared by the three lists, and its type code
 * (1 created, 2 collected, 3 theme) selects the popup, detail type and delete request. Each create
 * or delete sends a request whose reply refetches just the affected list.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck.PoemsMenuEditActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.CollectionPoemsMenuEntry;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class MyCollectionPoemsFragment extends BaseFragment {

    @BindView(R.id.iv_cover_photo)
    ImageView ivCoverPhoto;
    @BindView(R.id.tv_poems_emnu_name)
    TextView tvPoemsEmnuName;
    @BindView(R.id.tv_song_num)
    TextView tvSongNum;
    @BindView(R.id.rv_create_poems_item)
    RecyclerView rvCreatePoemsItem;
    @BindView(R.id.rv_collection_poems_item)
    RecyclerView rvCollectionPoemsItem;
    @BindView(R.id.iv_is_open_create_poems_menu)
    ImageView ivIsOpenCreatePoemsMenu;
    @BindView(R.id.iv_is_open_collection_poems_menu)
    ImageView ivIsOpenCollectionPoemsMenu;
    @BindView(R.id.ll_default_poems_menu)
    LinearLayout llDefaultPoemsMenu;
    @BindView(R.id.rv_theme_poems_item)
    RecyclerView rvThemePoemsItem;
    @BindView(R.id.iv_is_open_theme_poems_menu)
    ImageView ivIsOpenThemePoemsMenu;
    /**
     * Set only from a non-null getPoemcollect reply, so it stays null until that reply arrives;
     * the header click and the header's more-popup both check for null before using it.
     */
    private PoemsMenuEntry defaultPoems;
    /**
     * Each init method overwrites this field, so it refers only to the adapter built most
     * recently, whichever list that was.
     */
    private PoemsMenuAdapter poemsMenuAdapter;
    private List<PoemsMenuEntry> createPoemsMenuList = new ArrayList<>();
    private List<PoemsMenuEntry> collectionPoemsMenuList = new ArrayList<>();
    /**
     * Raw collection entries from getCollectPoem; collectionPoemsMenuList holds each entry's
     * getPoem() in the same order, so a row position indexes both lists alike.
     */
    private List<CollectionPoemsMenuEntry> collectionPoemsMenuEntryList = new ArrayList<>();
    private List<PoemsMenuEntry> themePoemsMenuList = new ArrayList<>();
    /**
     * Article list of the last list picked for playback; replaced on each details reply.
     */
    private List<DetailsArticleEntry> poemsList = new ArrayList<>();
    /**
     * Expanded state of the three sections; all start true, matching lists that are shown at
     * first.
     */
    private Boolean isOpenCreateItem = true;
    private Boolean isCollectionItem = true;
    private Boolean isOpenThemeItem = true;
    String userId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_poems, container, false);

        ButterKnife.bind(this, view);
        // Read here because fragment lifecycle runs onCreateView before onResume, so initData
        // always finds userId already set.
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        rvCreatePoemsItem.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvCollectionPoemsItem.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvThemePoemsItem.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return view;

    }


    /**
     * Opens a single loading dialog for four requests; onSuccess and onFailure each call
     * closeDialog, so the first reply to arrive closes it while the others are still pending.
     */
    private void initData() {
        showDialog("正在加载...");
        executeTask(mService.getPoemcollect(userId), "getPoemcollect");
        executeTask(mService.getCollectMyCollectPoem(userId), "getCreatePoems");
        executeTask(mService.getCollectPoem(userId), "getCollectPoem");
        executeTask(mService.getThemePoemInfoList(userId), "getThemePoemInfoList");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in onCreateView means every return to this fragment, for
        // example from the edit screen, refetches all four lists.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Runs for any failed task, so when all four initial requests fail the toast shows four
        // times.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // Called before the success check, so a reply with isSucceeded false still closes the
        // dialog but changes no data.
        closeDialog();
        if (result.isSucceeded()) {
            // Task names here must match the strings given to executeTask exactly, spelling
            // included; a name with no branch is ignored.
            if ("createPomes".equals(taskName)) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // Both outcomes refetch the created lists, so the screen reflects the server
                // whether or not creation worked; only the toast differs.
                if (resultStatus.isStatus()) {
                    showDialog("正在加载...");
                    executeTask(mService.getCollectMyCollectPoem(userId), "getCreatePoems");
                    Toast.makeText(getActivity(), "创建成功", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog("正在加载...");
                    executeTask(mService.getCollectMyCollectPoem(userId), "getCreatePoems");
                    Toast.makeText(getActivity(), "创建失败", Toast.LENGTH_SHORT).show();
                }
            } else if ("getPoemcollect".equals(taskName)) {
                // A null payload leaves the previous defaultPoems and header text unchanged.
                if (result.getResult().getData() != null) {
                    defaultPoems = (PoemsMenuEntry) result.getResult().getData();
                    initDefaultPoemsData();
                }
            } else if ("getCreatePoems".equals(taskName)) {
                // The payload may be null; the adapter's getItemCount then reports zero rows.
                createPoemsMenuList = (List<PoemsMenuEntry>) result.getResult().getData();
                initCreatePoemsData();
            } else if ("getCollectPoem".equals(taskName)) {
                // Clears the old list objects before the references change;
                // collectionPoemsMenuList keeps its instance and is refilled below, while the
                // entry list is replaced outright.
                if (collectionPoemsMenuEntryList != null) {
                    collectionPoemsMenuEntryList.clear();
                }
                if (collectionPoemsMenuList != null) {
                    collectionPoemsMenuList.clear();
                }
                collectionPoemsMenuEntryList = (List<CollectionPoemsMenuEntry>) result.getResult().getData();
                if (collectionPoemsMenuEntryList != null) {
                    // Example: entries [A, B] fill collectionPoemsMenuList with [A.getPoem(),
                    // B.getPoem()], so row 1 maps to entry B when deleting.
                    for (CollectionPoemsMenuEntry collectionPoemsMenuEntry : collectionPoemsMenuEntryList) {
                        collectionPoemsMenuList.add(collectionPoemsMenuEntry.getPoem());
                    }
                }
                // Rebuilt even when the payload is null, which shows an empty collected section.
                initCollectionPoemsData();
            } else if ("getThemePoemInfoList".equals(taskName)) {
                themePoemsMenuList = (List<PoemsMenuEntry>) result.getResult().getData();
                initThemePoemsData();
            } else if ("deleteCollect".equals(taskName)) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // Deleting a created list refetches only the created section, on success and on
                // failure alike.
                if (resultStatus.isStatus()) {
                    showDialog("正在加载...");
                    ToastUtils.showToast("删除成功");
                    executeTask(mService.getCollectMyCollectPoem(userId), "getCreatePoems");
                } else {
                    showDialog("正在加载...");
                    executeTask(mService.getCollectMyCollectPoem(userId), "getCreatePoems");
                    Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if ("deletShare".equals(taskName)) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // Removing a collected list refetches only the collected section.
                if (resultStatus.isStatus()) {
                    showDialog("正在加载...");
                    executeTask(mService.getCollectPoem(userId), "getCollectPoem");
                    ToastUtils.showToast("删除成功");
                } else {
                    showDialog("正在加载...");
                    executeTask(mService.getCollectPoem(userId), "getCollectPoem");
                    Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if ("getCollectDetails".equals(taskName)) {
                if (result.getResult().getData() != null) {
                    PoemsMenuEntry poemsMenuEntry = (PoemsMenuEntry) result.getResult().getData();
                    if (poemsList != null) {
                        poemsList.clear();
                    }
                    // The article list from the reply replaces poemsList and is handed to the
                    // player starting at index 0; a null payload skips playback.
                    poemsList = poemsMenuEntry.getArticle();
                    musicPresentPlay.setMusicPlayDataSources(getContext(), poemsList, 0, true);
                }
            } else if ("getThemePoemDetails".equals(taskName)) {
                if (result.getResult().getData() != null) {
                    PoemsMenuEntry poemsMenuEntry = (PoemsMenuEntry) result.getResult().getData();
                    if (poemsList != null) {
                        poemsList.clear();
                    }
                    poemsList = poemsMenuEntry.getArticle();
                    musicPresentPlay.setMusicPlayDataSources(getContext(), poemsList, 0, true);
                }
            } else if ("cancelThemePoemCollection".equals(taskName)) {
                // Cancelling a theme refetches only the theme section; a null payload shows no
                // toast and no refresh.
                if (result.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                    if (resultStatus.isStatus()) {
                        showDialog("正在加载...");
                        executeTask(mService.getThemePoemInfoList(userId), "getThemePoemInfoList");
                        ToastUtils.showToast("删除成功");
                    } else {
                        showDialog("正在加载...");
                        executeTask(mService.getThemePoemInfoList(userId), "getThemePoemInfoList");
                        ToastUtils.showToast("删除失败");
                    }
                }
            }

        }
    }

    @OnClick({R.id.tv_add_poems_menu, R.id.ll_default_poems_menu, R.id.ll_default_poems_menu_more, R.id.rl_create_menu, R.id.rl_collection_menu, R.id.rl_theme_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_poems_menu:
                createPoemsMenu();
                break;
            case R.id.ll_default_poems_menu:
                // Opens details with type 0 for the default list; ignored until getPoemcollect has
                // answered with data.
                if (defaultPoems != null) {
                    JumpUtils.startPoemsMenuDetailsActivity(getContext(), defaultPoems.getId(), 0);
                }
                break;
            case R.id.ll_default_poems_menu_more:
                showDefaultMorePopView();
                break;
            case R.id.rl_create_menu:
                // Toggles visibility and arrow icon: since the flag starts true, the first tap
                // hides the list and shows the right arrow, the second restores it.
                if (isOpenCreateItem) {
                    rvCreatePoemsItem.setVisibility(View.GONE);
                    ivIsOpenCreatePoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_right_black));
                    isOpenCreateItem = false;
                } else {
                    rvCreatePoemsItem.setVisibility(View.VISIBLE);
                    ivIsOpenCreatePoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_down_black));
                    isOpenCreateItem = true;
                }
                break;
            case R.id.rl_collection_menu:
                if (isCollectionItem) {
                    rvCollectionPoemsItem.setVisibility(View.GONE);
                    ivIsOpenCollectionPoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_right_black));
                    isCollectionItem = false;
                } else {
                    rvCollectionPoemsItem.setVisibility(View.VISIBLE);
                    ivIsOpenCollectionPoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_down_black));
                    isCollectionItem = true;
                }
                break;
            case R.id.rl_theme_menu:
                if (isOpenThemeItem) {
                    rvThemePoemsItem.setVisibility(View.GONE);
                    ivIsOpenThemePoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_right_black));
                    isOpenThemeItem = false;
                } else {
                    rvThemePoemsItem.setVisibility(View.VISIBLE);
                    ivIsOpenThemePoemsMenu.setImageDrawable(getResources().getDrawable(R.drawable.mine_icon_arrow_down_black));
                    isOpenThemeItem = true;
                }
                break;
            default:
                break;
        }

    }

    private void createPoemsMenu() {
        // The dialog is shown first so getWindow has a window, then setContentView replaces its
        // content with the dialog layout, and views are looked up in that window.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog, null));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog);
        final EditText editText = window.findViewById(R.id.message);
        final TextView tvNameCount = window.findViewById(R.id.tv_nameCount);
        editText.requestFocus();
        // Shows the starting text length, which is "0" for a new empty field.
        tvNameCount.setText("" + editText.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on each edit, e.g. typing three characters shows "3".
                tvNameCount.setText("" + s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // In this layout the positiveButton only dismisses the dialog and sends nothing.
        window.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The negativeButton submits: an empty title shows a prompt and leaves the dialog open;
        // otherwise the dialog closes and the create request starts.
        window.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = editText.getText().toString();
                if ("".equals(title) || title == null) {
                    Toast.makeText(mActivity, "请输入诗单名称", Toast.LENGTH_SHORT).show();
                } else {
                    alertDialog.dismiss();
                    showDialog("正在加载...");
                    // The reply comes back in onSuccess under "createPomes", which refetches the
                    // created lists.
                    executeTask(mService.createPomesMenu(userId, title), "createPomes");
                }
            }
        });
    }

    private void initDefaultPoemsData() {
        if (defaultPoems != null) {
            tvPoemsEmnuName.setText(defaultPoems.getName());
            // Count is shown with the suffix 首, e.g. 5 gives "5首".
            tvSongNum.setText(defaultPoems.getCount() + "首");
        }
    }

    /**
     * Builds a new layout manager and adapter on each reply instead of updating the old one; type
     * 1 marks created lists.
     */
    private void initCreatePoemsData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCreatePoemsItem.setLayoutManager(linearLayoutManager);
        poemsMenuAdapter = new PoemsMenuAdapter(createPoemsMenuList, 1);
        rvCreatePoemsItem.setAdapter(poemsMenuAdapter);
        // Nested scrolling off means this list does not take part in scrolling with a parent.
        rvCreatePoemsItem.setHasFixedSize(true);
        rvCreatePoemsItem.setNestedScrollingEnabled(false);
    }

    private void initCollectionPoemsData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionPoemsItem.setLayoutManager(linearLayoutManager);
        // Type 2 marks collected lists and routes row popups to showCollectionMorePopView.
        poemsMenuAdapter = new PoemsMenuAdapter(collectionPoemsMenuList, 2);
        rvCollectionPoemsItem.setAdapter(poemsMenuAdapter);
        rvCollectionPoemsItem.setHasFixedSize(true);
        rvCollectionPoemsItem.setNestedScrollingEnabled(false);
    }

    private void initThemePoemsData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvThemePoemsItem.setLayoutManager(linearLayoutManager);
        // Type 3 marks theme lists and routes row popups to showThemeMorePopView.
        poemsMenuAdapter = new PoemsMenuAdapter(themePoemsMenuList, 3);
        rvThemePoemsItem.setAdapter(poemsMenuAdapter);
        rvThemePoemsItem.setHasFixedSize(true);
        rvThemePoemsItem.setNestedScrollingEnabled(false);
    }

    /**
     * Popup for the default list header; assigned at the end of showDefaultMorePopView, before any
     * of its buttons can be tapped.
     */
    private CustomPopWindow cpw;

    /**
     * 更多操作弹框
     */
    private void showDefaultMorePopView() {
        if (defaultPoems == null) {
            return;
        }
        View defaultPopView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_default_poems_menu_more, null);
        // The play row stays only when the list has voice; otherwise it is hidden and gets no
        // listener.
        if (defaultPoems.getHasVoice()) {
            defaultPopView.findViewById(R.id.rl_play_poems).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests details with type "0" only when the list holds at least one poem;
                    // the reply starts playback in onSuccess.
                    if (defaultPoems.getCount() > 0) {
                        executeTask(mService.getCollectDetails(userId, defaultPoems.getId(), "0"), "getCollectDetails");
                    } else {
                        ToastUtils.showToast("诗单中没有可播放的诗文");
                    }
                    cpw.dissmiss();
                }
            });
        } else {
            defaultPopView.findViewById(R.id.rl_play_poems).setVisibility(View.GONE);
        }

        defaultPopView.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.poemsMenuShare(defaultPoems, 0, getActivity());
                cpw.dissmiss();
            }
        });

        defaultPopView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cpw.dissmiss();
            }
        });
        // Built after the listeners are set, but the listeners read cpw only when tapped, by which
        // time it holds this popup.
        cpw = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(defaultPopView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rvCollectionPoemsItem, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Renders one section's poem lists; the type code passed in is sent to the details screen, to
     * getCollectDetails and to share, and picks which popup the more button opens.
     */
    class PoemsMenuAdapter extends RecyclerView.Adapter<PoemsMenuAdapter.PoemsMenuHolder> {
        List<PoemsMenuEntry> list = new ArrayList<>();
        private CustomPopWindow createCPW;
        private CustomPopWindow collectionCPW;
        private int poemsMenuType;

        public PoemsMenuAdapter(List<PoemsMenuEntry> list, int poemsMenuType) {
            // Keeps the caller's list reference, so a later clear on that same list object changes
            // what this adapter shows.
            this.list = list;
            this.poemsMenuType = poemsMenuType;
        }

        public void update(List<PoemsMenuEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public PoemsMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_poems_menu, parent, false);
            return new PoemsMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(PoemsMenuHolder holder, final int position) {
            // A row with no picture URL skips the Glide load, so its image view is not set on this
            // bind.
            if (list.get(position).getPicUrl() != null) {
                Glide.with(MyCollectionPoemsFragment.this).load(list.get(position).getPicUrl()).into(holder.ivItemCoverPhoto);
            }
            holder.tvItemPoemsEmnuTitle.setText(list.get(position).getName());
            holder.tvSongNum.setText(list.get(position).getCount() + "首");
            // Listeners are set on every bind and capture this bind's position; at tap time they
            // read whatever list.get(position) returns then.
            holder.llPoemsDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpUtils.startPoemsMenuDetailsActivity(getContext(), list.get(position).getId(), poemsMenuType);
                }
            });
            holder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types other than 1, 2 or 3 make the more button do nothing.
                    if (poemsMenuType == 1) {
                        showCreateMorePopView(position);
                    } else if (poemsMenuType == 2) {
                        showCollectionMorePopView(position);
                    } else if (poemsMenuType == 3) {
                        showThemeMorePopView(position);
                    }
                }
            });
        }

        /**
         * 更多操作弹框
         */
        private void showCreateMorePopView(final int position) {
            // Popup for a created list: play, edit, share, delete and cancel.
            View createPopView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_create_poems_menu_more, null);
            if (list.get(position).getHasVoice()) {
                createPopView.findViewById(R.id.rl_play_poems).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).getCount() > 0) {
                            // Type is sent as a string, here "1", and the reply is handled under
                            // "getCollectDetails".
                            executeTask(mService.getCollectDetails(userId, list.get(position).getId(), poemsMenuType + ""), "getCollectDetails");
                        } else {
                            ToastUtils.showToast("诗单中没有可播放的诗文");
                        }
                        createCPW.dissmiss();
                    }
                });
            } else {
                createPopView.findViewById(R.id.rl_play_poems).setVisibility(View.GONE);
            }
            createPopView.findViewById(R.id.rl_edit_poems).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击编辑按钮
                    createCPW.dissmiss();
                    // Passes id, name and picture URL to the edit screen; on return, onResume
                    // refetches all lists.
                    Intent intent = new Intent();
                    intent.putExtra("poems_id", list.get(position).getId());
                    intent.putExtra("poems_name", list.get(position).getName());
                    intent.putExtra("poems_pic_url", list.get(position).getPicUrl());
                    intent.setClass(getContext(), PoemsMenuEditActivity.class);
                    startActivity(intent);
                }
            });

            createPopView.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtils.poemsMenuShare(list.get(position), poemsMenuType, getActivity());
                    createCPW.dissmiss();
                }
            });

            // Closes the popup first, then asks for confirmation; only the confirm action sends
            // the delete.
            createPopView.findViewById(R.id.rl_delete_create_poems).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击删除按钮
                    createCPW.dissmiss();
                    new LemonHelloInfo().setTitle("确定要删除该诗单吗？").setContent(null).addAction(
                            new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                }
                            })
                    ).addAction(
                            new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                    showDialog("正在加载...");
                                    // Reply handled under "deleteCollect", which refetches the
                                    // created lists.
                                    executeTask(mService.deletCollect(userId, list.get(position).getId()), "deleteCollect");

                                }
                            }
                    )).show(getActivity());
                }
            });

            createPopView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createCPW.dissmiss();
                }
            });
            createCPW = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(createPopView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvCollectionPoemsItem, Gravity.BOTTOM, 0, 0);
        }

        /**
         * 更多操作弹框
         */
        private void showCollectionMorePopView(final int position) {
            // Popup for a collected list: play, share, delete and cancel.
            View collectionPopView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_collection_poems_menu_more, null);
            if (list.get(position).getHasVoice()) {
                collectionPopView.findViewById(R.id.rl_play_poems).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).getCount() > 0) {
                            executeTask(mService.getCollectDetails(userId, list.get(position).getId(), poemsMenuType + ""), "getCollectDetails");
                        } else {
                            ToastUtils.showToast("诗单中没有可播放的诗文");
                        }
                        collectionCPW.dissmiss();
                    }
                });
            } else {
                collectionPopView.findViewById(R.id.rl_play_poems).setVisibility(View.GONE);
            }
            collectionPopView.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtils.poemsMenuShare(list.get(position), poemsMenuType, getActivity());
                    collectionCPW.dissmiss();
                }
            });

            collectionPopView.findViewById(R.id.rl_collection_delete_poems).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                    new LemonHelloInfo().setTitle("确定要删除该诗单吗？").setContent(null).addAction(
                            new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                }
                            })
                    ).addAction(
                            new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                    showDialog("正在加载...");
                                    // Takes the id from collectionPoemsMenuEntryList, not from
                                    // this adapter's list; this works because both lists are
                                    // filled in the same order in onSuccess.
                                    executeTask(mService.deletShare(userId, collectionPoemsMenuEntryList.get(position).getPoem().getId()), "deletShare");

                                }
                            })
                    ).show(getActivity());
                }
            });

            collectionPopView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                }
            });
            collectionCPW = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(collectionPopView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvCollectionPoemsItem, Gravity.BOTTOM, 0, 0);
        }

        /**
         * 更多操作弹框
         */
        private void showThemeMorePopView(final int position) {
            // Theme popup reuses the collected-list layout and the collectionCPW field.
            View collectionPopView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_collection_poems_menu_more, null);
            if (list.get(position).getHasVoice()) {
                collectionPopView.findViewById(R.id.rl_play_poems).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).getCount() > 0) {
                            // Theme details need only the list id, and the reply is handled under
                            // "getThemePoemDetails".
                            executeTask(mService.getThemePoemDetails(list.get(position).getId()), "getThemePoemDetails");
                        } else {
                            ToastUtils.showToast("诗单中没有可播放的诗文");
                        }
                        collectionCPW.dissmiss();
                    }
                });
            } else {
                collectionPopView.findViewById(R.id.rl_play_poems).setVisibility(View.GONE);
            }
            collectionPopView.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtils.poemsMenuShare(list.get(position), poemsMenuType, getActivity());
                    collectionCPW.dissmiss();
                }
            });

            collectionPopView.findViewById(R.id.rl_collection_delete_poems).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                    new LemonHelloInfo().setTitle("确定要删除该诗单吗？").setContent(null).addAction(
                            new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                }
                            })
                    ).addAction(
                            new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                    view.hide();
                                    showDialog("正在加载...");
                                    // The cancel request takes a map body with keys userId and
                                    // themeId rather than separate arguments.
                                    Map<String, Object> body = new HashMap<>();
                                    body.put("userId", userId);
                                    body.put("themeId", list.get(position).getId());
                                    executeTask(mService.cancelThemePoemCollection(body), "cancelThemePoemCollection");

                                }
                            })
                    ).show(getActivity());
                }
            });

            collectionPopView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                }
            });
            collectionCPW = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(collectionPopView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvCollectionPoemsItem, Gravity.BOTTOM, 0, 0);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so onBindViewHolder is never called with it.
            return list != null ? list.size() : 0;
        }

        /**
         * Row views for one poem list, filled in by ButterKnife from item_collection_poems_menu.
         */
        class PoemsMenuHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_item_cover_photo)
            ImageView ivItemCoverPhoto;
            @BindView(R.id.tv_item_poems_emnu_title)
            TextView tvItemPoemsEmnuTitle;
            @BindView(R.id.ll_more)
            LinearLayout llMore;
            @BindView(R.id.tv_song_num)
            TextView tvSongNum;
            @BindView(R.id.ll_poems_details)
            LinearLayout llPoemsDetails;

            public PoemsMenuHolder(View itemView) {
                super(itemView);
                // Binds the fields in the constructor, so every holder reaching onBindViewHolder
                // has non-null views.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
