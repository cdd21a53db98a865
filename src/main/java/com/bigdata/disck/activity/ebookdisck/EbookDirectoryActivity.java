/*
 * Shows a book's table of contents. The book id comes from the launching intent, and the catalog
 * is requested through the base activity's executeTask under the name "EbookCatalog". The base
 * class then calls onSuccess or onFailure, and either one closes the loading dialog. A succeeded
 * response with a non-null chapter list fills the RecyclerView through initData; every other
 * outcome shows a toast or nothing.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.EbookDirectoryAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.EbookDirectoryEntry;
import com.bigdata.disck.model.EbookDirectoryInfo;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.List;

public class EbookDirectoryActivity extends CommonBaseActivity {

  @BindView(R.id.basetoolbar_white_back)
  TextView basetoolbarWhiteBack;
  @BindView(R.id.basetoolbar_white_title)
  TextView basetoolbarWhiteTitle;
  @BindView(R.id.basetoolbar_white_action)
  TextView basetoolbarWhiteAction;
  @BindView(R.id.toolbar_main)
  Toolbar toolbarMain;
  @BindView(R.id.recyclerview_EbookDirectoryActivity)
  RecyclerView mRecyclerView;
  EbookDirectoryAdapter mEbookDirectoryAdapter;
  /**
   * Read from the intent extra "id"; stays null if the extra is missing and is then passed to
   * getEbookCatalog as is.
   */
  private String id;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ebook_directory);
    ButterKnife.bind(this);
    setImmersiveStatusBar(true,getResources().getColor(R.color.color_white));
    basetoolbarWhiteTitle.setText("目录");
    // Must run before the request below, which reads id.
    getDataFromPre();
    showDialog("正在加载...");
    // This task name must equal the string onSuccess compares against, or the response is ignored.
    executeTask(mService.getEbookCatalog(id), "EbookCatalog");
  }

  @Override
  public void onSuccess(String taskName, HttpResult response) {
    super.onSuccess(taskName, response);
    // Closed before the result is inspected, so the dialog goes away whether or not the request
    // succeeded.
    closeDialog();
    if (response.isSucceeded()) {
      if (taskName.equals("EbookCatalog")) {
        // The cast assumes the result for this task carries an EbookDirectoryEntry.
        EbookDirectoryEntry ebookDirectoryEntry = (EbookDirectoryEntry) response.getResult().getData();
        if (ebookDirectoryEntry!=null){
          List<EbookDirectoryInfo> ebookDirectoryEntryChapter = ebookDirectoryEntry.getChapter();
          // A null entry or chapter list leaves the list empty without any message.
          if (ebookDirectoryEntryChapter!=null){
            initData(ebookDirectoryEntryChapter);
          }
        }
      }
    } else {
      ToastUtils.showToast("请求失败");
    }
  }

  @Override
  public void onFailure(String taskName, Throwable ex) {
    super.onFailure(taskName, ex);
    closeDialog();
    ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick(R.id.basetoolbar_white_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Builds a vertical list with a divider and a fresh adapter over the given chapters; it runs
   * once per succeeded catalog response.
   */
  private void initData(List<EbookDirectoryInfo> EbookDirectoryInfoList) {
    LinearLayoutManager manager = new LinearLayoutManager(EbookDirectoryActivity.this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    DividerItemDecoration divider = new DividerItemDecoration(this, 1);
    mRecyclerView.addItemDecoration(divider);
    mEbookDirectoryAdapter = new EbookDirectoryAdapter(this, EbookDirectoryInfoList);
    mRecyclerView.setAdapter(mEbookDirectoryAdapter);
  }

  private void getDataFromPre(){
    id = getIntent().getStringExtra("id");
  }
}
