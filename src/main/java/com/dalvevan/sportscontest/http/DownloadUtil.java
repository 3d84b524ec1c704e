/*
 * Downloads one URL into a named file with an OkHttpClient and reports progress, success or
 * failure to an OnDownloadListener. download only enqueues the request. OkHttp runs the callback
 * on its own background thread, where the body is copied to disk in 2048-byte chunks, so every
 * listener call arrives off the caller's thread.
 */
package com.dalvevan.sportscontest.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * get() creates the instance lazily without synchronization. The constructor is also public,
     * so calling new DownloadUtil() gives a separate instance with its own client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status (404, 500...) is a failed download, not a file
                if (!response.isSuccessful()) {
                    // Closing the response first releases its connection; response.code() still
                    // returns the status afterwards for the message.
                    response.close();
                    listener.onDownloadFailed(new IOException("download failed, response code: " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(saveDir);
                // The result of mkdirs is not checked. If the directory can't be made, opening the
                // file throws and the catch reports onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // A file that already exists under destFileName is truncated and overwritten.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is bytes so far over total, e.g. 1024 of 4096 gives 25. When
                        // contentLength is -1 (unknown) the value goes negative. A listener call
                        // fires after every chunk, so the same percentage may repeat.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception lands here, including one thrown by the listener itself in
                    // onDownloading or onDownloadSuccess, and a partly written file stays on disk.
                    listener.onDownloadFailed(e);
                } finally {
                    // Close failures are ignored, and the streams are closed only after
                    // onDownloadSuccess has returned.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

}
