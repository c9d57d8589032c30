// Replaces com.qj.webservice's BaseWebService (no registry serves the library): a SOAP 1.1 client on OkHttp.
// Posts setMethod() with setParamMap() as child elements to BASE_URL + HEAD_PAGE, or to the URL in the system
// property "velnofen.server" when it is set, and hands the text of <METHODResult> to onSuccess.
package com.qj.webservice;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseWebService {
    public static final String SERVER_PROPERTY = "velnofen.server";
    private static final MediaType XML = MediaType.get("text/xml; charset=utf-8");
    private static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|lt|gt|amp|quot|apos);");

    public abstract String setMethod();

    public abstract Map<String, String> setParamMap();

    public void doRequest(final RequestCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String method = setMethod();
        main.post(callBack::onStart);
        Request request;
        try {
            request = new Request.Builder()
                    .url(url())
                    .header("SOAPAction", "\"" + WebServiceConfigManager.ACTION_SPACE + method + "\"")
                    .post(RequestBody.create(XML, envelope(method, setParamMap())))
                    .build();
        } catch (IllegalArgumentException e) {
            fail(main, callBack, -1, e.getMessage());
            return;
        }
        RequestManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, callBack, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(main, callBack, response.code(), response.message());
                        return;
                    }
                    Matcher m = Pattern.compile("<(?:[\\w.-]+:)?" + Pattern.quote(method + "Result")
                            + "(?:\\s[^>]*)?>(.*?)</(?:[\\w.-]+:)?" + Pattern.quote(method + "Result") + ">",
                            Pattern.DOTALL).matcher(body.string());
                    if (!m.find()) {
                        fail(main, callBack, response.code(), "no " + method + "Result in the response");
                        return;
                    }
                    final String result = unescape(m.group(1));
                    main.post(() -> {
                        callBack.onSuccess(result);
                        callBack.onFinish();
                    });
                } catch (IOException e) {
                    fail(main, callBack, -1, e.getMessage());
                }
            }
        });
    }

    private static String url() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return server;
        }
        return WebServiceConfigManager.BASE_URL + WebServiceConfigManager.HEAD_PAGE;
    }

    private static void fail(Handler main, final RequestCallBack callBack, final int code, final String message) {
        main.post(() -> {
            callBack.onError(code, message);
            callBack.onFinish();
        });
    }

    static String envelope(String method, Map<String, String> params) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
                .append('<').append(method).append(" xmlns=\"").append(escape(WebServiceConfigManager.NAME_SPACE)).append("\">");
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                xml.append('<').append(param.getKey()).append('>')
                        .append(param.getValue() == null ? "" : escape(param.getValue()))
                        .append("</").append(param.getKey()).append('>');
            }
        }
        return xml.append("</").append(method).append("></soap:Body></soap:Envelope>").toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    static String unescape(String text) {
        Matcher m = ENTITY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String entity = m.group(1);
            String replacement;
            switch (entity) {
                case "lt": replacement = "<"; break;
                case "gt": replacement = ">"; break;
                case "amp": replacement = "&"; break;
                case "quot": replacement = "\""; break;
                case "apos": replacement = "'"; break;
                default:
                    int codePoint = entity.charAt(1) == 'x'
                            ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1));
                    replacement = new String(Character.toChars(codePoint));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }
}
