/** Stand-in for MyOkHttp's UploadBuilder (README: stubs/): POSTs its files as a multipart form. */
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class UploadBuilder {

    private final OkHttpClient mClient;
    private String mUrl;
    private final Map<String, File> mFiles = new LinkedHashMap<>();

    public UploadBuilder(OkHttpClient client) {
        mClient = client;
    }

    public UploadBuilder url(String url) {
        mUrl = url;
        return this;
    }

    /** The part is named key and carries the file under its own name. */
    public UploadBuilder addFile(String key, File file) {
        mFiles.put(key, file);
        return this;
    }

    public void enqueue(RawResponseHandler handler) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> part : mFiles.entrySet()) {
            File file = part.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        // OkHttp refuses a multipart body with no part.
        RequestBody body = mFiles.isEmpty() ? RequestBody.create(null, new byte[0]) : multipart.build();
        Dispatch.enqueue(mClient, mUrl, body, handler);
    }
}
