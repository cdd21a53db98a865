/*
 * Shows the special-column audio play queue as a bottom dialog filling 60% of the screen height.
 * onCreate registers with EventBus. onCreateView wires the views, starts loadSongs to read the
 * stored voice list from preferences, and shows the player's current mode. Row taps start, pause,
 * switch or open entries through the shared player and post PlayEvents, which come back through
 * onEvent and redraw the list. The adapter exists only after loadSongs finds a non-empty list, so
 * onEvent ignores events until then.
 */
package com.bigdata.disck.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.PreferenceUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayQueueSpecialFragment extends AttachDialogFragment {


    private TextView playlistNumber;
    private RecyclerView recyclerView;
    private TextView playlistClose;
    private PlaylistAdapter adapter;
    private ImageView addToPlaylist, clearAll, playlist_share, playlist_sort, play_list_playmodel;
    private LinearLayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private int currentlyPlayingPosition = 0;
    private int playIndexNum = 0;
    /**
     * Filled on a background thread by loadSongs, then passed by reference to the adapter in
     * onPostExecute. A null or empty list leaves the dialog without an adapter.
     */
    private List<DetailsVoices> playlist;

    private Handler mHandler;
    private PlayEvent playEvent;
    /**
     * newInstance overwrites this with each new instance, and row clicks dismiss the dialog
     * through it.
     */
    static PlayQueueSpecialFragment nowFragment;
    List<DetailsArticleEntry> detailsArticleEntries = new ArrayList<>();
    /**
     * Replaced with the preference-stored voice list when a row is tapped while the player queue
     * is empty.
     */
    private List<DetailsVoices> detailsVoicesList = new ArrayList<>();

    /**
     * Use this instead of the constructor so that nowFragment is set before any row click tries to
     * dismiss through it.
     */
    public static PlayQueueSpecialFragment newInstance() {
        PlayQueueSpecialFragment fragment = new PlayQueueSpecialFragment();
        nowFragment = fragment;
        return fragment;
    }

    /**
     * Optional callback set by setQueueListener. It may stay null.
     */
    private PlayQuueuListener mQueueListener;

    public void setQueueListener(PlayQuueuListener listener) {
        mQueueListener = listener;
    }

    /**
     * Callback that receives a queue position to play.
     */
    public interface PlayQuueuListener {
        void onPlay(int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the frameless style is set here. Window gravity and the no-title feature are
        // applied in onCreateView through getDialog().
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        mHandler = HandlerUtil.getInstance(mContext);
        // This registration pairs with unregister in onDestroy. Events may arrive before loadSongs
        // finishes, which is why onEvent checks the adapter first.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the dialog window to the bottom centre. onStart later sets its width and height.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.fragment_queue, container);

        playlistNumber = (TextView) view.findViewById(R.id.play_list_number);
        playlistClose = (TextView) view.findViewById(R.id.playlist_close);
        recyclerView = (RecyclerView) view.findViewById(R.id.play_list);
        play_list_playmodel = (ImageView) view.findViewById(R.id.play_list_playmodel);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Runs asynchronously, so the adapter, divider and count label appear only in
        // onPostExecute.
        new loadSongs().execute();
        MusicNewPlayer.PlayMode currentMode = MusicNewPlayer.getInstance().getPlayMode();
        // false shows the current mode's icon without a toast when the dialog first opens.
        updatePlayMode(currentMode, false);

        playlistClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        play_list_playmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MusicNewPlayer.getInstance() != null) {
                    MusicNewPlayer.PlayMode current = MusicNewPlayer.getInstance().getPlayMode();
                    // Cycles to the next mode, stores it on the player, then refreshes the icon
                    // and shows a toast naming the new mode.
                    MusicNewPlayer.PlayMode newMode = MusicNewPlayer.switchNextMode(current);
                    MusicNewPlayer.getInstance().setmPlayMode(newMode);
                    updatePlayMode(newMode, true);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // For example, a screen 2000 pixels high gives a dialog 1200 pixels high and full width.
        int dialogHeight = (int) (metrics.heightPixels * 0.6);
        //使用setLayout方法设定对话框的布局
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().setCanceledOnTouchOutside(true);//外部点击取消
    }

    /**
     * 更新对话框播放模式
     */
    public void updatePlayMode(MusicNewPlayer.PlayMode playMode, boolean isToast) {
        // 没有传入播放模式时使用默认模式
        MusicNewPlayer.PlayMode mode = playMode == null ? MusicNewPlayer.getDefault() : playMode;
        // Each of the four modes sets its own icon. The toast is shown only when isToast is true.
        switch (mode) {
            case LOOP:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_lo);
                if (isToast) Toast.makeText(mContext, "循环播放", Toast.LENGTH_SHORT).show();
                break;
            case RANDOM:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_randow);
                if (isToast) Toast.makeText(mContext, "随机播放", Toast.LENGTH_SHORT).show();
                break;
            case LIST:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_reverse);
                if (isToast) Toast.makeText(mContext, "列表循环", Toast.LENGTH_SHORT).show();
                break;
            case REPEAT:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_single);
                if (isToast) Toast.makeText(mContext, "单曲播放", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Renders each DetailsVoices row, highlights the entry the player is on, and turns taps into
     * player commands.
     */
    class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ItemViewHolder> {

        /**
         * The constructor replaces this list. getItemCount also handles null.
         */
        private List<DetailsVoices> playlist = new ArrayList<>();

        public PlaylistAdapter(List<DetailsVoices> list) {
            this.playlist = list;
        }

        //替换数据集（不通知刷新）
        public void updateDataSet(List<DetailsVoices> list) {
            this.playlist = list;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                 int viewType) {
            View v = LayoutInflater.from(mContext).inflate(
                    R.layout.fragment_playqueue_item, viewGroup, false);
            final ItemViewHolder myItemViewHolder = new ItemViewHolder(v);
            return myItemViewHolder;
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {

            // The row counts as current when its voice id equals the voice id of the player's
            // present article. onEvent redraws every row on play-state events, so the icons follow
            // play and pause.
            final DetailsVoices info = playlist.get(position);
            holder.title.setText(info.getArticleTitle());
            holder.author.setText(info.getParentAuthor());
            //当前正在播放的条目高亮显示
            if (musicPlayer != null && musicPlayer.getPresentPlayArticle() != null
                    && musicPlayer.getPresentPlayArticle().getVoiceId() != null &&
                    musicPlayer.getPresentPlayArticle().getVoiceId().equals(info.getVoiceId())) {
                // Current entry: primary-colour title, with the stop icon while playing and the
                // start icon while paused.
                holder.title.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (musicPlayer.isPlaying()) {
                    holder.image.setImageResource(R.drawable.play_list_stop_btn);
                }else{
                    holder.image.setImageResource(R.drawable.play_list_start_btn);
                }
            } else {
                // Other rows always show the start icon. A dark gray title marks entries whose
                // getPlayEnable is false.
                holder.image.setImageResource(R.drawable.play_list_start_btn);
                if (info.getPlayEnable()){
                    holder.title.setTextColor(getResources().getColor(R.color.color_black));
                }else{
                    holder.title.setTextColor(getResources().getColor(R.color.color_drak_gray));
                }
            }

            // On the current entry, the play button toggles pause and start. On another entry, it
            // selects that entry by adapter position and posts START. If the player queue is
            // empty, it instead loads the stored list into the player.
            holder.playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getPlayEnable()) {
                        if(musicPlayer.getQueue().size() > 0) {  //音乐列表有数据

                            if (musicPlayer.getPresentPlayArticle() != null && musicPlayer.getPresentPlayArticle().getVoiceId() != null && musicPlayer.getPresentPlayArticle().getVoiceId().equals(info.getVoiceId())) {
                                if (musicPlayer.isPlaying()) {
                                    musicPlayer.pause();
                                    playEvent = new PlayEvent();
                                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                                    EventBus.getDefault().post(playEvent);
                                } else { //当前列表暂停状态，再次点选当前项目，状态切换到播放
                                    musicPlayer.start();
                                    playEvent = new PlayEvent();
                                    playEvent.setmAction(PlayEvent.Action.START);
                                    EventBus.getDefault().post(playEvent);
                                }
                            } else {
                                // The row's adapter position is used directly as the play index.
                                musicPresentPlay.setPlayIndex(position);
                                playEvent = new PlayEvent();
                                playEvent.setmAction(PlayEvent.Action.START);
                                EventBus.getDefault().post(playEvent);
                            }
                        }else{               //音乐列表没有数据
                            // Looks up this voice's index by id and passes it with the freshly
                            // read stored list, so the queue and the index come from the same
                            // preference data the rows were loaded from.
                            int index = musicPresentPlay.getPlayIndexInPlayList(mContext,info.getVoiceId());
                            detailsVoicesList = new ArrayList<>();
                            detailsVoicesList = PreferenceUtils.getSpecialVoicesList(mContext);
                            MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, index);
                        }
                    } else {
                        // Entries that are not play-enabled only show this purchase toast.
                        ToastUtils.showToast("您需要先购买专栏");
                    }
                }
            });

            // Tapping the row body on the current entry opens the details page for the present
            // article's parent and closes the dialog. On another entry, it first sets the play
            // index and posts START, then opens details for whatever article the player then
            // reports as present.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.getPlayEnable()) {
                        if(musicPlayer.getQueue().size() > 0) {  //音乐列表有数据
                            if (musicPlayer.getPresentPlayArticle() != null && musicPlayer.getPresentPlayArticle().getVoiceId() != null && musicPlayer.getPresentPlayArticle().getVoiceId().equals(info.getVoiceId())) {
                                JumpUtils.startSpecialColumnAudioDetailsActivity(getContext(), musicPlayer.getPresentPlayArticle().getParentId());
                                nowFragment.dismiss();
                            } else {
                                musicPresentPlay.setPlayIndex(position);
                                playEvent = new PlayEvent();
                                playEvent.setmAction(PlayEvent.Action.START);
                                EventBus.getDefault().post(playEvent);
                                JumpUtils.startSpecialColumnAudioDetailsActivity(getContext(), musicPlayer.getPresentPlayArticle().getParentId());
                                nowFragment.dismiss();
                            }
                        }else {               //音乐列表没有数据
                            int index = musicPresentPlay.getPlayIndexInPlayList(mContext, info.getVoiceId());
                            detailsVoicesList = new ArrayList<>();
                            detailsVoicesList = PreferenceUtils.getSpecialVoicesList(mContext);
                            MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, index);
                        }
                    }
                    else {
                        ToastUtils.showToast("您需要先购买专栏");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields 0 rows.
            return playlist == null ? 0 : playlist.size();
        }

        /**
         * ButterKnife fills these fields through the generated ViewBinding, which throws if any of
         * the five ids is missing from fragment_playqueue_item.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.play_state)
            ImageView playState;
            @BindView(R.id.play_list_musicName)
            TextView title;
            @BindView(R.id.play_list_artist)
            TextView author;
            @BindView(R.id.play_btn)
            RelativeLayout playBtn;
            @BindView(R.id.image)
            ImageView image;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // 播放列表为空时没有创建适配器
        if (adapter == null) {
            return;
        }
        // Each listed action triggers a full list refresh, so the highlight and the play or stop
        // icons match the player. Actions not listed leave the list unchanged.
        switch (playEvent.getmAction()) {
            case PLAY:
                adapter.notifyDataSetChanged();
                break;
            case NEXT:
                adapter.notifyDataSetChanged();
                break;
            case PREVIOED:
                adapter.notifyDataSetChanged();
                break;
            case PAUSE:
                adapter.notifyDataSetChanged();
                break;
            case STOP:
                adapter.notifyDataSetChanged();
            case START:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the stored special voice list off the main thread. If reading throws, the exception is
     * printed and playlist stays the empty list created just before. If mContext is null, playlist
     * keeps its earlier value.
     */
    private class loadSongs extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (mContext != null) {
                try {
                    playlist = new ArrayList<>();
                    playlist = PreferenceUtils.getSpecialVoicesList(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A null or empty list leaves no adapter, no divider and an unchanged count label. For
            // example, 12 stored voices produce the label 播放列表（12）.
            if (playlist != null && playlist.size() > 0) {
                adapter = new PlaylistAdapter(playlist);
                recyclerView.setAdapter(adapter);
                // The divider decoration is added together with the adapter, each time a load
                // finds entries.
                itemDecoration = new DividerItemDecoration(mContext, 1);
                recyclerView.addItemDecoration(itemDecoration);
                playlistNumber.setText("播放列表（" + playlist.size() + "）");
            }
        }
    }
}
