package com.lanvolia.bihu.util.gsonconverter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Lets an empty response body through as null. It must be added before the Gson factory: for a
 * body with no content it returns null without asking the next converter (Gson would fail on an
 * empty document); any other body goes to the converter that follows this factory.
 */
public class EmptyConvertFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                if (body.contentLength() == 0) {
                    body.close();
                    return null;
                }
                // The length may be unknown (-1, e.g. chunked), so one byte is buffered to see
                // whether anything comes. source() may hand out a new wrapper on every call, so
                // the buffered source itself is passed on, in a body of the same type and length.
                BufferedSource source = body.source();
                if (!source.request(1)) {
                    body.close();
                    return null;
                }
                return delegate.convert(ResponseBody.create(body.contentType(), body.contentLength(), source));
            }
        };
    }
}
