/*
 * Backs a GridView of picked photos. Each cell inflates item_gridview_photo. Cell 0 always shows a
 * fixed add icon, and every other cell loads the local file at its ImageItem path with Glide. The
 * count equals the list size, and position 0 stands for the add cell whatever the list holds
 * there. setUpdateAdapter swaps in the context and list and redraws the grid.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bigdata.disck.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * 选图宫格（GridView）：第 0 格是“添加”格，其余格显示已选图片（ImageItem.path）
 */
public class PhotoAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<ImageItem> mList;

    public PhotoAdapter(Activity mContext, ArrayList<ImageItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 图片增删后刷新宫格
     */
    public void setUpdateAdapter(Activity mContext, ArrayList<ImageItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, and the image is set again below on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_photo, parent, false);
        }
        ImageView ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo_item_gridview);
        if (position == 0) {
            ivPhoto.setImageResource(R.drawable.collection_icon_add_def);
        } else {
            // Loads from the file at the local path, not from a URL.
            Glide.with(mContext).load(new File(mList.get(position).path)).into(ivPhoto);
        }
        return convertView;
    }
}
