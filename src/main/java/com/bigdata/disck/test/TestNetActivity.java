/*
 * Requests ebook chapter data through the base activity's service when the activity is created,
 * and receives outcomes in onSuccess and onFailure, keyed by task name. onSuccess casts the result
 * data to the model each known task returns and dismisses the shared progress dialog in every
 * branch except ebook and the fallback. getMessage makes a standalone Retrofit call with its own
 * client and reports through toasts.
 */
package com.bigdata.disck.test;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.DetailsMenu;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.model.SearchObjectResultEntry;
import com.bigdata.disck.model.SearchResultEntry;
import com.bigdata.disck.model.book.EBookChapterEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.darkeet.android.util.Toaster;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestNetActivity extends CommonBaseActivity {
    private ProgressDialog progDialog;
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The "ebook" tag given to executeTask matches the ebook branch in onSuccess. Changing one
        // without the other sends the result to the fallback toast.
        super.onCreate(savedInstanceState);

        //获取目录
        executeTask(mService.getEbookChapterInfo("b114b9c7-1236-44b3-be64-914c6b70c5fe"), "ebook");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Only successful responses are handled. taskName must be non-null, since equals is called
        // on it. Each cast assumes getData() holds the model for that task; otherwise a
        // ClassCastException is thrown.
        if (response.isSucceeded()) {
            if (taskName.equals("HOME")) {
                DetailsMenu data = (DetailsMenu) response.getResult().getData();
                progDialog.dismiss();
            } else if (taskName.equals("HOMETWO")) {
                List<DetailsAuthorEntry> list = new ArrayList<>();
                list = (List<DetailsAuthorEntry>) response.getResult().getData();
                // get(0) needs a non-empty list; an empty payload throws
                // IndexOutOfBoundsException.
                String name = list.get(0).getName();
                progDialog.dismiss();
            } else if (taskName.equals("HOMETHREE")) {
                DetailsAuthorEntry list = (DetailsAuthorEntry) response.getResult().getData();
                String name = list.getLifeStory();
                progDialog.dismiss();
            } else if (taskName.equals("HOMEFOUR")) {
                List<DetailsArticleEntry> list = new ArrayList<>();
                list = (List<DetailsArticleEntry>) response.getResult().getData();
                String title= list.get(0).getTitle();
                String voice = list.get(0).getVoice();
                progDialog.dismiss();
            } else if (taskName.equals("HOMESEVEN")) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) response.getResult().getData();
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getArticle();
                // Goes from the search result to its article section and takes the first item's
                // title, casting the element to SearchItemList and the title to String.
                String title = (String) ((SearchItemList) searchObjectResultEntry.getList().get(0)).getTitle();
                progDialog.dismiss();
            } else if (taskName.equals("HOMESIX")) {
                List<DetailsRhesisEntry> list = new ArrayList<>();
                list = (List<DetailsRhesisEntry>) response.getResult().getData();
                String name = list.get(0).getCont();
                progDialog.dismiss();
            } else if (taskName.equals("HOMEFIVE")) {
                DetailsRhesisEntry list = (DetailsRhesisEntry) response.getResult().getData();
                String name = list.getCont();
                progDialog.dismiss();
            } else if (taskName.equals("ebook")) {
                EBookChapterEntry entry = new EBookChapterEntry();
                // This branch only stores the typed chapter entry and leaves the progress dialog
                // untouched.
                entry = (EBookChapterEntry) response.getResult().getData();
            } else {
                // Any unmatched task name on a successful response shows a fixed error toast.
                Toaster.show(TestNetActivity.this, "错误了");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Base handling runs first. The null check lets this method run even when no dialog
        // exists.
        super.onFailure(taskName, ex);
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    private void getMessage() {

        String Base_Url = "http://192.168.1.46:8888/";

        // Retrofit requires the base URL to end with "/". The Gson converter maps the JSON body
        // onto LoginInfo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Base_Url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        IpService iIP = retrofit.create(IpService.class);
        Call<LoginInfo> call = iIP.getIp("c8a960bf-db2c-45e9-8eb6-c98e535562df");

        // enqueue sends the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so the toasts can be shown directly.
        call.enqueue(new retrofit2.Callback<LoginInfo>() {
            @Override
            public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
                Toast.makeText(TestNetActivity.this, "1", Toast.LENGTH_SHORT).show();
                String  msg= response.body().toString();
                Log.i("","");
            }

            @Override
            public void onFailure(Call<LoginInfo> call, Throwable t) {
                Toast.makeText(TestNetActivity.this, "3", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void uplaodToImage(Map<String, Object> parameters) {
    }


    private void postMessage(Map<String, Object> parameters) {
    }

}
