// Stand-in for the ezy AppUpdater library (not served by any registry here). check() fetches the
// check URL off the main thread, hands the body to the app's parser, and on the main thread either
// reports a failure to the OnFailureListener or, when the parser found an update, asks the user.
// "Update" hands the new version's url to the system (ACTION_VIEW) instead of downloading and
// installing it itself, so no download notification (setNotifyId) is shown.
package ezy.boost.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private static final String PREFS = "ezy_update";
    private static final String KEY_IGNORE = "ignore";

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private boolean isManual;
        private boolean isWifiOnly;
        private IUpdateParser parser;
        private OnFailureListener onFailureListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** A manual check (the user asked) also prompts for an ignored version. */
        public Builder setManual(boolean isManual) {
            this.isManual = isManual;
            return this;
        }

        public Builder setNotifyId(int notifyId) {
            return this;
        }

        public Builder setWifiOnly(boolean isWifiOnly) {
            this.isWifiOnly = isWifiOnly;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setOnFailureListener(OnFailureListener listener) {
            this.onFailureListener = listener;
            return this;
        }

        public void check() {
            // Without Wi-Fi this stub returns silently; the library reports a no-Wi-Fi UpdateError
            // to the OnFailureListener instead.
            if (isWifiOnly && !isWifi()) {
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UpdateInfo info = null;
                    UpdateError error = null;
                    try {
                        info = parser.parse(fetch(url));
                    } catch (Exception e) {
                        error = new UpdateError("检查更新失败: " + e.getMessage(), e);
                    }
                    final UpdateInfo found = info;
                    final UpdateError failed = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (failed != null) {
                                if (onFailureListener != null) {
                                    onFailureListener.onFailure(failed);
                                }
                            } else if (found != null && found.hasUpdate && !isIgnored(found)) {
                                prompt(new Agent(context, found));
                            }
                        }
                    });
                }
            }, "update-check").start();
        }

        private boolean isWifi() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
            return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
        }

        private boolean isIgnored(UpdateInfo info) {
            if (isManual || !info.isIgnorable || info.md5 == null) {
                return false;
            }
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            return info.md5.equals(sp.getString(KEY_IGNORE, null));
        }

        private void prompt(IUpdateAgent agent) {
            UpdateInfo info = agent.getInfo();
            DialogInterface.OnClickListener listener = new DefaultPromptClickListener(agent, true);
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("应用更新")
                    .setMessage("最新版本：" + info.versionName + "\n\n" + info.updateContent)
                    .setCancelable(false)
                    .setPositiveButton("立即更新", listener);
            if (!info.isForce) {
                dialog.setNegativeButton("以后再说", listener);
                if (info.isIgnorable) {
                    dialog.setNeutralButton("忽略该版", listener);
                }
            }
            dialog.show();
        }
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static class Agent implements IUpdateAgent {
        private final Context context;
        private final UpdateInfo info;

        Agent(Context context, UpdateInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public UpdateInfo getInfo() {
            return info;
        }

        @Override
        public void update() {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }

        @Override
        public void ignore() {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE, info.md5).apply();
        }
    }
}
