/*
 * Shows one ebook's details, fetched by the id passed in the starting intent, and lists
 * recommended ebooks beneath them. onCreate binds the views and issues the details request, and
 * onSuccess dispatches each reply by task name. A successful details reply fills the page, records
 * purchase state, prices and the book URL, and then issues the recommendation request, whose list
 * feeds the nested adapter. The click handlers read the fields those replies set: reading
 * downloads the file at bookUrl into the external cache on a background thread and opens it,
 * buying forwards the id and prices to the payment page, and sharing passes on the stored details
 * entry.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.AddEbookEntry;
import com.bigdata.disck.model.AllEbookEntry;
import com.bigdata.disck.model.EbookDetailsEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * 电子书详情页
 */

public class EbookDetailActivity extends CommonBaseActivity {

    @BindView(R.id.tvBookName_EbookDetailActivity)
    TextView tvBookName;
    @BindView(R.id.tvPreRead_EbookDetailActivity)
    TextView tvPreRead;
    @BindView(R.id.tvCollect_EbookDetailActivity)
    TextView tvCollect;
    @BindView(R.id.tvWordsNum_EbookDetailActivity)
    TextView tvWordsNum;
    @BindView(R.id.tvCollectNum_EbookDetailActivity)
    TextView tvCollectNum;
    @BindView(R.id.tvReadNum_EbookDetailActivity)
    TextView tvReadNum;
    @BindView(R.id.tvBuyNum_EbookDetailActivity)
    TextView tvBuyNum;
    @BindView(R.id.tvPublish_EbookDetailActivity)
    TextView tvPublish;
    @BindView(R.id.tvBookMoney_EbookDetailActivity)
    TextView tvBookMoney;
    @BindView(R.id.tvBookUndiscountMoney_EbookDetailActivity)
    TextView tvUndiscountMoney;
    @BindView(R.id.tvMonthsPlans_EbookDetailActivity)
    TextView tvMonthsPlans;
    @BindView(R.id.llBuy_EbookDetailActivity)
    LinearLayout llBuy;
    @BindView(R.id.image_EbookDetailActivity)
    ImageView image;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;

    @BindView(R.id.tvLookDirectory_EbookDetailActivity)
    TextView tvLookDirectory;
    @BindView(R.id.ll_AppreciateAuthors_EbookDetailActivity)
    LinearLayout llAppreciateAuthors;
    @BindView(R.id.tvAppreciateAuthors_EbookDetailActivity)
    TextView tvAppreciateAuthors;
    @BindView(R.id.bootomContainer_EbookDetailActivity)
    LinearLayout bootomContainer;
    @BindView(R.id.scrollView_EbookDetailActivity)
    ScrollView scrollView;
    @BindView(R.id.rl_container_EbookDetailActivity)
    RelativeLayout rlContainer;
    @BindView(R.id.expand_text_view_EbookDetailActivity)
    ExpandableTextView expandableTextView;
    @BindView(R.id.expandable_text)
    TextView tvContent;
    @BindView(R.id.expand_collapse)
    ImageButton imageButton;
    @BindView(R.id.tvBuyBottom__EbookDetailActivity)
    TextView tvToBuy;
    @BindView(R.id.tvBookMoneyBottom_EbookDetailActivity)
    TextView tvBookMoneyBottom;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.recyclerview_EbookDetailActivity)
    RecyclerView mRecyclerView;
    /**
     * Replaced on every recommendation reply by a new adapter over that reply's list.
     */
    EbookRecommendAdapter mEbookRecommendAdapter;
    private Context mContext;
    /**
     * Last details reply; startDownloadBook reads its title and the share action passes it on, so
     * both depend on details having loaded.
     */
    private EbookDetailsEntry ebookDetailsEntry;
    /**
     * Starts empty and is replaced by the full or the trial HTML address once details load;
     * startDownloadBook derives the cache file name from its last path segment.
     */
    private String bookUrl = "";
    /**
     * id comes from the starting intent; the rest are filled from the details reply and passed to
     * the payment page. discountPrice stays null when the book has no discounted price.
     */
    private String id, proId, discountPrice, undiscountPrice, proName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_detail);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        mContext = this;
        // id must be read here, before the details request below uses it.
        getDataFromPre();
        initData();

        // The user identifier is sent with the details request, and the reply comes back to
        // onSuccess under the task name EbookDetails.
        String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        executeTask(mService.getEbookDetails(id, userIdentifier), "EbookDetails");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The scroll area and bottom bar are revealed on every reply, successful or not, including
        // the recommendation and shelf replies.
        if (scrollView.getVisibility() == View.GONE) {
            scrollView.setVisibility(View.VISIBLE);
        }
        if (bootomContainer.getVisibility() == View.GONE) {
            bootomContainer.setVisibility(View.VISIBLE);
        }
        if (response.isSucceeded()) {
            // Each branch matches the task name given to executeTask; a reply with any other name
            // changes nothing beyond the visibility above.
            if (taskName.equals("EbookDetails")) {
                rlContainer.setVisibility(View.VISIBLE);
                ebookDetailsEntry = new EbookDetailsEntry();
                ebookDetailsEntry = (EbookDetailsEntry) response.getResult().getData();
                if (ebookDetailsEntry != null) {
                    proId = ebookDetailsEntry.getProId();
                    tvBookName.setText(ebookDetailsEntry.getTitle());
                    // The expert line shows only for a non-empty value; INVISIBLE keeps its space
                    // in the layout, unlike GONE.
                    if (ebookDetailsEntry.getExpert() != null && !"".equals(ebookDetailsEntry.getExpert())) {
                        llAppreciateAuthors.setVisibility(View.VISIBLE);
                        tvAppreciateAuthors.setText(ebookDetailsEntry.getExpert());
                    } else {
                        llAppreciateAuthors.setVisibility(View.INVISIBLE);
                    }
                    tvPublish.setText(ebookDetailsEntry.getPublisher());
                    tvWordsNum.setText(ebookDetailsEntry.getWordCount() + "字");
                    Glide.with(this).load(ebookDetailsEntry.getImage()).into(image);
                    tvCollectNum.setText(ebookDetailsEntry.getAugment());
                    tvReadNum.setText(ebookDetailsEntry.getPageView());
                    tvBuyNum.setText(ebookDetailsEntry.getPurchases());
                    expandableTextView.setText(ebookDetailsEntry.getProfile());
                    proName = ebookDetailsEntry.getTitle();

                    // A purchased book opens the full HTML and disables the buy area; otherwise
                    // the trial HTML is used and buying stays enabled.
                    if (ebookDetailsEntry.isPurchased()) {

                        tvPreRead.setText("阅读");
                        tvToBuy.setText("已购买");
                        llBuy.setEnabled(false);
                        tvBookMoneyBottom.setVisibility(View.GONE);

                        bookUrl = ebookDetailsEntry.getEbookHtml();
                    } else {
                        tvPreRead.setText("试读");
                        tvToBuy.setText("购买");
                        llBuy.setEnabled(true);
                        tvBookMoneyBottom.setVisibility(View.VISIBLE);
                        bookUrl = ebookDetailsEntry.getEbookHtmlProbation();
                    }


                    // A null discounted price means a single price: the struck-through original is
                    // hidden and discountPrice stays unset. Otherwise the discounted price fills
                    // both price views, and the original price appears struck through after a yuan
                    // sign.
                    if (ebookDetailsEntry.getDiscountedPrice() == null) {

                        tvUndiscountMoney.setVisibility(View.GONE);
                        tvBookMoney.setText(ebookDetailsEntry.getPrice());
                        tvBookMoneyBottom.setText(ebookDetailsEntry.getPrice());
                        undiscountPrice = ebookDetailsEntry.getPrice();
                    } else {
                        tvUndiscountMoney.setVisibility(View.VISIBLE);
                        tvUndiscountMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvBookMoney.setText(ebookDetailsEntry.getDiscountedPrice());
                        tvBookMoneyBottom.setText(ebookDetailsEntry.getDiscountedPrice());
                        tvUndiscountMoney.setText("￥" + ebookDetailsEntry.getPrice());
                        discountPrice = ebookDetailsEntry.getDiscountedPrice();
                        undiscountPrice = ebookDetailsEntry.getPrice();
                    }

                    // Recommendations are requested only after details succeed, using the same id
                    // and fixed string arguments.
                    executeTask(mService.getRecommendEbook(id, "20", "1"),"RecommendEbook");

                } else {
                    Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else if (taskName.equals("RecommendEbook")) {
                // The cast is unchecked; a null list leaves the recommendation area empty.
                List<AllEbookEntry> allEbookEntryList = (List<AllEbookEntry>) response.getResult().getData();
                if (allEbookEntryList != null) {
                    initRecyclerView(allEbookEntryList);
                }
            } else if (taskName.equals("AddEbook")) {
                AddEbookEntry addEbookEntry = (AddEbookEntry) response.getResult().getData();
                if (addEbookEntry != null) {
                    // A true status means the book was added; otherwise code 1 is reported as
                    // already on the shelf, and any other code as a failure.
                    if (addEbookEntry.isStatus()) {
                        Toast.makeText(mContext, "成功添加到书架", Toast.LENGTH_SHORT).show();
                    } else if (addEbookEntry.getCode() == 1) {
                        Toast.makeText(mContext, "书架已存在该书籍，不能重复添加", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Any reply whose isSucceeded is false, for any task, ends here with a single generic
            // toast.
            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Every task gets the same network-error toast after the base class has handled the
        // failure.
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();

    }

    @OnClick({R.id.tvMonthsPlans_EbookDetailActivity, R.id.tvLookDirectory_EbookDetailActivity, R.id.tvCollect_EbookDetailActivity, R.id.tvPreRead_EbookDetailActivity, R.id.llBuy_EbookDetailActivity, R.id.basetoolbar_white_back, R.id.basetoolbar_white_action})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMonthsPlans_EbookDetailActivity:
                // The monthly-plan button only shows a toast.
                Toast.makeText(this, "包月", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvLookDirectory_EbookDetailActivity:
                Intent intent = new Intent();
                // The directory page receives the same id that this page was opened with.
                intent.putExtra("id", id);
                intent.setClass(EbookDetailActivity.this, EbookDirectoryActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                break;
            case R.id.tvCollect_EbookDetailActivity:
                // Adding to the shelf needs only the id; the reply arrives in onSuccess as
                // AddEbook.
                if (id != null) {
                    String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
                    executeTask(mService.getAddEbook(userIdentifier, id), "AddEbook");
                } else {
                    Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvPreRead_EbookDetailActivity:
                // Opens whatever bookUrl holds at click time, which depends on the purchase state
                // from the last details reply.
                startDownloadBook();

                break;
            case R.id.llBuy_EbookDetailActivity:
                // Buying requires login; a logged-out user gets the login prompt and nothing else.
                if (!MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    LoginPromptDialog.loginPrompt(this);
                    break;
                }
                // proId is set only by a successful details reply, so the payment page opens only
                // after details have loaded.
                if (id != null && proId != null) {
                    Intent intentToBy = new Intent();
                    intentToBy.putExtra("switchPage", "EbookDetailActivity");
                    intentToBy.putExtra("id", id);
                    intentToBy.putExtra("proId", proId);
                    intentToBy.putExtra("discountPrice", discountPrice);
                    intentToBy.putExtra("undiscountPrice", undiscountPrice);
                    intentToBy.putExtra("proName", proName);
                    intentToBy.setClass(EbookDetailActivity.this, PayPageActivity.class);
                    startActivity(intentToBy);
                } else {
                    Toast.makeText(mContext, "抱歉，数据异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.basetoolbar_white_action:
                // Sharing checks the id first and login second, then passes the details entry as
                // last loaded.
                if (id == null) {
                    ToastUtils.showToast("数据异常");
                    break;
                }
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    ShareUtils.eBookShare(ebookDetailsEntry, mContext);
                    break;
                }
                LoginPromptDialog.loginPrompt(this);
                break;
        }
    }


    /**
     * 开启一个，下载文件的线程
     */

    public void startDownloadBook() {
        // The loading dialog is closed from the worker's finally block on the UI thread, whether
        // or not the download and launch succeed.
        showDialog("正在加载...");


        Thread thread = new Thread() {
            // These fields are initialised when the thread object is built on the calling thread,
            // so bookUrl is read at click time. Example: a URL ending in /books/a.html gives the
            // file name a.html.
            String fileName = bookUrl.substring(bookUrl.lastIndexOf("/") + 1, bookUrl.length());//文件名
            // 这个是内置SD卡缓存文件夹路径
            String CacheFilePath = getExternalCacheDir().getAbsolutePath();
            File CacheFile = new File(CacheFilePath, fileName);
            String filePath = "";


            @Override
            public void run() {
                try {
                    // A cached file with the same name is reused without being downloaded again.
                    if (!CacheFile.exists()) {
                        CacheFile = downloadFile2(bookUrl, CacheFilePath, fileName);
                    }
                    JumpUtils.startEBookWebViewActivity(EbookDetailActivity.this, CacheFile.getAbsolutePath(), ebookDetailsEntry.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                }

            }
        };
        thread.start();
    }


    /**
     * Downloads urlStr into path/fileName, replacing any existing file, and returns that file. On
     * an IOException the partial file is deleted in finally and the exception propagates to the
     * caller.
     */
    public File downloadFile2(String urlStr, String path, String fileName) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        String filePath = path + "/" + fileName;
        File incomingFile = null;
        boolean completed = false;

        incomingFile = new File(filePath);//新建文件
        try {
            if (incomingFile.exists()) {
                //先删除
                incomingFile.delete();
            }
            //创建父目录和新文件
            if (!incomingFile.getParentFile().exists()) {
                incomingFile.getParentFile().mkdirs();
            }
            // Missing parent directories are created first, so this creation needs only the cache
            // folder to be writable.
            incomingFile.createNewFile();

            URL url = new URL(urlStr);
            URLConnection connection = url.openConnection();
            connection.connect();
            // download the file
            input = new BufferedInputStream(url.openStream());
            output = new FileOutputStream(incomingFile);

            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            // completed is set only after the full copy and flush, so finally keeps the file on
            // success and deletes it otherwise.
            completed = true;
            return incomingFile;
        } finally {
            // Output is closed before input; either may still be null if an earlier step threw.
            if (output != null) {
                output.close();
            }
            if (input != null) {
                input.close();
            }
            if (!completed) {
                incomingFile.delete();
            }

        }
    }


    private void getDataFromPre() {
        Intent intent = getIntent();
        // id is null when the intent lacks this extra; the click handlers check for that.
        id = intent.getStringExtra("id");
    }

    private void initData() {
        basetoolbarWhiteTitle.setText("电子书");
        Drawable dra = getResources().getDrawable(R.drawable.all_icon_share_def);
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used; it
        // is placed to the right of the action text.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        basetoolbarWhiteAction.setCompoundDrawables(null, null, dra, null);
    }


    /*<<<<<<<<<<<<<结尾的RecyclerView for 热门推荐的 相关设置和类>>>>>>>>>>>>>>*/
    private void initRecyclerView(List<AllEbookEntry> allEbookEntryList) {
        // Each call builds a fresh vertical layout and adapter over the given list and adds one
        // divider decoration.
        LinearLayoutManager manager = new LinearLayoutManager(EbookDetailActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);

        mEbookRecommendAdapter = new EbookRecommendAdapter(allEbookEntryList);

        mRecyclerView.setAdapter(mEbookRecommendAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with the enclosing ScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Holds the recommendation list by reference and renders each entry in the shared row layout;
     * tapping a row opens another instance of this activity for that entry's id.
     */
    class EbookRecommendAdapter extends RecyclerView.Adapter<EbookRecommendAdapter.EbookRecommendHolder> {
        List<AllEbookEntry> ebookList;

        public EbookRecommendAdapter(List<AllEbookEntry> ebookList) {
            this.ebookList = ebookList;

        }

        @Override
        public EbookRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_hotrecommendfragment, parent, false);

            EbookRecommendHolder hotHolder = new EbookRecommendHolder(view);

            return hotHolder;
        }

        @Override
        public void onBindViewHolder(EbookRecommendHolder holder, final int position) {
            // Strike-through is set on every bind because rows are recycled; the struck view is
            // shown only for discounted entries.
            holder.tvUndiscountMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvName.setText(ebookList.get(position).getTitle());
            holder.tvCont.setText(ebookList.get(position).getProfile());
            Glide.with(EbookDetailActivity.this).load(ebookList.get(position).getImage()).into(holder.imageView);
            // Same rule as the header: a non-null discounted price shows the discount badge, the
            // discounted price and the struck-through original; otherwise only the plain price
            // shows.
            if (ebookList.get(position).getDiscountedPrice() != null) {
                holder.tvDiscountImage.setVisibility(View.VISIBLE);
                holder.tvUndiscountMoney.setVisibility(View.VISIBLE);

                holder.tvMoney.setText(ebookList.get(position).getDiscountedPrice());
                holder.tvUndiscountMoney.setText("¥ " + ebookList.get(position).getPrice());

            } else {
                holder.tvDiscountImage.setVisibility(View.GONE);
                holder.tvUndiscountMoney.setVisibility(View.GONE);
                holder.tvMoney.setText(ebookList.get(position).getPrice());
            }

            // A new listener on every bind captures the position of that bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ebookList.get(position).getId());
                    intent.setClass(EbookDetailActivity.this, EbookDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows.
            return ebookList != null ? ebookList.size() : 0;
        }


        /**
         * Row views are found by ButterKnife in the inflated item view, using the ids that the
         * binding class looks up.
         */
        class EbookRecommendHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.imageView_recyclerview_HotRecommendFragment)
            ImageView imageView;
            @BindView(R.id.tvName_recyclerview_HotRecommendFragment)
            TextView tvName;
            @BindView(R.id.tvCont_recyclerview_HotRecommendFragment)
            TextView tvCont;
            @BindView(R.id.tvMoney_recyclerview_HotRecommendFragment)
            TextView tvMoney;
            @BindView(R.id.tvBuyCar_recyclerview_HotRecommendFragment)
            TextView tvBuyCar;
            @BindView(R.id.tvUndiscountMoney_recyclerview_HotRecommendFragment)
            TextView tvUndiscountMoney;
            @BindView(R.id.tv_discountImage_HotRecommendFragment)
            TextView tvDiscountImage;

            public EbookRecommendHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
