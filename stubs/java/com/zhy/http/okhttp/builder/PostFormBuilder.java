/** Stand-in for okhttputils' PostFormBuilder (README: stubs/): a POST of a url-encoded form, or of a multipart form when files are added. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {

    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final List<FilePart> mFiles = new ArrayList<>();

    private static class FilePart {
        final String name;
        final String filename;
        final File file;

        FilePart(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        mFiles.add(new FilePart(name, filename, file));
        return this;
    }

    /** A URL OkHttp cannot parse gives a call that reports the error to the callback. */
    public RequestCall build() {
        // For a null URL the library's builder throws when build is called; this stub instead
        // returns a call whose execute reports the error through onError.
        HttpUrl url = mUrl == null ? null : HttpUrl.parse(mUrl);
        if (url == null) {
            return new RequestCall(new IllegalArgumentException("unexpected url: " + mUrl));
        }
        RequestBody body;
        if (mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                // A null value (e.g. no uid before login) is left out of the form.
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                if (param.getValue() != null) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
            }
            for (FilePart part : mFiles) {
                String type = URLConnection.guessContentTypeFromName(part.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(part.name, part.filename, RequestBody.create(mediaType, part.file));
            }
            body = multipart.build();
        }
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
