/*
 * Reports zero items, so a RecyclerView using this adapter shows no rows and never asks it to
 * create or bind a holder; SecondHolder only passes its view to the base ViewHolder.
 */
package com.bigdata.disck.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.SecondHolder> {
	 
    @Override
    public SecondHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
 
    @Override
    public void onBindViewHolder(SecondHolder holder, int position) {
    }
 
    @Override
    public int getItemCount() {
        return 0;
    }
 
    class SecondHolder extends RecyclerView.ViewHolder {
 
        public SecondHolder(View itemView) {
            super(itemView);
        }
    }
}
