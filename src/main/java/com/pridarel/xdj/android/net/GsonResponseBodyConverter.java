/*
 * Turns each HTTP response body into the requested type while normalising the server's status
 * envelope. Bodies containing access_token are parsed directly. Empty bodies, bodies with no Code
 * text, and JSON objects lacking a Code key all become a ResponseBean with code "-1" and null
 * data. Other bodies are parsed twice: first as a raw ResponseBean to read the code, then as the
 * full type, but only when the code is "200" and data is present.
 */
package com.pridarel.xdj.android.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 自定义Response的返回
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body once; every later check works on this copy.
        String response = value.string();
        if (response.contains("access_token")) {
            return gson.fromJson(response, type);
        }
        if (TextUtils.isEmpty(response)) {
            return (T) new ResponseBean<String>("", "-1", null);
        }
        if (!response.contains("Code")) {
            return (T) new ResponseBean<String>("", "-1", null);
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            if (!responseJson.has("Code")) {
                return (T) new ResponseBean<String>("", "-1", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ResponseBean result = gson.fromJson(response, ResponseBean.class);
        if (result.getCode().equals("200")) {
            // A "200" with no data still reaches the presenters' Success callbacks, with getData()
            // returning null.
            if (result.getData() == null) {
                return (T) new ResponseBean<String>(result.getMessage(), result.getCode(), null);
            } else {
                return gson.fromJson(response, type);
            }
        } else {
            // A non-200 code keeps its message and code but drops the data. For example, Code
            // "500" becomes (message, "500", null).
            return (T) new ResponseBean<String>(result.getMessage(), result.getCode(), null);
        }
    }
}
