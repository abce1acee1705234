package responses;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

/**
 * Reads a JSON response body into the declared type with a fixed adapter. A body with content
 * left after the value is refused, and the body is always closed.
 */
public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson mapper;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson parser, TypeAdapter<T> typeAdapter) {
        mapper = parser;
        adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = mapper.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
