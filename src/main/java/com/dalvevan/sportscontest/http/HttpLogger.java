/*
 * Gathers the lines OkHttp's logging interceptor emits for one exchange and prints them together
 * when the response ends, after unescaping Unicode and pretty-printing lines that look like whole
 * JSON objects or arrays.
 */
package com.dalvevan.sportscontest.http;

import com.dalvevan.sportscontest.util.JsonUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger{
    private StringBuilder mMessage = new StringBuilder();
    @Override
    public void log(String message) {
        message = JsonUtil.decodeUnicode(message);
        if (message.startsWith("--> POST") || message.startsWith("--> GET")){
            // A new request line clears the buffer, so each printout covers a single request.
            mMessage.setLength(0);
        }
        if ((message.startsWith("{") && message.endsWith("}"))|| (message.startsWith("[") && message.endsWith("]"))){
            message = JsonUtil.formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        if (message.startsWith("<-- END HTTP")){
            System.out.println(mMessage.toString());
        }
    }
}
