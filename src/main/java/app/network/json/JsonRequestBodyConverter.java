/*
 * Writes a value as JSON through the Gson adapter into an in-memory okio Buffer and returns it as
 * an application/json UTF-8 request body.
 */
package app.network.json;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import com.google.gson.stream.JsonWriter;

public final class JsonRequestBodyConverter<T> implements Converter {

   public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public final TypeAdapter<T> adapter;
   public final Gson mapper;

   public JsonRequestBodyConverter(Gson parser, TypeAdapter<T> typeAdapter) {
            mapper = parser;
            adapter = typeAdapter;
   }

   @Override
   public RequestBody convert(Object object) throws IOException {
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = mapper.newJsonWriter(writer);
            adapter.write(jsonWriter, (T) object);
            // Closing flushes characters held in the OutputStreamWriter into the Buffer; reading
            // before that could miss the tail of the JSON.
            jsonWriter.close();
            // readByteString drains the buffer into a snapshot, so the returned body can be
            // written more than once.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
   }
}
