/*
 * Shows the signed-in user's e-book shelf as a three-column grid, reloaded from the server in
 * onStart and always ending with an "add" tile that opens the full e-book list. Server replies
 * arrive in onSuccess keyed by task name: the shelf list builds a new adapter, a details reply
 * picks the purchased or trial HTML and downloads it, and a delete reply removes the checked
 * books. A long press sends a Handler message that switches the adapter into delete mode, where
 * checkboxes show and the add tile is hidden. The adapter's position-to-checked map is what the
 * delete button and the delete reply both read to find the selected books.
 */
package com.bigdata.disck.fragment.ebookdisck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.ebookdisck.AllEbookActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.manager.SettingManager;
import com.bigdata.disck.model.AddEbookEntry;
import com.bigdata.disck.model.EbookDetailsEntry;
import com.bigdata.disck.model.EbookEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBookrackFragment extends BaseFragment {

    @BindView(R.id.tvDelete_MyBookrackFragment)
    TextView tvDelete;
    @BindView(R.id.recyclerview_MyBookrackFragment)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvReBack_MyBookrackFragment)
    TextView tvReBack;

    Unbinder unbinder;

    /**
     * Set to true when delete mode is entered through the Handler.
     */
    boolean isCheckBoxVisible = false;

    BookrackAdapter bookrackAdapter;

    /**
     * Holds the server's shelf list, with the add-tile placeholder that initData appends as its
     * last element.
     */
    List<EbookEntry> ebookEntryList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ebook_mybookrackfragment, container, false);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible again, so the shelf is re-fetched
        // each time and the loading dialog covers the request.
        String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        showDialog("正在加载...");
        executeTask(mService.getEbookRack(userIdentifier), "EbookRack");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView so they are not touched after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        closeDialog();
        // A reply with isSucceeded false only shows a toast, whatever the task name.
        if (result.isSucceeded()) {
            if (taskName.equals("EbookRack")) {
                if (ebookEntryList != null) {
                    ebookEntryList.clear();
                }
                // The field now points at the server's list object; initData appends the
                // placeholder to that same list.
                ebookEntryList = (List<EbookEntry>) result.getResult().getData();
                initData(ebookEntryList);
            } else if (taskName.equals("DeleteEbook")) {
                AddEbookEntry addEbookEntry = (AddEbookEntry) result.getResult().getData();
                if (addEbookEntry != null) {
                    if (addEbookEntry.isStatus()) {
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        // The map is keyed by position in ebookEntryList, so entries whose value
                        // is true are the books the user checked.
                        Map<Integer, Boolean> map = bookrackAdapter.getMap();
                        List<EbookEntry> positionList = new ArrayList();
                        for (int i = 0; i < map.size(); i++) {
                            if (map.get(i)) {
                                positionList.add(ebookEntryList.get(i));
                            }
                        }
                        // Removes by object, so only the checked books go and the placeholder
                        // stays last; the adapter then leaves delete mode with a fresh all-false
                        // map.
                        if (ebookEntryList.removeAll(positionList)) {
                            bookrackAdapter.updateBookrackCheckBox(ebookEntryList, false, true);
                        }
                        tvDelete.setVisibility(View.GONE);
                        tvReBack.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(mActivity, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }else if (taskName.equals("EbookDetails")) {
                EbookDetailsEntry ebookDetailsEntry = new EbookDetailsEntry();
                ebookDetailsEntry = (EbookDetailsEntry) result.getResult().getData();
                if (ebookDetailsEntry != null) {
                    // A purchased book opens its full HTML and any other book opens its trial
                    // HTML, both under the same title.
                    if (ebookDetailsEntry.isPurchased()) {
                        startDownloadBook(ebookDetailsEntry.getEbookHtml(), ebookDetailsEntry.getTitle());
                    } else {
                        startDownloadBook(ebookDetailsEntry.getEbookHtmlProbation(), ebookDetailsEntry.getTitle());
                    }
                } else {
                    Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Every network failure also closes the dialog, so the loading dialog never stays open.
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }


    @OnClick({R.id.tvReBack_MyBookrackFragment, R.id.tvDelete_MyBookrackFragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReBack_MyBookrackFragment:
                // Leaves delete mode without deleting, re-showing the add tile and resetting all
                // checks to false.
                bookrackAdapter.updateBookrackCheckBox(ebookEntryList, false, true);
                tvDelete.setVisibility(View.GONE);
                tvReBack.setVisibility(View.GONE);
                break;
            case R.id.tvDelete_MyBookrackFragment:
                Map<Integer, Boolean> map = bookrackAdapter.getMap();
                List<String> ids = new ArrayList<>();
                // Collects the server ids of the checked books by position; the placeholder's
                // checkbox is hidden, so its entry stays false.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        ids.add(ebookEntryList.get(i).getId());
                    }
                }
                if (ids != null && ids.size() > 0) {
                    Gson gson = new Gson();
                    // Ids are sent as one JSON array string, for example ["a1","b7"] when two
                    // books are checked.
                    String json = gson.toJson(ids);
                    String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
                    executeTask(mService.getDeleteEbook(userIdentifier, json), "DeleteEbook");
                } else {
                    Toast.makeText(mActivity, "请选择要删除的书籍", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //初始化数据
    private void initData(List<EbookEntry> ebookEntryList) {
        // A null reply gets an empty local list here, so the grid still shows the add tile.
        if (ebookEntryList == null) {
            ebookEntryList = new ArrayList<>();
        }
        // Placeholder entry that carries only the add icon; the adapter treats the last position
        // as this tile.
        EbookEntry ebookEntry = new EbookEntry();
        ebookEntry.setImageId(R.drawable.dzs_icon_add_img);
        ebookEntryList.add(ebookEntry);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(manager);

      // A new adapter is built on every load, which also gives it a new all-false selection map.
      bookrackAdapter = new BookrackAdapter(ebookEntryList);
        mRecyclerView.setAdapter(bookrackAdapter);
    }

    //recyclerview的适配器
    class BookrackAdapter extends RecyclerView.Adapter<BookrackAdapter.BookrackHolder> {
        /**
         * The adapter uses the fragment's list object itself, so removals in the fragment and here
         * change the same list.
         */
        List<EbookEntry> listBookrack;
        /**
         * Maps position to checked state; initMap resets it to one false entry per item.
         */
        private Map<Integer, Boolean> map = new HashMap<>();
        boolean isCheckBoxVisable;
        /**
         * True in normal mode, when the add tile shows and book taps and long presses act; false
         * in delete mode.
         */
        boolean isLastVisable = true;

        public BookrackAdapter(List<EbookEntry> listBookrack) {
            this.listBookrack = listBookrack;
            isCheckBoxVisable = false;
            initMap();
        }


        private void initMap() {
            map.clear();
            for (int i = 0; i < listBookrack.size(); i++) {
                map.put(i, false);
            }
        }

        public Map<Integer, Boolean> getMap() {
            return map;
        }

        /**
         * Changes only checkbox visibility and keeps the current selections.
         */
        public void updateBookrack(boolean isCheckBoxVisable) {
            this.isCheckBoxVisable = isCheckBoxVisable;
            notifyDataSetChanged();
        }

        /**
         * Replaces list and both flags together and rebuilds the map, so each mode switch starts
         * with nothing checked.
         */
        public void updateBookrackCheckBox(List listBookrack, boolean isCheckBoxVisable, boolean isLastVisable) {
            this.listBookrack = listBookrack;
            this.isCheckBoxVisable = isCheckBoxVisable;
            this.isLastVisable = isLastVisable;
            initMap();
            notifyDataSetChanged();
        }


        public void removeData(int position) {
            // Removes by index from the adapter's list; the map and the grid are left as they are.
            listBookrack.remove(position);
        }


        @Override
        public BookrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_mybookrackrfragment, parent, false);
            BookrackHolder holder = new BookrackHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BookrackHolder holder, final int position) {

            if (isCheckBoxVisable) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // The listener is removed before setChecked because recycled holders keep their old
            // listener, which would write this check state into the map under the old position.
            holder.checkBox.setOnCheckedChangeListener(null);
            // Comparing with Boolean.TRUE treats a missing map entry as unchecked instead of
            // unboxing null.
            holder.checkBox.setChecked(Boolean.TRUE.equals(map.get(position)));
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.GONE);

            SettingManager.getInstance().getReadPercentage(listBookrack.get(position).getId());
            holder.tvName.setText(listBookrack.get(position).getTitle());

            // Every position except the last is a real book; for 5 books plus the placeholder,
            // positions 0 to 4 are books and 5 is the add tile.
            if (position < listBookrack.size() - 1) {
                Glide.with(getContext()).load(listBookrack.get(position).getImage()).into(holder.imageview);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored in delete mode, where only the checkboxes act.
                        if (isLastVisable) {
                            String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
                            executeTask(mService.getEbookDetails(listBookrack.get(position).getId(), userIdentifier), "EbookDetails");
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (isLastVisable) {
                            // Message 2 puts the fragment into delete mode on the Handler's
                            // thread.
                            handler.sendEmptyMessage(2);
                        }
                        return true;
                    }
                });
            } else if (position == listBookrack.size() - 1) {
                // The add tile uses the drawable id stored in the placeholder instead of a cover
                // URL.
                holder.imageview.setImageResource(listBookrack.get(position).getImageId());

                // In delete mode the add tile is hidden, so it cannot be tapped while books are
                // being selected.
                if (isLastVisable) {
                    holder.itemView.setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
                holder.checkBox.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
                holder.tvProgress.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Message 1 opens the full e-book list.
                        handler.sendEmptyMessage(1);
                    }
                });


            }
            //checkbox选中事件
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the new state under the position captured when this holder was bound.
                    map.put(position, isChecked);
                }
            });

            // Adds a false entry for any position the map lacks, so later reads by position find a
            // value.
            if (map.get(position) == null) {
                map.put(position, false);
            }


        }

        @Override
        public int getItemCount() {
            // With no list the grid is empty.
            return listBookrack != null ? listBookrack.size() : 0;
        }

        class BookrackHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview_recyclerview_MyBookrackFragment)
            ImageView imageview;
            @BindView(R.id.tvName_recyclerview_MyBookrackFragment)
            TextView tvName;
            @BindView(R.id.checkBox_recyclerview_MyBookrackFragment)
            CheckBox checkBox;
            @BindView(R.id.tvProgress_recyclerview_MyBookrackFragment)
            TextView tvProgress;

            public BookrackHolder(View itemView) {
                super(itemView);
                // Fills the four view fields through the generated binding class.
                ButterKnife.bind(this, itemView);
            }


        }
    }


    /**
     * Moves tile actions into one switch: 1 opens the full e-book list, 2 enters delete mode and
     * shows the delete and back buttons.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //跳转到全部电子书页面
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AllEbookActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    //进入删除界面
                    isCheckBoxVisible = true;
                    // Passing false for the last flag hides the add tile and stops taps on book
                    // tiles.
                    bookrackAdapter.updateBookrackCheckBox(ebookEntryList, isCheckBoxVisible, false);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvReBack.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };



    /*
   * 开始下载
   * */
    public void startDownloadBook(String bookUrl, String title) {
        // The dialog stays up until the worker thread's finally block posts closeDialog through
        // the Handler.
        showDialog("正在加载...");

        Thread t = new Thread() {
            // These field initialisers run when the thread object is created, on the calling
            // thread, before start.
            String fileName = bookUrl.substring(bookUrl.lastIndexOf("/") + 1, bookUrl.length());
            // The file is named by the URL's part after the last slash; for "books/b12.html" that
            // is "b12.html", and with no slash the whole string is used.
            String CacheFilePath = getActivity().getExternalCacheDir().getAbsolutePath();    // /sdcard/Android/data/you_packagename/cache/
            File CacheFile = new File(CacheFilePath, fileName);
            String filePath = "";

            public void run() {
                try {
                    // A cached file is opened directly with no network access, so a book is
                    // downloaded only the first time it is opened.
                    if (CacheFile.exists()) {    //已经下载直接打开
                        JumpUtils.startEBookWebViewActivity(getContext(), CacheFile.getAbsolutePath(), title);
                    } else {
                        File downLoadFile = downloadFile2(bookUrl, CacheFilePath, fileName);

                        JumpUtils.startEBookWebViewActivity(getContext(), downLoadFile.getAbsolutePath(), title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success or failure, so an exception still closes the dialog; it
                    // is posted because the dialog belongs to the Handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                }
            }

        };
        t.start();

    }

    /**
     * Downloads urlStr into path/fileName and returns that file; on an IOException the partial
     * file is deleted and the exception rethrown.
     */
    public File downloadFile2(String urlStr, String path, String fileName) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        String filePath = path + "/" + fileName;
        File incomingFile = new File(filePath);

        try {
            // Any older file of that name is removed first, so the result holds only this
            // download's bytes.
            if (incomingFile.exists()) {
                incomingFile.delete();
            }
            // Creates the cache directory if it is missing, so the new file can be created.
            if (!incomingFile.getParentFile().exists()) {
                incomingFile.getParentFile().mkdirs();
            }
            incomingFile.createNewFile();

            URL url = new URL(urlStr);
            URLConnection connection = url.openConnection();
            connection.connect();
            // 下载文件
            input = new BufferedInputStream(url.openStream());
            // 保存文件
            output = new FileOutputStream(incomingFile);
            // Copies the stream through a 1024-byte buffer until read returns -1 at end of stream.
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
        } catch (IOException e) {
            // The stream is closed and set to null before deleting the partial file, so finally
            // does not close it a second time.
            if (output != null) {
                output.close();
                output = null;
            }
            incomingFile.delete();
            throw e;
        } finally {
            // Closes the streams after both success and failure.
            if (output != null) {
                output.close();
            }

            if (input != null) {
                input.close();
            }
        }
        return incomingFile;
    }


}
