/*
 * Sends form-encoded GET and POST requests through URLConnection and returns the response body as
 * one string, and reads the current time from a remote server's Date header. Both request methods
 * follow one pattern: reject a blank URL or null maps, build a key=value&... string from the body
 * map with URL-encoded values, apply 60-second connect and read timeouts and the header map, read
 * every response line, log the request and response, then close the reader and disconnect in
 * finally. Failures are printed and give a null result, except that the POST path maps an SSL
 * handshake failure to a sentinel string.
 */
package com.torrenix.wordsearchlib;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

/** 连接请求 */
public class HttpConnectionUtils implements StringConst {

    /**
     * get方式请求数据
     *
     * @param httpUrl 接口地址
     * @param paramsHeader 设置请求的headers
     * @param paramsBody 设置请求的body
     * @return 接口返回，任一参数为空或请求失败时返回null
     */
    public static String doHttpConnectionGet(
            String httpUrl,
            HashMap<String, String> paramsHeader,
            HashMap<String, String> paramsBody) {
        // Stays null on rejected input or any caught exception, which is how a failed call differs
        // from a real, possibly empty, body.
        String response = null;
        URLConnection connection = null;
        BufferedReader reader = null;
        if (TextUtils.isEmpty(httpUrl)
                || paramsHeader == null
                || paramsBody == null) {
            return response;
        }
        try {
            StringBuilder sb;
            URL url;
            // 将Map中的参数拼接成HttpGet可以接收的String链接
            sb = new StringBuilder();
            // Keys follow HashMap iteration order, so parameter order is not fixed. Example: {q:"a
            // b", n:"1"} gives "q=a+b&n=1" or "n=1&q=a+b", since URLEncoder turns a space into
            // "+".
            List<String> paramsBodyKeyList = new ArrayList<>(paramsBody.keySet());
            for (int i = 0; i < paramsBodyKeyList.size(); i++) {
                String key = paramsBodyKeyList.get(i);
                String value = paramsBody.get(key);
                sb.append(key + "=").append(URLEncoder.encode(value, "UTF-8")).append("&");
            }
            // Drops the trailing "&" left by the loop; with an empty body map nothing is removed
            // and the URL below ends in a bare "?".
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            // 将拼接好的参数和请求链接一起用于连接
            url = new URL(httpUrl + "?" + sb.toString());
            connection = url.openConnection();
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            if (httpUrl.startsWith("http://")) {
                ((HttpURLConnection) connection).setRequestMethod("GET");
            } else if (httpUrl.startsWith("https://")) {
                ((HttpsURLConnection) connection).setRequestMethod("GET");
            }
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // Headers must be set before connect(), because setRequestProperty throws
            // IllegalStateException once the connection is open.
            List<String> paramsHeaderKeyList = new ArrayList<>(paramsHeader.keySet());
            for (int i = 0; i < paramsHeaderKeyList.size(); i++) {
                String key = paramsHeaderKeyList.get(i);
                String value = paramsHeader.get(key);
                connection.setRequestProperty(key, value);
            }
            connection.connect();
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder buffer = new StringBuilder();
            String line;
            // readLine strips line terminators, so a multi-line body comes back joined with no
            // newlines.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            response = buffer.toString();

            // 输出本次接口的请求链接、参数和响应结果
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");
            Log.i("WordSearchLib", "请求URL：\n" + httpUrl + "?" + sb.toString());
            Log.i("WordSearchLib", "请求参数：\n" + sb.toString());
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");
            Log.i("WordSearchLib", "响应结果：\n" + response);
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");

            // 通过解析获取服务端接口请求的日期
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            // Joins all values of each header and, for the exact key "Date" only, appends the
            // marker SERVER_DATE and that value to the body, so "{}" becomes "{}SERVER_DATE"
            // followed by the date text. The null key that holds the status line never matches.
            for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                String value = "";
                for (String access : entry.getValue()) {
                    value += access;
                }
                if ("Date".equals(entry.getKey())) {
                    response += "SERVER_DATE" + value;
                }
            }
        } catch (MalformedURLException e) {
            // MalformedURLException is an IOException, so it has to be caught first; both paths
            // leave response null, since nothing after it is set can throw.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the connection's input stream; close errors are only
            // printed.
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // Uses the same prefix test as the method setup, so only http and https connections
            // are disconnected.
            if (connection != null) {
                if (httpUrl.startsWith("http://")) {
                    ((HttpURLConnection) connection).disconnect();
                } else if (httpUrl.startsWith("https://")) {
                    ((HttpsURLConnection) connection).disconnect();
                }
            }
        }

        return response;
    }

    /**
     * post方式请求
     *
     * @param httpUrl 接口地址
     * @param paramsHeader 设置请求header
     * @param paramsBody 设置请求参数
     * @return 接口返回，SSL握手失败时返回"SSLHandshakeException"，其他失败返回null
     */
    public static String doHttpConnectionPost(
            String httpUrl,
            HashMap<String, String> paramsHeader,
            HashMap<String, String> paramsBody) {
        // Stays null for rejected input and every failure except an SSL handshake error, which is
        // flagged below and turned into a sentinel after cleanup.
        String response = null;
        URLConnection connection = null;
        BufferedReader reader = null;
        boolean isSSLHandShakeError = false;
        if (TextUtils.isEmpty(httpUrl)
                || paramsHeader == null
                || paramsBody == null) {
            return response;
        }
        try {
            StringBuilder param;
            // Unlike the GET path, parameters go in the request body, so the URL is used
            // unchanged.
            URL url = new URL(httpUrl);
            connection = url.openConnection();
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.setDoInput(true);
            // setDoOutput(true) must be set before getOutputStream below can write the request
            // body.
            connection.setDoOutput(true);
            if (httpUrl.startsWith("http://")) {
                ((HttpURLConnection) connection).setRequestMethod("POST");
            } else if (httpUrl.startsWith("https://")) {
                ((HttpsURLConnection) connection).setRequestMethod("POST");
            }
            connection.setUseCaches(false);
            // Headers are applied before getOutputStream, which opens the connection; setting them
            // after that point would throw IllegalStateException.
            List<String> paramsHeaderKeyList = new ArrayList<>(paramsHeader.keySet());
            for (int i = 0; i < paramsHeaderKeyList.size(); i++) {
                String key = paramsHeaderKeyList.get(i);
                String value = paramsHeader.get(key);
                connection.setRequestProperty(key, value);
            }

            // 将接口参数按照请求格式写入连接的过程中
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            param = new StringBuilder();
            // Builds the same form as the GET path, e.g. {id:"7", w:"é"} gives "id=7&w=%C3%A9" in
            // HashMap key order; values are UTF-8 percent-encoded and so plain ASCII.
            List<String> paramsHeaderKeyList1 = new ArrayList<>(paramsBody.keySet());
            for (int i = 0; i < paramsHeaderKeyList1.size(); i++) {
                String key = paramsHeaderKeyList1.get(i);
                String value = paramsBody.get(key);
                param.append(key + "=").append(URLEncoder.encode(value, "UTF-8")).append("&");
            }
            if (param.length() > 0) {
                param.deleteCharAt(param.length() - 1);
            }
            // writeBytes emits only the low byte of each char, which leaves the ASCII encoded
            // values unchanged.
            out.writeBytes(param.toString());
            out.flush();

            // 请求接口数据

            connection.connect();
            // The connection is already open from getOutputStream, so the connect() call above has
            // no effect; getInputStream completes the request and returns the response body.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            // 读取返回内容
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            response = buffer.toString();

            // 输出本次接口的请求链接、参数和响应结果
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");
            Log.i("WordSearchLib", "请求URL：\n" + httpUrl);
            Log.i("WordSearchLib", "请求参数：\n" + param.toString());
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");
            Log.i("WordSearchLib", "响应结果：\n" + response);
            Log.i(
                    "WordSearchLib",
                    "----------------------------------------------------------------------");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            // SSLHandshakeException is a subclass of IOException, so this clause must come before
            // the general IOException one to be reached.
            isSSLHandShakeError = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                if (httpUrl.startsWith("http://")) {
                    ((HttpURLConnection) connection).disconnect();
                } else if (httpUrl.startsWith("https://")) {
                    ((HttpsURLConnection) connection).disconnect();
                }
            }
        }

        // Runs after finally so cleanup happens first; the sentinel replaces null, which lets a
        // handshake failure be told apart from other failures.
        if (isSSLHandShakeError) {
            response = "SSLHandshakeException";
        }

        return response;
    }

    /**
     * 获取网络日期
     *
     * @return 网络日期，获取失败时返回null
     */
    public static Calendar getNetTime() {
        // Connects to a fixed HTTPS site and turns its Date response header into a Calendar in the
        // default time zone.
        URL url = null;// 取得资源对象
        Calendar calendar = null;
        try {
            url = new URL("https://www.baidu.com");
            URLConnection uc = url.openConnection();// 生成连接对象
            uc.connect(); // 发出连接
            // getDate returns 0 when the header is missing, which yields a Calendar at the epoch
            // rather than null.
            long ld = uc.getDate(); // 取得网站日期时间
            SimpleDateFormat dffat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ld);
        } catch (Exception e) {
            // Any exception, including no network, is printed and leaves calendar null.
            e.printStackTrace();
        }

        return calendar;
    }
}
