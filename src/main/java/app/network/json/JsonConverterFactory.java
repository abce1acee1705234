/*
 * Retrofit converter factory built on one Gson instance: for each request or response type it
 * fetches the matching Gson TypeAdapter and wraps it in a converter. Annotations are ignored and
 * no type is refused, so it accepts every type Retrofit offers it. create() supplies a default
 * Gson.
 */
package app.network.json;

import responses.JsonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class JsonConverterFactory extends Converter.Factory {

   public final Gson mapper;

   public static JsonConverterFactory create() {
            Gson parser = new Gson();
            return new JsonConverterFactory(parser);
   }

   @Override
   public Converter<ResponseBody,?> responseBodyConverter(Type type,
      Annotation[] annotationArr, Retrofit retrofit) {
            TypeAdapter adapter = mapper.getAdapter(TypeToken.get(type));
            return new JsonResponseBodyConverter(mapper, adapter);
   }

   @Override
   public Converter<?,RequestBody> requestBodyConverter(Type type,
      Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
            TypeAdapter adapter = mapper.getAdapter(TypeToken.get(type));
            return new JsonRequestBodyConverter(mapper, adapter);
   }

   /**
    * The given Gson is shared by every converter this factory creates.
    */
   public JsonConverterFactory(Gson parser) {
            mapper = parser;
   }
}
