/*
 * Turns an HTML string into paragraphs and shows one per RecyclerView row. Callers split the text
 * with lines and pass the result to the constructor. Each bound row then renders its piece with
 * Html.fromHtml.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigdata.disck.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 诗文详情、学习详情的注释、赏析列表：一行一段（HTML）
 */
public class DetailTextAdapter extends RecyclerView.Adapter<DetailTextAdapter.TextHolder> {

    private List<String> list;

    /**
     * The list is kept by reference, not copied. A null list gives zero rows.
     */
    public DetailTextAdapter(List<String> list) {
        this.list = list;
    }

    /**
     * 按换行或 <br>、</p> 把内容分成段，空段不要
     */
    public static List<String> lines(String data) {
        List<String> lines = new ArrayList<>();
        if (data != null) {
            // For example, "<p>a</p><p>b</p>" splits into "<p>a" and "<p>b". Each piece keeps its
            // opening tag, and a null data gives an empty list.
            for (String line : data.split("\\n|<br\\s*/?>|</p>")) {
                // A piece is kept only if its rendered text is non-blank, so pieces made only of
                // tags or whitespace are dropped. The stored string is the unrendered piece.
                if (!Html.fromHtml(line).toString().trim().isEmpty()) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_appreciate_detail_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        holder.tvText.setText(Html.fromHtml(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class TextHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        TextHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text_appreciateDetail_item);
        }
    }
}
