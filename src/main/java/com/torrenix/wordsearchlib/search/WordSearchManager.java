/*
 * Looks up a word's definition from a remote service and either shows it in a dialog or hands it
 * to a callback, and can attach text selection to TextViews so a selected word starts a search.
 * Every entry point ends in httpTextSearch. It runs on a worker thread, reuses or fetches a cached
 * bearer token, sends the search request and posts a WordSearchMsgBean to mHandler. The handler
 * runs on the main thread, decrypts the response body with a key derived from the server's date,
 * fills the dialog or callback, then clears the callback. sdkInit must be called before any
 * search, since the token request needs the app id and key.
 */
package com.torrenix.wordsearchlib.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.torrenix.wordsearchlib.Base64Utils;
import com.torrenix.wordsearchlib.GetDeviceId;
import com.torrenix.wordsearchlib.HttpConnectionUtils;
import com.torrenix.wordsearchlib.StringConst;
import com.torrenix.wordsearchlib.TextRegexUtils;
import com.torrenix.wordsearchlib.select.OnSearchClickListener;
import com.torrenix.wordsearchlib.select.SelectableTextHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * StringConst supplies KEY_CHARS, the character table that both key derivations index into.
 */
public class WordSearchManager implements StringConst {

    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static WordSearchManager sSearchManager;
    private String mAppId;
    private String mAppKey;
    private String mUserAgent;
    private Typeface mTypeface;
    /**
     * Callback for the latest sdkSearchContent call. The handler sets it to null after every
     * message, so the first result message to arrive consumes it.
     */
    private WordSearchCallback mWordSearchCallback;
    /**
     * Dialog of the most recent search; the handler writes the result or an error text into
     * whatever dialog is held here when a message arrives.
     */
    private WordSearchDialog mWordSearchDailog;

    /**
     * Activity whose TextViews are currently bound. Binding a TextView from a different activity
     * replaces it and starts a fresh map.
     */
    private Activity mActivity;
    /**
     * Selection helper for each bound TextView, keyed by the view; binding the same view again
     * overwrites its entry.
     */
    private HashMap<TextView, SelectableTextHelper> mMapTVNSel;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes come from httpTextSearch: -1003 for an SSL handshake failure, -1000 for no
            // token, -1001 for an empty search reply, and 1 for a reply to parse.
            WordSearchMsgBean msgBean = (WordSearchMsgBean) msg.obj;
            boolean hasDocXml = false;
            boolean sslError = false;
            if (msgBean.code == -1003) {
                sslError = true;
                if (mWordSearchCallback != null) {
                    mWordSearchCallback.onFailed(msgBean.code, "SSL错误，请检查设备时间设置是否正确");
                }
            } else if (msgBean.code == -1000) {
                if (mWordSearchCallback != null) {
                    mWordSearchCallback.onFailed(msgBean.code, "SDK接口认证失败");
                }
            } else if (msgBean.code == -1001) {
                if (mWordSearchCallback != null) {
                    mWordSearchCallback.onFailed(msgBean.code, "SDK接口查询失败");
                }
            } else if (msgBean.code == 1) {
                try {
                    // The reply is the JSON text followed by the marker SERVER_DATE and the
                    // server's date string. Part 0 is parsed as JSON and part 1 feeds getAesKey.
                    JSONObject rootObject = new JSONObject(msgBean.response.split("SERVER_DATE")[0]);
                    if (rootObject != null) {
                        // The "body" field is Base64 AES data. If decryptData fails it returns "",
                        // and new JSONObject("") throws JSONException, which ends in the -1002
                        // path below.
                        JSONObject bodyObject = new JSONObject(WordSearchManager.decryptData(
                                rootObject.getString("body"),
                                getAesKey(msgBean.response.split("SERVER_DATE")[1])
                        ));
                        if (bodyObject != null) {
                            JSONArray contentArray = bodyObject.optJSONArray("content");
                            if (contentArray != null && contentArray.length() > 0) {
                                // Only the first content entry is used; any later entries are
                                // ignored.
                                JSONObject contentObject = contentArray.optJSONObject(0);
                                if (contentObject != null) {
                                    WordSearchContentBean contentBean = new WordSearchContentBean();
                                    contentBean.docXml = contentObject.optString("docXml");
                                    String docProvider = contentObject.optString("docProvider");
                                    String docDesc = contentObject.optString("docDesc");
                                    // The source label joins provider and description, e.g.
                                    // provider "A" and description "B" give "A《B》". optString
                                    // yields "" for missing fields, so both may be empty.
                                    contentBean.docSource = docProvider + "《" + docDesc + "》";

                                    if (mWordSearchCallback != null) {
                                        mWordSearchCallback.onSuccess(contentBean);
                                    }

                                    if (mWordSearchDailog != null) {
                                        mWordSearchDailog.setHtmlContent(contentBean);
                                    }

                                    hasDocXml = true;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached without a result when JSON parsing or decryption failed, or when content
                // was missing, empty or held no object. The callback then gets -1002.
                if (!hasDocXml) {
                    if (mWordSearchCallback != null) {
                        mWordSearchCallback.onFailed(-1002, "SDK数据解析失败");
                    }
                }
            }
            // An SSL error shows its own text in the dialog. Every other failure, including -1000
            // and -1001, shows the generic not-found text.
            if (sslError) {
                if (mWordSearchDailog != null) {
                    mWordSearchDailog.setContent("SSL错误，请检查设备时间设置是否正确");
                }
            } else {
                if (!hasDocXml && mWordSearchDailog != null) {
                    mWordSearchDailog.setContent("未找到相关释义");
                }
            }
            // Cleared after every message, so a callback set by sdkSearchContent gets at most one
            // reply.
            mWordSearchCallback = null;
        }
    };

    private WordSearchManager() {

    }

    /* 单例模式 */
    public static WordSearchManager getInstance() {
        // The instance is created inside the class lock, with a second null check so two threads
        // cannot each build one.
        if (sSearchManager == null) {
            synchronized (WordSearchManager.class) {
                if (sSearchManager == null) {
                    sSearchManager = new WordSearchManager();
                }
            }
        }
        return sSearchManager;
    }

    public Typeface getTextTypeface() {
        return mTypeface;
    }

    /*
     *开发者初始化配置
     *设置应用Id和应用密钥
     */
    public void sdkInit(String appId, String appKey) {
        // Stored as given; httpTextSearch checks both for emptiness only when it needs to fetch a
        // new token.
        this.mAppId = appId;
        this.mAppKey = appKey;
    }

    /*
     *自定义TextView加载字体和样式
     */
    public void sdkTextTypeface(Typeface typeface) {
        // Stored for getTextTypeface; nothing in this class applies it itself.
        this.mTypeface = typeface;
    }

    /*
     *设置TextView划词支持，只允许同一Activity下进行划词
     */
    public void sdkTextViewBinding(Activity activity, TextView textView) {
        // Binds with directSearch false.
        sdkTextViewBinding(activity, textView, false);
    }

    /*
     *设置TextView划词支持，只允许同一Activity下进行划词
     *设置直接返回选中词语
     */
    public void sdkTextViewBinding(final Activity activity, final TextView textView, boolean directSearch) {
        // Activities are compared by hashCode; a change drops the previous activity's map along
        // with its helpers.
        if (mActivity == null || mActivity.hashCode() != activity.hashCode()) {
            mActivity = activity;
            mMapTVNSel = new HashMap<>();
        }
        // The selection fill is the handle colour with alpha 0x55 (85 of 255, about one third
        // opaque).
        final SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper
                .Builder(textView)
                .setSelectedColor(Color.parseColor("#553A6DD8"))
                .setCursorHandleSizeInDp(14)
                .setCursorHandleColor(Color.parseColor("#3A6DD8"))
                .setDirectSearch(directSearch)
                .build();
        mMapTVNSel.put(textView, mSelectableTextHelper);
        mSelectableTextHelper.setOnSearchClickListener(new OnSearchClickListener() {
            @Override
            public void onSearchClick(final CharSequence charSequence) {
                // The search runs 100 ms later on the view's message queue, after the click
                // callback has returned.
                textView.postDelayed(new Runnable() {

                    SelectableTextHelper mS = mSelectableTextHelper;

                    @Override
                    public void run() {
                        final String searchWord = charSequence.toString();
                        // The offset and line height of the selection let the dialog place itself
                        // relative to the selected text.
                        int offsetY = mS.getSelectedTextOffsetY();
                        int lineHeight = mS.getTextLineHeight();
                        mWordSearchDailog = new WordSearchDialog(activity, searchWord, "数据加载中");
                        mWordSearchDailog.setTypeSelectTextParams(offsetY, lineHeight);
                        mWordSearchDailog.show(activity.getFragmentManager(), "word_search_dialog");
                        // Closing the dialog also closes the selection, so the handles do not stay
                        // on screen.
                        mWordSearchDailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                mS.dismiss();
                            }
                        });
                        // The dialog shows the loading text until mHandler receives the reply.
                        httpTextSearch(activity, searchWord);
                    }
                }, 100);
            }
        });
    }

    /*
     *针对不同类型的TextView进行文字搜索，直接指定偏移量
     */
    public void sdkTextSearch(Activity activity, String word, int offsetY, int textLineHeight) {
        // For views without a SelectableTextHelper, the caller supplies the vertical offset and
        // line height directly.
        mWordSearchDailog = new WordSearchDialog(activity, word, "数据加载中");
        mWordSearchDailog.setTypeTextParams(offsetY, textLineHeight);
        mWordSearchDailog.show(activity.getFragmentManager(), "word_search_dialog");
        httpTextSearch(activity, word);
    }

    /*
     *搜索词语内容，通过回调接口方式获取数据
     */
    public void sdkSearchContent(Context context, String word, WordSearchCallback callback) {
        // No dialog is created here, so the result reaches the caller through the callback.
        this.mWordSearchCallback = callback;
        httpTextSearch(context, word);
    }

    /*
     *获取UserAgent，非可见ASCII字符转为\\u转义
     */
    private String getUserAgent(Context context) {
        String userAgent;
        // WebSettings.getDefaultUserAgent exists from API 17. On older devices, or if it throws,
        // the http.agent system property is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /*
     *调用web api 获取释义数据
     */
    private void httpTextSearch(final Context context, final String word) {
        // The user agent is computed on the calling thread before the worker starts, and stored in
        // a field the worker then reads.
        mUserAgent = getUserAgent(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A cached, unexpired token skips the token request entirely.
                String token = getLocalToken(context);
                boolean sslHandShakeError = false;
                if (TextUtils.isEmpty(token)) {
                    try {
                        /* 调用Token获取接口 */
                        HashMap<String, String> headerMap = new HashMap<>();
                        //encode base64 appId:appKey
                        if (!TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(mAppKey)) {
                            // The Basic credential is Base64 of appId, a colon, and the
                            // AES-encrypted form of the app key produced by encodeAppKey.
                            headerMap.put("Authorization", "Basic " + Base64Utils.encodeWord(mAppId + ":" + encodeAppKey(mAppKey)));
                        } else {
                            Log.e("WordSearchLib", "!!!!!!未配置appId和appKey，无法使用查词SDK!!!!!!");
                            // Nothing is posted to the handler on this return, so neither the
                            // dialog nor the callback is told about it.
                            return;
                        }
                        headerMap.put("User-Agent", mUserAgent);
                        HashMap<String, String> bodyMap = new HashMap<>();
                        bodyMap.put("grant_type", "client_credentials");
                        bodyMap.put("userId", "80");
                        // The system property wordsearch.url, when set, replaces the default base
                        // address for both requests.
                        String tokenResult = HttpConnectionUtils.doHttpConnectionPost(System.getProperty("wordsearch.url", "https://api.wordsearch.example") + "/open/oauth/token", headerMap, bodyMap);
                        if (!TextUtils.isEmpty(tokenResult)) {
                            // HttpConnectionUtils returns this literal string to report a
                            // handshake failure rather than a body.
                            if (tokenResult.equals("SSLHandshakeException")) {
                                sslHandShakeError = true;
                            } else {
                                JSONObject tokenObject = new JSONObject(tokenResult);
                                // optString gives "" when access_token is absent; saveTokenToLocal
                                // then stores nothing and the check below reports -1000.
                                token = tokenObject.optString("access_token");
                                /* 本地存储Token及其有效期 */
                                saveTokenToLocal(context, token, tokenObject.optString("expires_in"));
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only one message is posted per search, chosen in the order SSL error, then
                // missing token, then the search itself.
                if (sslHandShakeError) {
                    Message message = new Message();
                    WordSearchMsgBean msgBean = new WordSearchMsgBean();
                    msgBean.code = -1003;
                    message.obj = msgBean;
                    mHandler.sendMessage(message);
                } else if (TextUtils.isEmpty(token)) {
                    Message message = new Message();
                    WordSearchMsgBean msgBean = new WordSearchMsgBean();
                    msgBean.code = -1000;
                    message.obj = msgBean;
                    mHandler.sendMessage(message);
                } else {
                    /* 已获取Token，开始查词 */
                    HashMap<String, String> headerMap = new HashMap<>();
                    headerMap.put("Authorization", "Bearer " + token);
                    // Besides the bearer token, each search carries the device id and the escaped
                    // user agent.
                    headerMap.put("Cishu-User-Id", GetDeviceId.getDeviceId(context));
                    headerMap.put("User-Agent", mUserAgent);
                    HashMap<String, String> bodyMap = new HashMap<>();
                    bodyMap.put("q", word);
                    String result = HttpConnectionUtils.doHttpConnectionGet(System.getProperty("wordsearch.url", "https://api.wordsearch.example") + "/open/api/v1/book/exact-search-safe", headerMap, bodyMap);
                    Message message = new Message();
                    WordSearchMsgBean msgBean = new WordSearchMsgBean();

                    // An empty reply is reported as -1001. Any non-empty reply is passed on with
                    // code 1 and checked only by the handler.
                    if (TextUtils.isEmpty(result)) {
                        msgBean.code = -1001;
                    } else {
                        msgBean.code = 1;
                        msgBean.word = word;
                        msgBean.response = result;
                    }
                    message.obj = msgBean;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /*
     *读取本地Token，已过期则返回null
     */
    private String getLocalToken(Context context) {
        String token = null;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(
                    "WordSearch",
                    Context.MODE_PRIVATE
            );
            // Stored as "expiryMillis,token", e.g. "1700000000000,abc". The first part must be all
            // digits and the split must yield exactly two parts.
            String tokenSp = sp.getString("token", "");
            if (!TextUtils.isEmpty(tokenSp)) {
                String[] array = tokenSp.split(",");
                if (TextRegexUtils.isNumberStr(array[0])) {
                    long expireTimeMillis = Long.parseLong(array[0]);
                    long nowTimeMillis = new Date().getTime();
                    // A token containing a comma splits into more than two parts and is treated as
                    // absent, as is one whose expiry time has passed.
                    if (array.length == 2 && nowTimeMillis < expireTimeMillis) {
                        token = array[1];
                    }
                }
            }
        }
        return token;
    }


    /*
     *根据Token有效期保存本地数据
     */
    private void saveTokenToLocal(Context context, String token, String expireSeconds) {
        if (context != null && !TextUtils.isEmpty(token)) {
            SharedPreferences sp = context.getSharedPreferences(
                    "WordSearch",
                    Context.MODE_PRIVATE
            );
            // expires_in is in seconds, e.g. "7200" stores now plus 7,200,000 ms as the expiry
            // time.
            long timeMillis = new Date().getTime() + Long.parseLong(expireSeconds) * 1000L;
            sp.edit().putString("token", timeMillis + "," + token).apply();
        }
    }

    /*
     *利用网络时间戳加密AppKey
     */
    private String encodeAppKey(String appKey) {
        // Network time is preferred; when it cannot be fetched, the device clock is used instead.
        Calendar calendar = HttpConnectionUtils.getNetTime();
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        long timeStamp = calendar.getTimeInMillis() / 1000;
        // The plaintext sent to the server pairs the Unix time in seconds with the raw app key.
        String source = "timestamp=" + timeStamp + "&appSecret=" + appKey;

        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Subtracting zone and DST offsets turns local wall-clock fields into UTC ones, e.g. in a
        // +8h zone a local hour of 17 becomes 9, so the key matches the server's UTC hour.
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (month < 10) {
            stringBuilder.append("0" + month);
        } else {
            stringBuilder.append(month);
        }
        if (day < 10) {
            stringBuilder.append("0" + day);
        } else {
            stringBuilder.append(day);
        }
        if (hour < 10) {
            stringBuilder.append("0" + hour);
        } else {
            stringBuilder.append(hour);
        }
        // Year, zero-padded month, day and hour form a ten-digit yyyyMMddHH number. Because only
        // the hour is encoded, the key changes once per hour.
        long aesCode = Long.parseLong(stringBuilder.toString());
        String aesKey = "";
        StringBuilder sb = new StringBuilder();
        // Each of the 16 key characters is picked by dividing aesCode by i+1 and taking the
        // remainder modulo the table length. For i=0 the index is aesCode mod length; for i=1 it
        // is (aesCode/2) mod length.
        for (int i = 0; i < 16; i++) {
            long j = aesCode / (i + 1) % KEY_CHARS.length;
            sb.append(KEY_CHARS[(int) j]);
        }
        aesKey = sb.toString();

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES");
            // The same derived string serves as both key and IV, the same scheme decryptData uses.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(aesKey.getBytes("UTF-8")));
            byte[] b = cipher.doFinal(source.getBytes("UTF-8"));
            // The ciphertext is returned Base64-encoded; any cryptographic exception is printed
            // and null is returned.
            return Base64Utils.encodeWord(b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /*
     *解密数据
     */
    private static String decryptData(String content, String aesKey) {

        try {

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec key = new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(aesKey.getBytes("UTF-8")));

            // NO_WRAP decoding expects the body as one unbroken Base64 line.
            byte[] decodeBuffer = Base64.decode(content, Base64.NO_WRAP);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] bytes = cipher.doFinal(decodeBuffer);
            out.write(bytes);
            out.close();
            byte[] plain = out.toByteArray();

            // The plaintext bytes are turned into a String with the platform default charset.
            return new String(plain);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returned on any failure; the handler then fails to parse it and reports -1002.
        return "";
    }

    /*
     *根据服务器时间生成aes解密密钥
     */
    private static String getAesKey(String dataTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            // This is the HTTP date pattern. The English locale lets day and month names parse
            // whatever the device locale is.
            SimpleDateFormat dateformat = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            Date date = dateformat.parse(dataTime);
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // The UTC shift, the yyyyMMddHH number and the 16-character loop repeat encodeAppKey step
        // for step, so both sides derive the same key within the same hour.
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (month < 10) {
            stringBuilder.append("0" + month);
        } else {
            stringBuilder.append(month);
        }
        if (day < 10) {
            stringBuilder.append("0" + day);
        } else {
            stringBuilder.append(day);
        }
        if (hour < 10) {
            stringBuilder.append("0" + hour);
        } else {
            stringBuilder.append(hour);
        }
        long aesCode = Long.parseLong(stringBuilder.toString());

        String aesKey = "";
        StringBuilder sb = new StringBuilder();
        // A given server hour always yields the same key. Decryption therefore only works when the
        // date appended to the reply names the hour the server encrypted under.
        for (int i = 0; i < 16; i++) {
            long j = aesCode / (i + 1) % KEY_CHARS.length;
            sb.append(KEY_CHARS[(int) j]);
        }
        aesKey = sb.toString();
        return aesKey;
    }
}
