/*
 * Reads the whole body as text once, then branches on T's raw type. Envelope types are judged by
 * their code field; every other type is judged by the HTTP status.
 */
package callback;

import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.model.LzyResponseForMD;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Converts the reply into T, read from the subclass's type argument
 * (new JsonCallback<LzyResponse<X>>() {...}). For LzyResponse and LzyResponseForMD a code other
 * than 0 becomes a MyException with the server's message, delivered to onError. T = String gets
 * the raw text; any other T is parsed straight from the JSON.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // string() reads the body to the end; a missing body is treated as empty text.
        String text = body == null ? "" : body.string();
        // Works only when the callback is a subclass that fixes T, since the type argument is
        // taken from the generic superclass.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // LzyResponse<X> gives LzyResponse; a plain class is its own raw type.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        // Null when the text is not a JSON object, which covers arrays, bare values, empty text
        // and malformed JSON.
        JsonObject envelope = envelope(text);
        if (raw == LzyResponse.class || raw == LzyResponseForMD.class) {
            if (envelope == null) {
                throw new MyException(response.code(), response.isSuccessful() ? "Invalid reply" : response.message());
            }
            // A missing or null code falls back on the HTTP status: 0 on success, else the HTTP
            // code. For example, a 500 reply without a code field becomes MyException(500, ...).
            int code = envelope.has("code") && !envelope.get("code").isJsonNull() ? envelope.get("code").getAsInt() : (response.isSuccessful() ? 0 : response.code());
            if (code != 0) {
                throw new MyException(code, message(envelope, response));
            }
            // Deserialised from the parsed tree with the full parameterised type, so X inside the
            // envelope is typed.
            return GSON.fromJson(envelope, type);
        }
        if (!response.isSuccessful()) {
            throw new MyException(response.code(), envelope == null ? response.message() : message(envelope, response));
        }
        // Reached only after the status check, so a String callback still fails on a non-2xx
        // reply.
        if (raw == String.class) {
            return (T) text;
        }
        return GSON.fromJson(text, type);
    }

    private static JsonObject envelope(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String message(JsonObject envelope, Response response) {
        JsonElement message = envelope.get("message");
        // Falls back on the HTTP reason phrase when the envelope has no usable message.
        return message == null || message.isJsonNull() ? response.message() : message.getAsString();
    }
}
